/*
 * Maps FolderCoverRepository to DefaultFolderCoverRepository in SingletonComponent, so every class
 * that depends on the interface is handed that implementation by Hilt.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.repository.file.DefaultFolderCoverRepository
import com.soltetec.diskpanda.core.data.repository.file.FolderCoverRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FolderCoverDataModule {

    @Binds
    abstract fun bindFolderCoverRepository(
        repository: DefaultFolderCoverRepository,
    ): FolderCoverRepository
}
