/*
 * Wires the cloud-download store contract into the app-wide Hilt graph, so feature code can depend
 * on the interface alone.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadStore
import com.soltetec.diskpanda.feature.file.impl.bridge.AddCloudDownloadStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * feature:file impl 模块里，把 AddCloudDownloadStore 的具体实现([AddCloudDownloadStoreImpl]) 通过 Hilt @Binds绑定为api定义的接口
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AddCloudDownloadStoreModule {
    /**
     * There is no scope annotation here, so whether one instance is shared depends on whatever
     * scope AddCloudDownloadStoreImpl declares.
     */
    @Binds
    abstract fun bindAddCloudDownloadStore(
        impl: AddCloudDownloadStoreImpl,
    ): AddCloudDownloadStore
}
