/*
 * Binds the download-quality chooser store interface to ChooseDownloadQualityStoreImpl for the
 * whole singleton Hilt graph.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityStore
import com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadQualityStoreImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChooseDownloadQualityStoreModule {
    /**
     * Dagger generates the delegation, and app code never calls this abstract method.
     */
    @Binds
    abstract fun bindChooseDownloadQualityStore(impl: ChooseDownloadQualityStoreImpl): ChooseDownloadQualityStore
}
