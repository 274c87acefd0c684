package com.soltetec.diskpanda.feature.tickets.impl.di

import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketCreateStoreFactory
import com.soltetec.diskpanda.feature.tickets.impl.bridge.TicketCreateStoreImpl
import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.SingleIn

/**
 * Contributed to AppScope so the create-store factory is available app-wide.
 */
@Module
@ContributesTo(AppScope::class)
@BindingContainer
abstract class TicketCreateStoreModule {
    /**
     * The factory is a singleton, but each create call builds its own store, one per create
     * screen.
     */
    @Binds
    @SingleIn(AppScope::class)
    abstract fun bindTicketCreateStoreFactory(
        impl: TicketCreateStoreImpl.Factory,
    ): TicketCreateStoreFactory
}
