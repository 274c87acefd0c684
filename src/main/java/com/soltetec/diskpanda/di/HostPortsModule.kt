/*
 * Connects eleven core and feature-module interfaces to platform implementations for navigation,
 * video playback hosting, reading sessions, storage paths, build info and external links. Feature
 * and core modules depend only on these interfaces, and each binding is scoped to the singleton
 * component, so repeated injections of one interface get the same object.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.common.runtime.AppExternalLinks
import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.navigation.ReaderPort
import com.soltetec.diskpanda.core.navigation.VideoPlaybackPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackScreenRegistry
import com.soltetec.diskpanda.platform.AppExternalLinksImpl
import com.soltetec.diskpanda.platform.AppStoragePathsImpl
import com.soltetec.diskpanda.platform.AppVideoPlayPlatformPort
import com.soltetec.diskpanda.platform.FebBoxBuildInfoImpl
import com.soltetec.diskpanda.platform.ReadSessionHostPortImpl
import com.soltetec.diskpanda.platform.ReaderPortImpl
import com.soltetec.diskpanda.platform.VideoPlaybackActivityGateway
import com.soltetec.diskpanda.platform.VideoPlaybackActivityGatewayImpl
import com.soltetec.diskpanda.platform.VideoPlaybackHostPortImpl
import com.soltetec.diskpanda.platform.VideoPlaybackPortImpl
import com.soltetec.diskpanda.platform.VideoPlaybackSessionLauncher
import com.soltetec.diskpanda.platform.VideoPlaybackSessionLauncherImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class HostPortsModule {

    @Binds
    @Singleton
    abstract fun bindReaderPort(impl: ReaderPortImpl): ReaderPort

    @Binds
    @Singleton
    abstract fun bindVideoPlaybackPort(impl: VideoPlaybackPortImpl): VideoPlaybackPort

    @Binds
    @Singleton
    abstract fun bindVideoPlaybackActivityGateway(impl: VideoPlaybackActivityGatewayImpl): VideoPlaybackActivityGateway

    @Binds
    @Singleton
    abstract fun bindVideoPlaybackScreenRegistry(impl: VideoPlaybackActivityGatewayImpl): VideoPlaybackScreenRegistry

    @Binds
    @Singleton
    abstract fun bindVideoPlaybackSessionLauncher(impl: VideoPlaybackSessionLauncherImpl): VideoPlaybackSessionLauncher

    /**
     * Playback host and read session host ports give the feature modules their platform hooks
     * without depending on the platform package.
     */
    @Binds
    @Singleton
    abstract fun bindVideoPlaybackHostPort(impl: VideoPlaybackHostPortImpl): VideoPlaybackHostPort

    @Binds
    @Singleton
    abstract fun bindReadSessionHostPort(impl: ReadSessionHostPortImpl): ReadSessionHostPort

    /**
     * Storage path lookups go through the core data interface, so shared modules reach
     * AppStoragePathsImpl only by injection.
     */
    @Binds
    @Singleton
    abstract fun bindAppStoragePaths(impl: AppStoragePathsImpl): AppStoragePaths

    @Binds
    @Singleton
    abstract fun bindFebBoxBuildInfo(impl: FebBoxBuildInfoImpl): FebBoxBuildInfo

    @Binds
    @Singleton
    abstract fun bindAppExternalLinks(impl: AppExternalLinksImpl): AppExternalLinks

    @Binds
    @Singleton
    abstract fun bindVideoPlayPlatformPort(impl: AppVideoPlayPlatformPort): VideoPlayPlatformPort
}
