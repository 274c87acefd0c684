package com.soltetec.diskpanda.feature.tickets.impl.di

import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketDetailStoreFactory
import com.soltetec.diskpanda.feature.tickets.impl.bridge.TicketDetailStoreImpl
import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.SingleIn

/**
 * Contributed to AppScope so the detail-store factory is available app-wide.
 */
@Module
@ContributesTo(AppScope::class)
@BindingContainer
abstract class TicketDetailStoreModule {
    /**
     * The factory is a singleton; the stores it builds are separate, one per detail screen.
     */
    @Binds
    @SingleIn(AppScope::class)
    abstract fun bindTicketDetailStoreFactory(
        impl: TicketDetailStoreImpl.Factory,
    ): TicketDetailStoreFactory
}
