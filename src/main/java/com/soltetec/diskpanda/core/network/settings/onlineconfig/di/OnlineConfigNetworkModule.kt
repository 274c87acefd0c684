/*
 * Hilt module installed in the singleton component, so that injecting
 * OnlineConfigNetworkDataSource anywhere yields the FebBox client implementation.
 */
package com.soltetec.diskpanda.core.network.settings.onlineconfig.di

import com.soltetec.diskpanda.core.network.settings.onlineconfig.client.FebBoxClientOnlineConfigNetworkDataSource
import com.soltetec.diskpanda.core.network.settings.onlineconfig.datasource.OnlineConfigNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OnlineConfigNetworkModule {
    @Binds
    abstract fun bindOnlineConfigNetworkDataSource(
        impl: FebBoxClientOnlineConfigNetworkDataSource,
    ): OnlineConfigNetworkDataSource
}
