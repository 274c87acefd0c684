/*
 * Binds a local data source for file sort mode plus two repositories, one for file preferences and
 * one for file sort mode, to their Default implementations in the application-wide Hilt component.
 * Any class that injects one of these interfaces receives the matching Default class. Method order
 * is irrelevant, because Dagger resolves the dependency graph as a whole at compile time.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.repository.file.DefaultFilePreferencesRepository
import com.soltetec.diskpanda.core.data.repository.file.DefaultFileSortModeRepository
import com.soltetec.diskpanda.core.data.repository.file.FilePreferencesRepository
import com.soltetec.diskpanda.core.data.repository.file.FileSortModeRepository
import com.soltetec.diskpanda.core.data.source.file.DefaultFileSortModeLocalDataSource
import com.soltetec.diskpanda.core.data.source.file.FileSortModeLocalDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileSortModeDataModule {

    /**
     * Only a local data source is bound for sort mode in this module.
     */
    @Binds
    abstract fun bindFileSortModeLocalDataSource(
        dataSource: DefaultFileSortModeLocalDataSource,
    ): FileSortModeLocalDataSource

    @Binds
    abstract fun bindFilePreferencesRepository(
        repository: DefaultFilePreferencesRepository,
    ): FilePreferencesRepository

    @Binds
    abstract fun bindFileSortModeRepository(
        repository: DefaultFileSortModeRepository,
    ): FileSortModeRepository
}
