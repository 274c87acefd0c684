/*
 * Hilt binding in the singleton component that hands out FebBoxClientTheaterHomeNetworkDataSource
 * for every TheaterHomeNetworkDataSource dependency, keeping consumers tied to the interface.
 */
package com.soltetec.diskpanda.core.network.theater.di

import com.soltetec.diskpanda.core.network.theater.client.FebBoxClientTheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class TheaterHomeNetworkModule {

    /**
     * No wrapper object is created, so the implementation must be injectable on its own.
     */
    @Binds
    abstract fun bindTheaterHomeNetworkDataSource(
        impl: FebBoxClientTheaterHomeNetworkDataSource,
    ): TheaterHomeNetworkDataSource
}
