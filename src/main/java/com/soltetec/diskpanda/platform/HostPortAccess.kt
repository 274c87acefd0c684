/*
 * Context extension accessors that fetch ports and repositories from the Hilt entry point
 * AppHostPortsEntryPoint. Code without constructor injection can use them to reach the application
 * graph from any Context. Each accessor repeats the EntryPoints lookup, and nothing is cached
 * here. The TTS voice JSON helpers come in two forms: a blocking read and a suspending write.
 */
package com.soltetec.diskpanda.platform

import android.content.Context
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
import com.soltetec.diskpanda.di.AppHostPortsEntryPoint
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionHostPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionSignalsPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackHostPort
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareRouterPort
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketPushRefreshHostPort
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking

/**
 * applicationContext makes an activity, service or any other Context resolve the same
 * application-level component.
 */
private fun Context.hostPorts(): AppHostPortsEntryPoint =
    EntryPoints.get(applicationContext, AppHostPortsEntryPoint::class.java)

/**
 * Every accessor below follows this shape: one entry-point lookup, then one getter call.
 */
fun Context.fileOpenPort(): FileOpenPort = hostPorts().fileOpenPort()

fun Context.readSessionRepository(): ReadSessionRepository =
    hostPorts().readSessionRepository()

fun Context.ttsVoiceRepository(): TtsVoiceRepository =
    hostPorts().ttsVoiceRepository()

fun Context.readerPort(): ReaderPort = hostPorts().readerPort()

/**
 * runBlocking holds the calling thread until the repository returns. On the main thread, that
 * stalls the UI for the duration of the read.
 */
fun Context.cachedTtsVoiceJson(): String? = runBlocking {
    ttsVoiceRepository().getCachedVoiceJson()
}

/**
 * This is the suspending counterpart of the read above, so it must be called from a coroutine.
 */
suspend fun Context.saveCachedTtsVoiceJson(json: String) {
    ttsVoiceRepository().setCachedVoiceJson(json)
}

fun Context.offlineFileRepository(): OfflineFileRepository =
    hostPorts().offlineFileRepository()

fun Context.videoPlaybackRepository(): VideoPlaybackRepository =
    hostPorts().videoPlaybackRepository()

fun Context.videoSubtitleRepository(): VideoSubtitleRepository =
    hostPorts().videoSubtitleRepository()

fun Context.uploadFileRepository(): UploadFileRepository =
    hostPorts().uploadFileRepository()

fun Context.videoPlaybackPort(): VideoPlaybackPort =
    hostPorts().videoPlaybackPort()

fun Context.ticketPushRefreshHostPort(): TicketPushRefreshHostPort =
    hostPorts().ticketPushRefreshHostPort()

fun Context.videoPlayProgressRepository(): VideoPlayProgressRepository =
    hostPorts().videoPlayProgressRepository()

fun Context.videoPlaybackHostPort(): VideoPlaybackHostPort =
    hostPorts().videoPlaybackHostPort()

/**
 * Like the port accessors, this returns whatever instance the entry point provides, with no extra
 * wrapping.
 */
fun Context.videoPlaybackSessionLauncher(): VideoPlaybackSessionLauncher =
    hostPorts().videoPlaybackSessionLauncher()

fun Context.musicPlaybackConnectionHostPort(): MusicPlaybackConnectionHostPort =
    hostPorts().musicPlaybackConnectionHostPort()

fun Context.openShareRouterPort(): OpenShareRouterPort =
    hostPorts().openShareRouterPort()

fun Context.composeShareFileOpenPort(): ComposeShareFileOpenPort =
    hostPorts().composeShareFileOpenPort()

fun Context.seasonSelectRepository(): SeasonSelectRepository =
    hostPorts().seasonSelectRepository()

/**
 * The four read-session accessors each do their own lookup, so fetching several in a row repeats
 * the entry-point query.
 */
fun Context.readSessionRuntimePort(): ReadSessionRuntimePort =
    hostPorts().readSessionRuntimePort()

fun Context.readSessionHostPort(): ReadSessionHostPort =
    hostPorts().readSessionHostPort()

fun Context.readSessionSignalsPort(): ReadSessionSignalsPort =
    hostPorts().readSessionSignalsPort()

fun Context.readSessionTtsPort(): ReadSessionTtsPort =
    hostPorts().readSessionTtsPort()
