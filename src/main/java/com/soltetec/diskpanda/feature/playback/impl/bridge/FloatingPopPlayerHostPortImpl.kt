/*
 * Lets the API side show and dismiss the floating pop player through PopPlayerManager. This class
 * wraps the manager without holding any state of its own.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import android.os.Bundle
import com.avery.subtitle.model.Subtitle
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPopPlayerHostPort
import com.soltetec.diskpanda.feature.playback.impl.overlay.PopPlayerManager
import javax.inject.Inject

class FloatingPopPlayerHostPortImpl @Inject constructor(
    private val popPlayerManager: PopPlayerManager,
) : FloatingPopPlayerHostPort {
    override fun showPopPlayer(
        playbackArgs: Bundle,
        playUrl: String,
        playPositionMs: Long,
        localPathPrefix: String,
        subtitles: List<Subtitle>,
        subtitleDelay: Int,
        audioLanguage: String,
        audioTrackUrl: String,
    ) {
        // Arguments are passed by position in the manager's parameter order. Reordering either
        // signature without updating this call could swap same-typed values, such as the url and
        // path strings.
        popPlayerManager.showPopPlayer(
            playbackArgs,
            playUrl,
            playPositionMs,
            localPathPrefix,
            subtitles,
            subtitleDelay,
            audioLanguage,
            audioTrackUrl,
        )
    }

    override fun dismissPopPlayer() {
        popPlayerManager.removePopPlayer()
    }
}
