/*
 * Binds each playback bridge interface to its implementation in the application-wide Hilt
 * component, so any class that injects the interface receives that implementation. Every binding
 * is @Singleton, so one instance of each implementation is created and shared by all injectors for
 * the life of the app.
 */
package com.soltetec.diskpanda.feature.playback.impl.di

import com.bradetro.videoplayer.VideoPlayerHostCallbacks
import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerAssetsPort
import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.MainTabPlaybackStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNavLauncherPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort
import com.soltetec.diskpanda.feature.playback.impl.bridge.CastMiniControllerAssetsPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.CastMiniControllerHostPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.MainTabPlaybackStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackFileSelectPlatformPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackFileSelectPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackNavLauncherPlatformPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackNavLauncherPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackToastPlatformPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.VideoPlayerHostCallbacksPortImpl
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
internal abstract class PlaybackBridgeCoreModule {
    /**
     * VideoPlayerHostCallbacks comes from the com.bradetro.videoplayer package, not the playback api
     * package, so this binding is what lets the player library call back into the host app.
     * Removing it leaves any injected VideoPlayerHostCallbacks unresolved, which fails the build.
     */
    @Binds
    @Singleton
    abstract fun bindVideoPlayerHostCallbacks(impl: VideoPlayerHostCallbacksPortImpl): VideoPlayerHostCallbacks

    @Binds
    @Singleton
    abstract fun bindPlaybackToastPlatformPort(impl: PlaybackToastPlatformPortImpl): PlaybackToastPlatformPort

    /**
     * The cast mini controller host and assets ports are separate interfaces, each bound to its
     * own singleton implementation.
     */
    @Binds
    @Singleton
    abstract fun bindCastMiniControllerHostPort(impl: CastMiniControllerHostPortImpl): CastMiniControllerHostPort

    @Binds
    @Singleton
    abstract fun bindCastMiniControllerAssetsPort(impl: CastMiniControllerAssetsPortImpl): CastMiniControllerAssetsPort

    /**
     * The file select port and its platform port are separate interfaces with separate
     * implementations; each needs its own binding and one does not satisfy the other.
     */
    @Binds
    @Singleton
    abstract fun bindPlaybackFileSelectPort(impl: PlaybackFileSelectPortImpl): PlaybackFileSelectPort

    @Binds
    @Singleton
    abstract fun bindPlaybackFileSelectPlatformPort(impl: PlaybackFileSelectPlatformPortImpl): PlaybackFileSelectPlatformPort

    /**
     * Same split as file select: PlaybackNavLauncherPort and PlaybackNavLauncherPlatformPort each
     * resolve to their own implementation.
     */
    @Binds
    @Singleton
    abstract fun bindPlaybackNavLauncherPort(impl: PlaybackNavLauncherPortImpl): PlaybackNavLauncherPort

    @Binds
    @Singleton
    abstract fun bindPlaybackNavLauncherPlatformPort(impl: PlaybackNavLauncherPlatformPortImpl): PlaybackNavLauncherPlatformPort

    /**
     * A second binding for any of these interfaces in the same component would be a duplicate
     * binding error at build time.
     */
    @Binds
    @Singleton
    abstract fun bindMainTabPlaybackStackNavEntriesRegisterHostPort(impl: MainTabPlaybackStackNavEntriesRegisterHostPortImpl): MainTabPlaybackStackNavEntriesRegisterHostPort
}
