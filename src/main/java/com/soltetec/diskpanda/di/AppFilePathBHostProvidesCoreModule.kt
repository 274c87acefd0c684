/*
 * Hilt module, installed in the singleton component, that binds six bridge ports of the file
 * feature to their app runtime implementations. Feature code that injects a port receives the app
 * class without depending on it. @Binds adds no factory code: Dagger hands out the implementation
 * instance itself as the port. @Singleton on each binding makes that port one shared instance for
 * the application's lifetime.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathAppShutdownHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathHlsSdkCoordinatorHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackFileInteropHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackUploadHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.WifiTransferServiceHostPort
import com.soltetec.diskpanda.runtime.AppChooseDownloadPathAppShutdownHostPort
import com.soltetec.diskpanda.runtime.AppChooseDownloadPathHlsSdkCoordinatorHostPort
import com.soltetec.diskpanda.runtime.AppFileDownloadServiceLauncherHostPort
import com.soltetec.diskpanda.runtime.AppMainTabFileActionStackFileInteropHostPort
import com.soltetec.diskpanda.runtime.AppMainTabFileActionStackUploadHostPort
import com.soltetec.diskpanda.runtime.AppWifiTransferServiceHostPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Holds the bindings the application's start needs.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppFilePathBHostProvidesCoreModule {

    /**
     * The parameter is the implementation Dagger builds and the return type is the port it is
     * exposed as; the implementation must be a subtype of the port and injectable, or the graph
     * fails to compile.
     */
    @Binds
    @Singleton
    abstract fun bindFileDownloadServiceLauncherHostPort(impl: AppFileDownloadServiceLauncherHostPort): FileDownloadServiceLauncherHostPort

    @Binds
    @Singleton
    abstract fun bindMainTabFileActionStackFileInteropHostPort(impl: AppMainTabFileActionStackFileInteropHostPort): MainTabFileActionStackFileInteropHostPort

    @Binds
    @Singleton
    abstract fun bindWifiTransferServiceHostPort(impl: AppWifiTransferServiceHostPort): WifiTransferServiceHostPort

    @Binds
    @Singleton
    abstract fun bindChooseDownloadPathAppShutdownHostPort(impl: AppChooseDownloadPathAppShutdownHostPort): ChooseDownloadPathAppShutdownHostPort

    @Binds
    @Singleton
    abstract fun bindChooseDownloadPathHlsSdkCoordinatorHostPort(impl: AppChooseDownloadPathHlsSdkCoordinatorHostPort): ChooseDownloadPathHlsSdkCoordinatorHostPort

    /**
     * Binding any of these ports again in another installed module fails the build as a duplicate
     * binding.
     */
    @Binds
    @Singleton
    abstract fun bindMainTabFileActionStackUploadHostPort(impl: AppMainTabFileActionStackUploadHostPort): MainTabFileActionStackUploadHostPort
}
