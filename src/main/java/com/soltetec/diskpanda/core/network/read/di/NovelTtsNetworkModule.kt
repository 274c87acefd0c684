/*
 * Tells Hilt to supply FebBoxClientNovelTtsNetworkDataSource wherever NovelTtsNetworkDataSource is
 * injected, across the singleton component.
 */
package com.soltetec.diskpanda.core.network.read.di

import com.soltetec.diskpanda.core.network.read.client.FebBoxClientNovelTtsNetworkDataSource
import com.soltetec.diskpanda.core.network.read.datasource.NovelTtsNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NovelTtsNetworkModule {
    /**
     * Hilt must be able to build the impl parameter itself. The binding is not scoped here, so
     * each injection may get a new instance.
     */
    @Binds
    abstract fun bindNovelTtsNetworkDataSource(
        impl: FebBoxClientNovelTtsNetworkDataSource,
    ): NovelTtsNetworkDataSource
}
