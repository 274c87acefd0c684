/*
 * Hilt module that supplies FebBoxClientFileUploadNetworkDataSource wherever
 * FileUploadNetworkDataSource is injected.
 */
package com.soltetec.diskpanda.core.network.file.di

import com.soltetec.diskpanda.core.network.file.client.FebBoxClientFileUploadNetworkDataSource
import com.soltetec.diskpanda.core.network.file.datasource.FileUploadNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FileUploadNetworkModule {
    /**
     * internal hides this module class from other Gradle modules, while Hilt still installs it
     * into SingletonComponent.
     */
    @Binds
    abstract fun bindFileUploadNetworkDataSource(
        impl: FebBoxClientFileUploadNetworkDataSource,
    ): FileUploadNetworkDataSource
}
