package com.soltetec.diskpanda.feature.playback.impl.di

import com.bradetro.videoplayer.VideoPlayerHostCallbacks
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackToastPlatformPort
import com.soltetec.diskpanda.feature.playback.impl.bridge.PlaybackToastPlatformPortImpl
import com.soltetec.diskpanda.feature.playback.impl.bridge.VideoPlayerHostCallbacksPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Holds the bindings the application's start needs while the rest of PlaybackBridgeModule's implementations are left out.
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
}
