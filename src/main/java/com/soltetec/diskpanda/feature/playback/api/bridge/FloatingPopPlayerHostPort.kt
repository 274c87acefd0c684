/*
 * Shows a pop player built from the playback args, the URL, a start position in milliseconds, a
 * local path prefix, a subtitle list, a subtitle delay and audio settings, and dismissPopPlayer
 * closes it.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import android.os.Bundle

import com.avery.subtitle.model.Subtitle

interface FloatingPopPlayerHostPort {
    fun showPopPlayer(
        playbackArgs: Bundle,
        playUrl: String,
        playPositionMs: Long,
        localPathPrefix: String,
        subtitles: List<Subtitle>,
        subtitleDelay: Int,
        audioLanguage: String,
        audioTrackUrl: String,
    )

    fun dismissPopPlayer()
}
