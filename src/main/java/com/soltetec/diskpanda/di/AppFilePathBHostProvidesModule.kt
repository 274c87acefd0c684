package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathAppShutdownHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHlsSdkCoordinatorHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackUploadHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.SubtitleUploadServiceHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferServiceHostPort
import com.soltetec.diskpanda.runtime.AppChooseDownloadPathAppShutdownHostPort
import com.soltetec.diskpanda.runtime.AppChooseDownloadPathHlsSdkCoordinatorHostPort
import com.soltetec.diskpanda.runtime.AppMainTabFileActionStackUploadHostPort
import com.soltetec.diskpanda.runtime.AppSubtitleUploadServiceHostPort
import com.soltetec.diskpanda.runtime.AppWifiTransferServiceHostPort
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
    abstract fun bindWifiTransferServiceHostPort(impl: AppWifiTransferServiceHostPort): WifiTransferServiceHostPort

    @Binds
    @Singleton
    abstract fun bindSubtitleUploadServiceHostPort(impl: AppSubtitleUploadServiceHostPort): SubtitleUploadServiceHostPort

    /**
     * Download-path selection reaches app shutdown and HLS SDK coordination through separate
     * ports, so each can be replaced on its own.
     */
    @Binds
    @Singleton
    abstract fun bindChooseDownloadPathAppShutdownHostPort(impl: AppChooseDownloadPathAppShutdownHostPort): ChooseDownloadPathAppShutdownHostPort

    @Binds
    @Singleton
    abstract fun bindChooseDownloadPathHlsSdkCoordinatorHostPort(impl: AppChooseDownloadPathHlsSdkCoordinatorHostPort): ChooseDownloadPathHlsSdkCoordinatorHostPort

    /**
     * The main tab's file action stack splits upload and file interop into two ports, each with
     * its own singleton implementation.
     */
    @Binds
    @Singleton
    abstract fun bindMainTabFileActionStackUploadHostPort(impl: AppMainTabFileActionStackUploadHostPort): MainTabFileActionStackUploadHostPort
}
