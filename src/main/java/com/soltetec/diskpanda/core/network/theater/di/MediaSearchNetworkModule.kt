/*
 * Hilt binding in the singleton component that supplies FebBoxClientMediaSearchNetworkDataSource
 * wherever MediaSearchNetworkDataSource is injected, so callers see only the interface.
 */
package com.soltetec.diskpanda.core.network.theater.di

import com.soltetec.diskpanda.core.network.theater.client.FebBoxClientMediaSearchNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.datasource.MediaSearchNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class MediaSearchNetworkModule {

    @Binds
    abstract fun bindMediaSearchNetworkDataSource(
        impl: FebBoxClientMediaSearchNetworkDataSource,
    ): MediaSearchNetworkDataSource
}
