/*
 * Pairs language and item positions with an optional chosen subtitle.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import com.bradetro.videoplayer.model.Subtitle

data class SubtitleListSelection(
    val languageIndex: Int,
    val itemIndex: Int,
    val subtitle: Subtitle?
) {
    /**
     * Null when subtitle is null.
     */
    val sid: String?
        get() = subtitle?.sid
}
