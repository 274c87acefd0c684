package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectActionToastPlatformPort
import com.soltetec.diskpanda.feature.file.impl.bridge.FileDownloadServiceLauncherPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileSelectActionToastPlatformPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Holds the bindings the application's start needs while the rest of FileBridgeModule's implementations are left out.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class FileBridgeCoreModule {

    @Binds
    abstract fun bindFileDownloadServiceLauncherPort(
        impl: FileDownloadServiceLauncherPortImpl,
    ): FileDownloadServiceLauncherPort

    @Binds
    abstract fun bindFileSelectActionToastPlatformPort(
        impl: FileSelectActionToastPlatformPortImpl,
    ): FileSelectActionToastPlatformPort
}
