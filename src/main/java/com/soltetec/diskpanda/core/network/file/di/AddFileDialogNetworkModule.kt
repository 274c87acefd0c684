/*
 * Hilt module that makes every injection of AddFileDialogNetworkDataSource resolve to
 * FebBoxClientAddFileDialogNetworkDataSource across the whole app.
 */
package com.soltetec.diskpanda.core.network.file.di

import com.soltetec.diskpanda.core.network.file.client.FebBoxClientAddFileDialogNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AddFileDialogNetworkModule {
    @Binds
    abstract fun bindAddFileDialogNetworkDataSource(
        impl: FebBoxClientAddFileDialogNetworkDataSource,
    ): AddFileDialogNetworkDataSource
}
