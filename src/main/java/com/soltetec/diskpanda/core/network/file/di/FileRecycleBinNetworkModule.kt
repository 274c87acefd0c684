/*
 * Hilt module that resolves FileRecycleBinNetworkDataSource to its FebBoxClient implementation
 * across the app.
 */
package com.soltetec.diskpanda.core.network.file.di

import com.soltetec.diskpanda.core.network.file.client.FebBoxClientFileRecycleBinNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.FileRecycleBinNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FileRecycleBinNetworkModule {
    @Binds
    abstract fun bindFileRecycleBinNetworkDataSource(
        impl: FebBoxClientFileRecycleBinNetworkDataSource,
    ): FileRecycleBinNetworkDataSource
}
