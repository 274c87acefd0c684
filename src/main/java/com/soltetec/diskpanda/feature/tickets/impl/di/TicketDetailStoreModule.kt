/*
 * Binds the detail-store factory interface to TicketDetailStoreImpl.Factory so injectors depend
 * only on the api-package type.
 */
package com.soltetec.diskpanda.feature.tickets.impl.di

import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketDetailStoreFactory
import com.soltetec.diskpanda.feature.tickets.impl.bridge.TicketDetailStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent so the detail-store factory is available app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TicketDetailStoreModule {
    @Binds
    @Singleton
    internal abstract fun bindTicketDetailStoreFactory(
        impl: TicketDetailStoreImpl.Factory,
    ): TicketDetailStoreFactory
}
