/*
 * Hilt binding in the singleton component that resolves TheaterMediaNetworkDataSource to
 * FebBoxClientTheaterMediaNetworkDataSource, so callers use only the interface.
 */
package com.soltetec.diskpanda.core.network.theater.di

import com.soltetec.diskpanda.core.network.theater.client.FebBoxClientTheaterMediaNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TheaterMediaNetworkModule {

    @Binds
    abstract fun bindTheaterMediaNetworkDataSource(
        impl: FebBoxClientTheaterMediaNetworkDataSource,
    ): TheaterMediaNetworkDataSource
}
