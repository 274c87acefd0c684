/*
 * Binds a local data source, a remote data source and a repository for file list mode to their
 * Default implementations in SingletonComponent. Because all three interfaces are bound here, any
 * injected class, including another implementation in this group, receives the Default versions.
 * Dagger resolves these mappings at compile time, and the declaration order of the methods has no
 * effect.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.repository.file.DefaultFileListModeRepository
import com.soltetec.diskpanda.core.data.repository.file.FileListModeRepository
import com.soltetec.diskpanda.core.data.source.file.DefaultFileListModeLocalDataSource
import com.soltetec.diskpanda.core.data.source.file.DefaultFileListModeRemoteDataSource
import com.soltetec.diskpanda.core.data.source.file.FileListModeLocalDataSource
import com.soltetec.diskpanda.core.data.source.file.FileListModeRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileListModeDataModule {

    @Binds
    abstract fun bindFileListModeLocalDataSource(
        dataSource: DefaultFileListModeLocalDataSource,
    ): FileListModeLocalDataSource

    /**
     * If another module also binds FileListModeRemoteDataSource in this component, compilation
     * fails with a duplicate binding.
     */
    @Binds
    abstract fun bindFileListModeRemoteDataSource(
        dataSource: DefaultFileListModeRemoteDataSource,
    ): FileListModeRemoteDataSource

    @Binds
    abstract fun bindFileListModeRepository(
        repository: DefaultFileListModeRepository,
    ): FileListModeRepository
}
