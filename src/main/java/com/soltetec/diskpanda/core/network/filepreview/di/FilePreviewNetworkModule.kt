/*
 * Binds the file preview data source interface for injection across the application.
 */
package com.soltetec.diskpanda.core.network.filepreview.di

import com.soltetec.diskpanda.core.network.filepreview.client.FebBoxClientFilePreviewNetworkDataSource
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in SingletonComponent. Anything injecting FilePreviewNetworkDataSource
 * receives the FebBox client implementation.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FilePreviewNetworkModule {
    /**
     * No scope annotation sits on this binding, so whether one instance is shared depends on the
     * implementation class's own scope.
     */
    @Binds
    abstract fun bindFilePreviewNetworkDataSource(
        impl: FebBoxClientFilePreviewNetworkDataSource,
    ): FilePreviewNetworkDataSource
}
