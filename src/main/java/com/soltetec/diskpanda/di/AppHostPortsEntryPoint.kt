/*
 * Gives code that Hilt does not inject a way to pull twenty-four objects from the singleton
 * component through Hilt's entry-point accessors for the application. The accessors only expose
 * existing bindings, and each returns whatever the graph binds for its type. A singleton-scoped
 * binding therefore yields the same instance here as everywhere else. Adding an accessor for a
 * type that has no binding makes the Hilt build fail.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.data.read.repository.ReadSessionRepository
import com.soltetec.diskpanda.core.data.theater.SeasonSelectRepository
import com.soltetec.diskpanda.core.data.tts.TtsVoiceRepository
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository
import com.soltetec.diskpanda.core.data.videoplayback.repository.VideoPlaybackRepository
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.navigation.ReaderPort
import com.soltetec.diskpanda.core.navigation.VideoPlaybackPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionHostPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionNavPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionSignalsPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTextSelectionPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsEnginePort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackHostPort
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareRouterPort
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketPushRefreshHostPort
import com.soltetec.diskpanda.platform.VideoPlaybackSessionLauncher
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppHostPortsEntryPoint {

    fun composeShareFileOpenPort(): ComposeShareFileOpenPort

    fun openShareRouterPort(): OpenShareRouterPort

    fun videoPlaybackPort(): VideoPlaybackPort

    fun readerPort(): ReaderPort

    /**
     * This accessor returns a concrete platform class rather than an interface, so callers depend
     * directly on that implementation type.
     */
    fun videoPlaybackSessionLauncher(): VideoPlaybackSessionLauncher

    fun offlineFileRepository(): OfflineFileRepository

    fun videoPlayProgressRepository(): VideoPlayProgressRepository

    fun readSessionRepository(): ReadSessionRepository

    fun videoSubtitleRepository(): VideoSubtitleRepository

    fun videoPlaybackRepository(): VideoPlaybackRepository

    /**
     * Resolves to FileOpenPortImpl through AppHostBindingsModule, and because it is a singleton
     * there, it is the same object that is injected elsewhere.
     */
    fun fileOpenPort(): FileOpenPort

    fun ttsVoiceRepository(): TtsVoiceRepository

    fun seasonSelectRepository(): SeasonSelectRepository

    fun uploadFileRepository(): UploadFileRepository

    /**
     * The seven read-session ports below are separate accessors, so a caller fetches only the ones
     * it needs, each from its own binding.
     */
    fun readSessionRuntimePort(): ReadSessionRuntimePort

    fun readSessionHostPort(): ReadSessionHostPort

    fun readSessionNavPort(): ReadSessionNavPort

    fun readSessionTextSelectionPort(): ReadSessionTextSelectionPort

    fun readSessionTtsPort(): ReadSessionTtsPort

    fun readSessionTtsEnginePort(): ReadSessionTtsEnginePort

    fun readSessionSignalsPort(): ReadSessionSignalsPort

    fun ticketPushRefreshHostPort(): TicketPushRefreshHostPort

    /**
     * Resolves to MusicPlaybackConnectionHostBinding, the singleton bound for this port in
     * AppMusicPathBHostProvidesModule.
     */
    fun musicPlaybackConnectionHostPort(): MusicPlaybackConnectionHostPort

    fun videoPlaybackHostPort(): VideoPlaybackHostPort
}
