/*
 * Hilt module that supplies FebBoxClientHomeDirectoryNetworkDataSource wherever
 * HomeDirectoryNetworkDataSource is injected.
 */
package com.soltetec.diskpanda.core.network.file.di

import com.soltetec.diskpanda.core.network.file.client.FebBoxClientHomeDirectoryNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirectoryNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class HomeDirectoryNetworkModule {
    /**
     * Only one binding for this interface may exist in SingletonComponent. Adding another would
     * fail the build as a duplicate.
     */
    @Binds
    abstract fun bindHomeDirectoryNetworkDataSource(
        impl: FebBoxClientHomeDirectoryNetworkDataSource,
    ): HomeDirectoryNetworkDataSource
}
