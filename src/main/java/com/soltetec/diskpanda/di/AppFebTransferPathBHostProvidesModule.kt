/*
 * Tells Hilt which app-layer class to hand out in the application-wide singleton component
 * whenever feature code asks for one of three file-transfer host ports. Each @Binds method aliases
 * an interface to its implementation, so nothing is constructed here, and each implementation must
 * itself be injectable by Dagger.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferDownloadedFileOpenHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferStackNavBindingsHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadActivityHostPort
import com.soltetec.diskpanda.runtime.AppFebTransferDownloadedFileOpenHostPort
import com.soltetec.diskpanda.runtime.AppFebTransferStackNavBindingsHostPort
import com.soltetec.diskpanda.runtime.AppUploadActivityHostPort
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Including the resource module means this module also brings in the icon and color sets that
 * module provides.
 */
@Module(includes = [AppFebTransferResourceModule::class])
@InstallIn(SingletonComponent::class)
abstract class AppFebTransferPathBHostProvidesModule {

    @Binds
    @Singleton
    abstract fun bindUploadActivityHostPort(impl: AppUploadActivityHostPort): UploadActivityHostPort

    @Binds
    @Singleton
    abstract fun bindFebTransferStackNavBindingsHostPort(impl: AppFebTransferStackNavBindingsHostPort): FebTransferStackNavBindingsHostPort

    @Binds
    @Singleton
    abstract fun bindFebTransferDownloadedFileOpenHostPort(impl: AppFebTransferDownloadedFileOpenHostPort): FebTransferDownloadedFileOpenHostPort
}
