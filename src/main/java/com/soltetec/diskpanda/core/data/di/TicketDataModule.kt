/*
 * Makes TicketRepository injectable anywhere in the application graph, resolved to one shared
 * default implementation.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.tickets.repository.DefaultTicketRepository
import com.soltetec.diskpanda.core.data.tickets.repository.TicketRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The module is stateless and abstract. Only its annotation-driven binding matters, so it needs no
 * constructor or companion.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TicketDataModule {
    /**
     * Ticket 仓库绑定到默认实现。
     */
    @Binds
    @Singleton
    abstract fun bindTicketRepository(
        repository: DefaultTicketRepository,
    ): TicketRepository
}
