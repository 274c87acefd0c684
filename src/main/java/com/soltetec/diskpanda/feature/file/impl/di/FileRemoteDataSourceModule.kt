/*
 * Connects six remote data-source interfaces from the core data packages (file list, common file,
 * starred, recent, share and album lists) to network implementations in this feature module,
 * inside the singleton Hilt component. Each binding is independent and unscoped at this level.
 * Whether one instance is shared across consumers is decided by the scope, if any, on each Default
 * class.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.core.data.album.source.AlbumListRemoteDataSource
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.data.filelist.source.FileListRemoteDataSource
import com.soltetec.diskpanda.core.data.filelist.source.RecentFileListRemoteDataSource
import com.soltetec.diskpanda.core.data.filelist.source.ShareFileListRemoteDataSource
import com.soltetec.diskpanda.core.data.filelist.source.StarredFileListRemoteDataSource
import com.soltetec.diskpanda.feature.file.impl.bridge.network.DefaultAlbumListRemoteDataSource
import com.soltetec.diskpanda.feature.file.impl.bridge.network.DefaultFileCommonDataSource
import com.soltetec.diskpanda.feature.file.impl.bridge.network.DefaultFileListRemoteDataSource
import com.soltetec.diskpanda.feature.file.impl.bridge.network.DefaultRecentFileListRemoteDataSource
import com.soltetec.diskpanda.feature.file.impl.bridge.network.DefaultShareFileListRemoteDataSource
import com.soltetec.diskpanda.feature.file.impl.bridge.network.DefaultStarredFileListRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileRemoteDataSourceModule {
    @Binds
    abstract fun bindFileListRemoteDataSource(impl: DefaultFileListRemoteDataSource): FileListRemoteDataSource

    @Binds
    abstract fun bindFileCommonDataSource(impl: DefaultFileCommonDataSource): FileCommonDataSource

    @Binds
    abstract fun bindStarredFileListRemoteDataSource(impl: DefaultStarredFileListRemoteDataSource): StarredFileListRemoteDataSource

    @Binds
    abstract fun bindRecentFileListRemoteDataSource(impl: DefaultRecentFileListRemoteDataSource): RecentFileListRemoteDataSource

    /**
     * Each return type here must be distinct, because binding two impls to one interface in the
     * same component fails graph validation.
     */
    @Binds
    abstract fun bindShareFileListRemoteDataSource(impl: DefaultShareFileListRemoteDataSource): ShareFileListRemoteDataSource

    /**
     * AlbumListRemoteDataSource comes from the album data package, yet it is bound here alongside
     * the file-list sources.
     */
    @Binds
    abstract fun bindAlbumListRemoteDataSource(impl: DefaultAlbumListRemoteDataSource): AlbumListRemoteDataSource

}
