/*
 * Makes Hilt hand out FebBoxClientReadChapterContentNetworkDataSource whenever
 * ReadChapterContentNetworkDataSource is requested, visible throughout the singleton component.
 */
package com.soltetec.diskpanda.core.network.read.di

import com.soltetec.diskpanda.core.network.read.client.FebBoxClientReadChapterContentNetworkDataSource
import com.soltetec.diskpanda.core.network.read.datasource.ReadChapterContentNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ReadChapterContentNetworkModule {
    /**
     * The body is generated, and the impl needs its own binding. No scope annotation appears here,
     * so instances are shared only if the impl class is scoped.
     */
    @Binds
    abstract fun bindReadChapterContentNetworkDataSource(
        impl: FebBoxClientReadChapterContentNetworkDataSource,
    ): ReadChapterContentNetworkDataSource
}
