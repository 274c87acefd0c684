/*
 * Binds the offline feature's HLS export port to its app-layer implementation as one
 * application-wide instance.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHlsExportPort
import com.soltetec.diskpanda.runtime.AppOfflineHlsExportPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * [feature:offline] Path B：HLS 导出宿主桥。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppOfflinePathBHostProvidesModule {

    /**
     * Injecting OfflineHlsExportPort anywhere yields AppOfflineHlsExportPort, which Dagger creates
     * once.
     */
    @Binds
    @Singleton
    abstract fun bindOfflineHlsExportPort(impl: AppOfflineHlsExportPort): OfflineHlsExportPort
}
