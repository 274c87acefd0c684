/*
 * Hilt module that resolves FileListModeNetworkDataSource to its FebBoxClient implementation for
 * the whole app.
 */
package com.soltetec.diskpanda.core.network.file.di

import com.soltetec.diskpanda.core.network.file.client.FebBoxClientFileListModeNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.FileListModeNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FileListModeNetworkModule {
    /**
     * The method is abstract and never called. Dagger reads only its parameter and return types,
     * so renaming it changes nothing where the interface is injected.
     */
    @Binds
    abstract fun bindFileListModeNetworkDataSource(
        impl: FebBoxClientFileListModeNetworkDataSource,
    ): FileListModeNetworkDataSource
}
