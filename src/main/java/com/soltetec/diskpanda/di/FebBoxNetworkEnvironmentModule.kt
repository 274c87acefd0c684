/*
 * Maps five network-layer interfaces to their app implementations in the singleton component, so
 * each interface resolves to one cached object. The app classes build on one another: the read URL
 * provider reads the legacy endpoint registry, and the range download port calls the raw HTTP
 * client, so both of those bindings must stay for them to be built.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.archive.remotezip.RangeDownloadPort
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient
import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints
import com.soltetec.diskpanda.core.network.read.ReadServiceUrlProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FebBoxNetworkEnvironmentModule {

    @Binds
    @Singleton
    abstract fun bindFebBoxLegacyEndpoints(impl: AppFebBoxLegacyEndpointRegistry): FebBoxLegacyEndpoints

    @Binds
    @Singleton
    abstract fun bindFebBoxNetworkEnvironment(impl: AppFebBoxNetworkEnvironment): FebBoxNetworkEnvironment

    @Binds
    @Singleton
    abstract fun bindFebBoxRawHttpClient(impl: AppFebBoxRawHttpClient): FebBoxRawHttpClient

    @Binds
    @Singleton
    abstract fun bindReadServiceUrlProvider(impl: AppReadServiceUrlProvider): ReadServiceUrlProvider

    /**
     * Consumers of RangeDownloadPort get the blocking wrapper, which in turn calls the suspending
     * raw client bound above.
     */
    @Binds
    @Singleton
    abstract fun bindRangeDownloadPort(impl: AppRangeDownloadPort): RangeDownloadPort
}
