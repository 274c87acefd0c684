package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackFileInteropHostPort
import com.soltetec.diskpanda.runtime.AppFileDownloadServiceLauncherHostPort
import com.soltetec.diskpanda.runtime.AppMainTabFileActionStackFileInteropHostPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Holds the bindings the application's start needs while the rest of AppFilePathBHostProvidesModule's implementations are left out.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppFilePathBHostProvidesCoreModule {

    /**
     * Binds the service launcher port, so the file feature can start the download service without
     * depending on the App-layer class.
     */
    @Binds
    @Singleton
    abstract fun bindFileDownloadServiceLauncherHostPort(impl: AppFileDownloadServiceLauncherHostPort): FileDownloadServiceLauncherHostPort

    @Binds
    @Singleton
    abstract fun bindMainTabFileActionStackFileInteropHostPort(impl: AppMainTabFileActionStackFileInteropHostPort): MainTabFileActionStackFileInteropHostPort
}
