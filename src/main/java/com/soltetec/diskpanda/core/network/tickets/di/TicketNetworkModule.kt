/*
 * Hilt module in the singleton component, so anything that injects TicketNetworkDataSource
 * receives the FebBox client implementation.
 */
package com.soltetec.diskpanda.core.network.tickets.di

import com.soltetec.diskpanda.core.network.tickets.client.FebBoxClientTicketNetworkDataSource
import com.soltetec.diskpanda.core.network.tickets.datasource.TicketNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 工单网络模块。
 *
 * 将 [TicketNetworkDataSource] 绑定到 [FebBoxClientTicketNetworkDataSource] 实现。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TicketNetworkModule {
    /**
     * Dagger must be able to provide the implementation itself for this bodiless binding to work.
     */
    @Binds
    abstract fun bindTicketNetworkDataSource(impl: FebBoxClientTicketNetworkDataSource): TicketNetworkDataSource
}
