/*
 * Hands Hilt the video playback session args port held by the VideoPlaybackSessionStore object.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackSessionArgsPort
import com.soltetec.diskpanda.platform.VideoPlaybackSessionStore
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@dagger.Module
@InstallIn(SingletonComponent::class)
object AppVideoPlaybackSessionArgsPortProvidesModule {

    @Provides
    @Singleton
    fun provideVideoPlaybackSessionArgsPort(): VideoPlaybackSessionArgsPort {
        return VideoPlaybackSessionStore.sessionArgsPort
    }
}
