/*
 * Declares what the playback feature needs from its host app: checking and requesting overlay
 * permission, opening expanded controls, Wi-Fi subtitle upload and subtitle search, showing or
 * hiding a floating player with the current playback state, reporting progress, and closing the
 * playback screen.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.content.Context
import android.os.Bundle
import com.avery.subtitle.model.Subtitle

interface VideoPlaybackHostPort {
    fun canDrawOverlays(context: Context): Boolean

    fun requestOverlayPermission(context: Context)

    fun openExpandedControls(context: Context)

    fun openWifiSubtitleUpload(
        context: Context,
        fileId: String,
    )

    fun openSubtitleSearch(
        context: Context,
        url: String,
        downloadDir: String,
        fid: String,
    )

    fun showFloatingPlayer(
        playbackArgs: Bundle,
        playUrl: String,
        playPositionMs: Long,
        localPathPrefix: String,
        subtitles: List<Subtitle>,
        subtitleDelay: Int,
        audioLanguage: String,
        audioTrackUrl: String,
    )

    fun hideFloatingPlayer()

    /**
     * Declared suspend, so callers must invoke it from a coroutine and may wait while the host
     * reports progress.
     */
    suspend fun reportPlaybackProgress(
        fileId: String,
        positionMs: Long,
        durationMs: Long,
    )

    fun closePlaybackScreen(context: Context)
}
