/*
 * Binds AddFileDialogRepository and FileMarkRepository to their Default implementations in the
 * application-wide Hilt component. Dagger only reads the signatures and builds each Default class
 * itself.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.repository.file.AddFileDialogRepository
import com.soltetec.diskpanda.core.data.repository.file.DefaultAddFileDialogRepository
import com.soltetec.diskpanda.core.data.repository.file.DefaultFileMarkRepository
import com.soltetec.diskpanda.core.data.repository.file.FileMarkRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileMarkDataModule {

    @Binds
    abstract fun bindAddFileDialogRepository(
        repository: DefaultAddFileDialogRepository,
    ): AddFileDialogRepository

    @Binds
    abstract fun bindFileMarkRepository(
        repository: DefaultFileMarkRepository,
    ): FileMarkRepository
}
