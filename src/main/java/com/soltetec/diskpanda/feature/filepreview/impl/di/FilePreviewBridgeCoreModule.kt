package com.soltetec.diskpanda.feature.filepreview.impl.di

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterMusicNavigationPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterPlatformPort
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewNavLauncherPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterMusicNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterPlatformPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Holds the filepreview bindings the application's start needs, while the rest of FilePreviewBridgeModule's implementations are left out.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FilePreviewBridgeCoreModule {
    @Binds @Singleton abstract fun bindFilePreviewRouterHostPort(impl: FilePreviewRouterHostPortImpl): FilePreviewRouterHostPort
    @Binds @Singleton abstract fun bindFilePreviewRouterPlatformPort(impl: FilePreviewRouterPlatformPortImpl): FilePreviewRouterPlatformPort
    @Binds @Singleton abstract fun bindFilePreviewRouterMusicNavigationPlatformPort(impl: FilePreviewRouterMusicNavigationPlatformPortImpl): FilePreviewRouterMusicNavigationPlatformPort
    @Binds @Singleton abstract fun bindFilePreviewNavLauncherPlatformPort(impl: FilePreviewNavLauncherPlatformPortImpl): FilePreviewNavLauncherPlatformPort
}
