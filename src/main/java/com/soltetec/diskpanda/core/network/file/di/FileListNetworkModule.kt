/*
 * Hilt module for three file-list data sources (share, starred and general), each bound to its
 * FebBoxClient implementation app-wide. A second binding of any of these interfaces elsewhere in
 * SingletonComponent would fail the build as a duplicate binding.
 */
package com.soltetec.diskpanda.core.network.file.di

import com.soltetec.diskpanda.core.network.file.client.FebBoxClientFileListNetworkDataSource
import com.soltetec.diskpanda.core.network.file.client.FebBoxClientShareFileListNetworkDataSource
import com.soltetec.diskpanda.core.network.file.client.FebBoxClientStarredFileListNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.FileListNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.ShareFileListNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.StarredFileListNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FileListNetworkModule {
    /**
     * One binding covers both the received-share and own-share page fetches, since a single
     * interface declares both.
     */
    @Binds
    abstract fun bindShareFileListNetworkDataSource(
        impl: FebBoxClientShareFileListNetworkDataSource,
    ): ShareFileListNetworkDataSource

    /**
     * Starred pages come back as FileListPageResponseDto, not the share-specific page type.
     */
    @Binds
    abstract fun bindStarredFileListNetworkDataSource(
        impl: FebBoxClientStarredFileListNetworkDataSource,
    ): StarredFileListNetworkDataSource

    /**
     * Dagger builds this implementation the same way as the other two.
     */
    @Binds
    abstract fun bindFileListNetworkDataSource(
        impl: FebBoxClientFileListNetworkDataSource,
    ): FileListNetworkDataSource
}
