/*
 * Exposes the create-store factory interface to the app graph by binding it to
 * TicketCreateStoreImpl.Factory.
 */
package com.soltetec.diskpanda.feature.tickets.impl.di

import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketCreateStoreFactory
import com.soltetec.diskpanda.feature.tickets.impl.bridge.TicketCreateStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent so the create-store factory is available app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TicketCreateStoreModule {
    @Binds
    @Singleton
    internal abstract fun bindTicketCreateStoreFactory(
        impl: TicketCreateStoreImpl.Factory,
    ): TicketCreateStoreFactory
}
