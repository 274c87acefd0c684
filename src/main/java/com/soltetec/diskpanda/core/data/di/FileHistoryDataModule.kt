/*
 * Maps FileHistoryRepository to DefaultFileHistoryRepository in SingletonComponent, so every
 * injection of the interface is satisfied with that implementation by Hilt.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.file.repository.DefaultFileHistoryRepository
import com.soltetec.diskpanda.core.data.file.repository.FileHistoryRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileHistoryDataModule {

    @Binds
    abstract fun bindFileHistoryRepository(
        repository: DefaultFileHistoryRepository,
    ): FileHistoryRepository
}
