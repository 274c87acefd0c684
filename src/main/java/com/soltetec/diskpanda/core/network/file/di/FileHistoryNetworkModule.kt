/*
 * Hilt module that supplies FebBoxClientFileHistoryNetworkDataSource wherever
 * FileHistoryNetworkDataSource is injected.
 */
package com.soltetec.diskpanda.core.network.file.di

import com.soltetec.diskpanda.core.network.file.client.FebBoxClientFileHistoryNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.FileHistoryNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FileHistoryNetworkModule {
    /**
     * Installing in SingletonComponent makes this binding visible app-wide. Only one instance is
     * shared if the implementation carries its own scope annotation.
     */
    @Binds
    abstract fun bindFileHistoryNetworkDataSource(
        impl: FebBoxClientFileHistoryNetworkDataSource,
    ): FileHistoryNetworkDataSource
}
