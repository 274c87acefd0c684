/*
 * Hilt module that maps FolderCoverNetworkDataSource to FebBoxClientFolderCoverNetworkDataSource
 * for the whole app.
 */
package com.soltetec.diskpanda.core.network.file.di

import com.soltetec.diskpanda.core.network.file.client.FebBoxClientFolderCoverNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.FolderCoverNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FolderCoverNetworkModule {
    /**
     * Consumers inject only the interface, so changing the implementation class here requires no
     * changes at the injection sites.
     */
    @Binds
    abstract fun bindFolderCoverNetworkDataSource(
        impl: FebBoxClientFolderCoverNetworkDataSource,
    ): FolderCoverNetworkDataSource
}
