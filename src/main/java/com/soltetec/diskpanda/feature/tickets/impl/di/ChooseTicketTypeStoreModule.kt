package com.soltetec.diskpanda.feature.tickets.impl.di

import com.soltetec.diskpanda.feature.tickets.api.bridge.ChooseTicketTypeStore
import com.soltetec.diskpanda.feature.tickets.impl.bridge.ChooseTicketTypeStoreImpl
import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.SingleIn

/**
 * Contributed to AppScope, so this binding container joins the app graph without being listed by
 * hand.
 */
@Module
@ContributesTo(AppScope::class)
@BindingContainer
abstract class ChooseTicketTypeStoreModule {
    /**
     * SingleIn(AppScope) means every injection of ChooseTicketTypeStore shares one
     * ChooseTicketTypeStoreImpl instance for the app's lifetime.
     */
    @Binds
    @SingleIn(AppScope::class)
    abstract fun bindChooseTicketTypeStore(
        impl: ChooseTicketTypeStoreImpl,
    ): ChooseTicketTypeStore
}
