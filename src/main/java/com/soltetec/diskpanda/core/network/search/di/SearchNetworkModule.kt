/*
 * Makes Hilt inject FebBoxClientSearchNetworkDataSource wherever SearchNetworkDataSource is
 * requested, through a binding installed in the app-wide singleton component.
 */
package com.soltetec.diskpanda.core.network.search.di

import com.soltetec.diskpanda.core.network.search.client.FebBoxClientSearchNetworkDataSource
import com.soltetec.diskpanda.core.network.search.datasource.SearchNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class SearchNetworkModule {

    @Singleton
    @Binds
    internal abstract fun bindSearchNetworkDataSource(impl : FebBoxClientSearchNetworkDataSource): SearchNetworkDataSource
}
