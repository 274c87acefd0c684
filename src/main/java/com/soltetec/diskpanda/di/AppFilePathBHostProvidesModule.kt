/*
 * Binds the file feature's subtitle upload host port to its app-layer implementation, with one
 * instance for the whole application.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.file.api.bridge.SubtitleUploadServiceHostPort
import com.soltetec.diskpanda.runtime.AppSubtitleUploadServiceHostPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * [feature:file] Path B：端口实现见各 [com.soltetec.diskpanda.runtime] 类。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppFilePathBHostProvidesModule {

    @Binds
    @Singleton
    abstract fun bindSubtitleUploadServiceHostPort(impl: AppSubtitleUploadServiceHostPort): SubtitleUploadServiceHostPort
}
