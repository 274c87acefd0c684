/*
 * Hilt module that resolves FileMarkNetworkDataSource to FebBoxClientFileMarkNetworkDataSource
 * app-wide.
 */
package com.soltetec.diskpanda.core.network.file.di

import com.soltetec.diskpanda.core.network.file.client.FebBoxClientFileMarkNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.FileMarkNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FileMarkNetworkModule {
    /**
     * If the implementation does not implement FileMarkNetworkDataSource, Dagger rejects this
     * binding when the code is compiled.
     */
    @Binds
    abstract fun bindFileMarkNetworkDataSource(
        impl: FebBoxClientFileMarkNetworkDataSource,
    ): FileMarkNetworkDataSource
}
