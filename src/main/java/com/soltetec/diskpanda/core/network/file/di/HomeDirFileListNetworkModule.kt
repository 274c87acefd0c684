/*
 * Hilt module that resolves HomeDirFileListNetworkDataSource to its FebBoxClient implementation
 * app-wide.
 */
package com.soltetec.diskpanda.core.network.file.di

import com.soltetec.diskpanda.core.network.file.client.FebBoxClientHomeDirFileListNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirFileListNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class HomeDirFileListNetworkModule {
    /**
     * This binding is separate from the HomeDirectoryNetworkDataSource binding, so the home
     * directory's file list and the home directory itself are supplied by different
     * implementations.
     */
    @Binds
    abstract fun bindHomeDirFileListNetworkDataSource(
        impl: FebBoxClientHomeDirFileListNetworkDataSource,
    ): HomeDirFileListNetworkDataSource
}
