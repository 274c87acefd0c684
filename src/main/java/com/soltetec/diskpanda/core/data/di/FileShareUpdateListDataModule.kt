/*
 * Binds three file-package repository interfaces, for the home directory manager, file notices and
 * user activity, to their Default implementations in SingletonComponent. Consumers inject the
 * interfaces, and Hilt substitutes the Default classes. These are compile-time mappings with no
 * runtime calls, state or ordering.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.file.repository.DefaultFileNoticeRepository
import com.soltetec.diskpanda.core.data.file.repository.DefaultHomeDirectoryManagerRepository
import com.soltetec.diskpanda.core.data.file.repository.DefaultUserActivityRepository
import com.soltetec.diskpanda.core.data.file.repository.FileNoticeRepository
import com.soltetec.diskpanda.core.data.file.repository.HomeDirectoryManagerRepository
import com.soltetec.diskpanda.core.data.file.repository.UserActivityRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileShareUpdateListDataModule {

    @Binds
    abstract fun bindHomeDirectoryManagerRepository(
        repository: DefaultHomeDirectoryManagerRepository,
    ): HomeDirectoryManagerRepository

    @Binds
    abstract fun bindFileNoticeRepository(
        repository: DefaultFileNoticeRepository,
    ): FileNoticeRepository

    @Binds
    abstract fun bindUserActivityRepository(
        repository: DefaultUserActivityRepository,
    ): UserActivityRepository
}
