package com.soltetec.diskpanda.feature.tickets.impl.di

import com.soltetec.diskpanda.feature.tickets.api.bridge.ChooseTicketTypeStore
import com.soltetec.diskpanda.feature.tickets.impl.bridge.ChooseTicketTypeStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so this module joins the app graph without being listed by
 * hand.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ChooseTicketTypeStoreModule {
    /**
     * @Singleton means every injection of ChooseTicketTypeStore shares one
     * ChooseTicketTypeStoreImpl instance for the app's lifetime.
     */
    @Binds
    @Singleton
    internal abstract fun bindChooseTicketTypeStore(
        impl: ChooseTicketTypeStoreImpl,
    ): ChooseTicketTypeStore
}
