/*
 * Hilt module, installed in the singleton component, that supplies
 * FebBoxClientFebTransferNetworkDataSource wherever FebTransferNetworkDataSource is injected.
 */
package com.soltetec.diskpanda.core.network.transfer.di

import com.soltetec.diskpanda.core.network.transfer.client.FebBoxClientFebTransferNetworkDataSource
import com.soltetec.diskpanda.core.network.transfer.datasource.FebTransferNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FebTransferNetworkModule {
    @Binds
    abstract fun bindFebTransferNetworkDataSource(
        impl: FebBoxClientFebTransferNetworkDataSource,
    ): FebTransferNetworkDataSource
}
