/*
 * Hilt binding in the singleton component that provides FebBoxClientTvShowsNetworkDataSource
 * whenever TvShowsNetworkDataSource is requested, so callers depend on the interface.
 */
package com.soltetec.diskpanda.core.network.theater.di

import com.soltetec.diskpanda.core.network.theater.client.FebBoxClientTvShowsNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.datasource.TvShowsNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TvShowsNetworkModule {

    @Binds
    abstract fun bindTvShowsNetworkDataSource(
        impl: FebBoxClientTvShowsNetworkDataSource,
    ): TvShowsNetworkDataSource
}
