/*
 * Hilt module that binds the app's download and upload coordinator bindings to the feature's port
 * interfaces in the singleton component.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadServiceCoordinatorPort
import com.soltetec.diskpanda.runtime.DownloadServiceCoordinatorBinding
import com.soltetec.diskpanda.runtime.UploadServiceCoordinatorBinding
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** Binds app-owned feb-transfer coordinators to the reusable feature contracts. */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppFebTransferHostModule {
    /**
     * Features that inject DownloadServiceCoordinatorPort all receive the same
     * DownloadServiceCoordinatorBinding instance.
     */
    @Binds
    @Singleton
    abstract fun bindDownloadServiceCoordinatorPort(
        impl: DownloadServiceCoordinatorBinding,
    ): DownloadServiceCoordinatorPort

    /**
     * Same pattern for uploads: UploadServiceCoordinatorPort resolves to a single
     * UploadServiceCoordinatorBinding.
     */
    @Binds
    @Singleton
    abstract fun bindUploadServiceCoordinatorPort(
        impl: UploadServiceCoordinatorBinding,
    ): UploadServiceCoordinatorPort
}
