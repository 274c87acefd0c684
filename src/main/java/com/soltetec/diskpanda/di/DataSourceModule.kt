/*
 * Hilt module that maps each data-source interface to its Default implementation, so callers
 * depend only on the interface. Dagger generates the code behind these abstract @Binds methods and
 * never creates the module itself. Every binding is @Singleton, so SingletonComponent shares one
 * instance per interface. Each Default class must be injectable, and each interface may be bound
 * only once.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.compose.data.source.local.file.DefaultFileListModeLocalDataSource
import com.soltetec.diskpanda.compose.data.source.local.file.DefaultFileUploadDataSource
import com.soltetec.diskpanda.compose.data.source.local.file.DefaultOfflineFileListDataSource
import com.soltetec.diskpanda.compose.data.source.local.file.FileListModeLocalDataSource
import com.soltetec.diskpanda.compose.data.source.local.file.FileUploadDataSource
import com.soltetec.diskpanda.compose.data.source.local.file.OfflineFileListDataSource
import com.soltetec.diskpanda.compose.data.source.network.album.AlbumListRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.channel.ChannelRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.channel.DefaultChannelRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.file.DefaultAlbumListRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.file.DefaultFileCommonDataSource
import com.soltetec.diskpanda.compose.data.source.network.file.DefaultFileListModeRemoteDataSource
import com.soltetec.diskpanda.feature.file.impl.bridge.network.DefaultFileListRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.file.DefaultRecentFileListRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.file.DefaultShareFileListRemoteDataSource
import com.soltetec.diskpanda.feature.file.impl.bridge.network.DefaultStarredFileListRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.data.source.network.file.FileListModeRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.file.FileListRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.file.RecentFileListRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.file.ShareFileListRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.file.StarredFileListRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.home.DefaultHomeDirectoryFileListRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.home.DefaultHomeDirectoryFilesDataSource
import com.soltetec.diskpanda.compose.data.source.network.home.DefaultHomeDirectoryListRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.home.DefaultHomeDirectoryRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.home.HomeDirectoryFileListRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.home.HomeDirectoryFilesDataSource
import com.soltetec.diskpanda.compose.data.source.network.home.HomeDirectoryListRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.home.HomeDirectoryRemoteDataSource
import com.soltetec.diskpanda.compose.data.source.network.search.DefaultSearchRemoteDateSource
import com.soltetec.diskpanda.compose.data.source.network.search.SearchRemoteDateSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {

    /**
     * The scope is on the binding, so if DefaultChannelRemoteDataSource is itself unscoped,
     * injecting it directly gives a different instance from the one behind
     * ChannelRemoteDataSource.
     */
    @Binds
    @Singleton
    abstract fun bindChannelRemoteDataSource(
        dataSource: DefaultChannelRemoteDataSource
    ) : ChannelRemoteDataSource


    /**
     * The method name leaves out Remote, but the bound types are the Remote pair, and Dagger
     * matches bindings by type, not by method name.
     */
    @Binds
    @Singleton
    abstract fun bindHomeDirectoryDataSource(
        dataSource: DefaultHomeDirectoryRemoteDataSource
    ) : HomeDirectoryRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindHomeDirectoryListRemoteDataSource(
        dataSource: DefaultHomeDirectoryListRemoteDataSource
    ) : HomeDirectoryListRemoteDataSource

    /**
     * Unlike its neighbours, this pair has no Remote in its names, even though it is imported from
     * the network.home package.
     */
    @Binds
    @Singleton
    abstract fun bindHomeDirectoryFilesDataSource(
        dataSource: DefaultHomeDirectoryFilesDataSource
    ) : HomeDirectoryFilesDataSource

    /**
     * The four network.home bindings are separate interfaces, so each one gets its own singleton.
     */
    @Binds
    @Singleton
    abstract fun bindHomeDirectoryFileListRemoteDataSource(
        dataSource: DefaultHomeDirectoryFileListRemoteDataSource
    ) : HomeDirectoryFileListRemoteDataSource

    /**
     * The types are spelled SearchRemoteDateSource, so renaming them means changing this parameter
     * and return type together.
     */
    @Binds
    @Singleton
    abstract fun bindSearchRemoteDateSource(
        dataSource: DefaultSearchRemoteDateSource
    ) : SearchRemoteDateSource

    @Binds
    @Singleton
    abstract fun bindRecentFileListRemoteDataSource(
        dataSource: DefaultRecentFileListRemoteDataSource
    ) : RecentFileListRemoteDataSource

    /**
     * The implementation is imported from feature.file.impl.bridge.network, while its interface
     * stays in the compose network.file package.
     */
    @Binds
    @Singleton
    abstract fun bindStarredFileListRemoteDataSource(
        dataSource: DefaultStarredFileListRemoteDataSource
    ) : StarredFileListRemoteDataSource

    /**
     * The parameter must be a concrete class or another binding, never the interface itself, or
     * Dagger reports a dependency cycle.
     */
    @Binds
    @Singleton
    abstract fun bindShareFileListRemoteDataSource(
        dataSource: DefaultShareFileListRemoteDataSource
    ) : ShareFileListRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindFileListRemoteDataSource(
        dataSource: DefaultFileListRemoteDataSource
    ) : FileListRemoteDataSource

    /**
     * FileCommonDataSource has no Remote in its name, but it is imported from the network.file
     * package.
     */
    @Binds
    @Singleton
    abstract fun bindFileCommonDataSource(
        dataSource: DefaultFileCommonDataSource
    ) : FileCommonDataSource

    /**
     * The interface is in network.album, while DefaultAlbumListRemoteDataSource is imported from
     * network.file.
     */
    @Binds
    @Singleton
    abstract fun bindAlbumListRemoteDataSource(
        dataSource: DefaultAlbumListRemoteDataSource
    ) : AlbumListRemoteDataSource

    /**
     * This list-mode binding is the remote side, and the last binding in this module is a separate
     * local-side interface.
     */
    @Binds
    @Singleton
    abstract fun bindFileListModeRemoteDataSource(
        dataSource: DefaultFileListModeRemoteDataSource
    ) : FileListModeRemoteDataSource

    /**
     * This is the first of the local.file bindings, and its implementation comes from the same
     * local file package.
     */
    @Binds
    @Singleton
    abstract fun bindOfflineFileListDataSource(
        dataSource: DefaultOfflineFileListDataSource
    ) : OfflineFileListDataSource

    /**
     * The method name says UploadFileList, but the bound interface is FileUploadDataSource.
     */
    @Binds
    @Singleton
    abstract fun bindUploadFileListDataSource(
        dataSource: DefaultFileUploadDataSource
    ) : FileUploadDataSource

    /**
     * This is the local counterpart of FileListModeRemoteDataSource, and both are singletons that
     * are not wired to each other here.
     */
    @Binds
    @Singleton
    abstract fun bindFileListModeLocalDataSource(
        dataSource: DefaultFileListModeLocalDataSource
    ) : FileListModeLocalDataSource
}
