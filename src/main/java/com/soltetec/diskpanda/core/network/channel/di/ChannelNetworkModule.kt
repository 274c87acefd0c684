/*
 * Hilt wiring for the channel network layer: an abstract @Binds method maps the interface to its
 * implementation without a provider body.
 */
package com.soltetec.diskpanda.core.network.channel.di

import com.soltetec.diskpanda.core.network.channel.client.FebBoxClientChannelNetworkDataSource
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so the binding is reachable from any injection point in the
 * application.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class ChannelNetworkModule {

    /**
     * Any injection of ChannelNetworkDataSource receives FebBoxClientChannelNetworkDataSource.
     */
    @Binds
    abstract fun bindChannelNetworkDataSource(
        impl: FebBoxClientChannelNetworkDataSource,
    ): ChannelNetworkDataSource
}
