/*
 * Hilt module that binds two file-action interfaces, general operations and moving, to separate
 * FebBoxClient implementations. Because they are bound separately, each can be swapped on its own.
 */
package com.soltetec.diskpanda.core.network.file.di

import com.soltetec.diskpanda.core.network.file.client.FebBoxClientFileOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.file.client.FebBoxClientMoveFileNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.MoveFileNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FileOperationsNetworkModule {
    /**
     * General file operations are bound here, apart from moves.
     */
    @Binds
    abstract fun bindFileOperationsNetworkDataSource(
        impl: FebBoxClientFileOperationsNetworkDataSource,
    ): FileOperationsNetworkDataSource

    /**
     * Moves have their own interface and implementation, so code that only moves files depends on
     * this narrower type.
     */
    @Binds
    abstract fun bindMoveFileNetworkDataSource(
        impl: FebBoxClientMoveFileNetworkDataSource,
    ): MoveFileNetworkDataSource
}
