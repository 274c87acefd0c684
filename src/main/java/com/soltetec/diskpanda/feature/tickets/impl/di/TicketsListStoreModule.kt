package com.soltetec.diskpanda.feature.tickets.impl.di

import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketsListStore
import com.soltetec.diskpanda.feature.tickets.impl.bridge.TicketsListStoreImpl
import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.SingleIn

/**
 * Contributed to AppScope so the list store is available app-wide.
 */
@Module
@ContributesTo(AppScope::class)
@BindingContainer
abstract class TicketsListStoreModule {
    /**
     * SingleIn(AppScope) keeps one list store for the whole app, shared by every screen that
     * injects it.
     */
    @Binds
    @SingleIn(AppScope::class)
    abstract fun bindTicketsListStore(impl: TicketsListStoreImpl): TicketsListStore
}
