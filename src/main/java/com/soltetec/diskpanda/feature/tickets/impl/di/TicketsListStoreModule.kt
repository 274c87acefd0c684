package com.soltetec.diskpanda.feature.tickets.impl.di

import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketsListStore
import com.soltetec.diskpanda.feature.tickets.impl.bridge.TicketsListStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent so the list store is available app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TicketsListStoreModule {
    /**
     * @Singleton keeps one list store for the whole app, shared by every screen that
     * injects it.
     */
    @Binds
    @Singleton
    internal abstract fun bindTicketsListStore(impl: TicketsListStoreImpl): TicketsListStore
}
