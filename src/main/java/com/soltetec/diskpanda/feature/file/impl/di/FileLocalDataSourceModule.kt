/*
 * Supplies the local data sources declared in the core data packages (file upload, offline file
 * list and global sort order) with implementations from this feature module. This lets those core
 * interfaces resolve to classes defined here. All three methods are internal, a Kotlin visibility
 * limit that leaves the bindings usable across the graph.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.core.data.filelist.source.local.FileUploadDataSource
import com.soltetec.diskpanda.core.data.filelist.source.local.OfflineFileListDataSource
import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource
import com.soltetec.diskpanda.feature.file.impl.bridge.local.DefaultFileSortGlobalOrderDataSource
import com.soltetec.diskpanda.feature.file.impl.bridge.local.DefaultFileUploadDataSource
import com.soltetec.diskpanda.feature.file.impl.bridge.local.DefaultOfflineFileListDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileLocalDataSourceModule {

    @Binds
    internal abstract fun bindFileUploadDataSource(impl: DefaultFileUploadDataSource): FileUploadDataSource

    @Binds
    internal abstract fun bindOfflineFileListDataSource(impl: DefaultOfflineFileListDataSource): OfflineFileListDataSource
    @Binds
    internal abstract fun bindFileSortGlobalOrderDataSource(impl: DefaultFileSortGlobalOrderDataSource): FileSortGlobalOrderDataSource
}
