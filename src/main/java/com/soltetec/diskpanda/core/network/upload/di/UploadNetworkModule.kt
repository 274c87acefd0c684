/*
 * Makes Hilt supply FebBoxClientOssUploadNetworkDataSource wherever OssUploadNetworkDataSource is
 * injected, in the application-wide singleton component.
 */
package com.soltetec.diskpanda.core.network.upload.di

import com.soltetec.diskpanda.core.network.upload.client.FebBoxClientOssUploadNetworkDataSource
import com.soltetec.diskpanda.core.network.upload.datasource.OssUploadNetworkDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UploadNetworkModule {

    @Binds
    internal abstract fun bindOssUploadNetworkDataSource(
        impl: FebBoxClientOssUploadNetworkDataSource,
    ): OssUploadNetworkDataSource
}
