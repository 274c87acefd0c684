/*
 * Maps DownloadFileRepository to DefaultDownloadFileRepository in SingletonComponent, so classes
 * that depend on the interface are given that implementation by Hilt.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.download.DefaultDownloadFileRepository
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DownloadDataModule {

    @Binds
    abstract fun bindDownloadFileRepository(
        repository: DefaultDownloadFileRepository,
    ): DownloadFileRepository
}
