/*
 * Binds six music-feature host ports to their app-layer classes in the singleton component. The
 * ports cover the playback connection, download start, audio list sync, play timer, widget and
 * user switching. Five implementations use the App-prefixed class names, while the playback
 * connection port is backed by MusicPlaybackConnectionHostBinding. Each is scoped @Singleton, so
 * every consumer shares a single instance per port.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.feature.music.api.bridge.AudioListPlaybackSyncHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileDownloadStartHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayTimerHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlayWidgetHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicUserSwitchHostPort
import com.soltetec.diskpanda.runtime.AppAudioListPlaybackSyncHostPort
import com.soltetec.diskpanda.runtime.AppMusicFileDownloadStartHostPort
import com.soltetec.diskpanda.runtime.AppMusicPlayTimerHostPort
import com.soltetec.diskpanda.runtime.AppMusicPlayWidgetHostPort
import com.soltetec.diskpanda.runtime.AppMusicUserSwitchHostPort
import com.soltetec.diskpanda.runtime.MusicPlaybackConnectionHostBinding
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * [feature:music] Path B：宿主实现类见 [com.soltetec.diskpanda.runtime] 包。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppMusicPathBHostProvidesModule {

    /**
     * This is the binding that AppHostPortsEntryPoint.musicPlaybackConnectionHostPort() returns,
     * so injected classes and entry-point callers share one connection host instance.
     */
    @Binds
    @Singleton
    abstract fun bindMusicPlaybackConnectionHostPort(
        impl: MusicPlaybackConnectionHostBinding
    ): MusicPlaybackConnectionHostPort

    @Binds
    @Singleton
    abstract fun bindMusicFileDownloadStartHostPort(
        impl: AppMusicFileDownloadStartHostPort
    ): MusicFileDownloadStartHostPort

    @Binds
    @Singleton
    abstract fun bindAudioListPlaybackSyncHostPort(
        impl: AppAudioListPlaybackSyncHostPort
    ): AudioListPlaybackSyncHostPort

    /**
     * As a singleton, the play timer implementation is the same object for every caller, so any
     * timer state it keeps applies app-wide.
     */
    @Binds
    @Singleton
    abstract fun bindMusicPlayTimerHostPort(
        impl: AppMusicPlayTimerHostPort
    ): MusicPlayTimerHostPort

    @Binds
    @Singleton
    abstract fun bindMusicPlayWidgetHostPort(
        impl: AppMusicPlayWidgetHostPort
    ): MusicPlayWidgetHostPort

    @Binds
    @Singleton
    abstract fun bindMusicUserSwitchHostPort(
        impl: AppMusicUserSwitchHostPort
    ): MusicUserSwitchHostPort
}
