/*
 * Holds a subtitle's preview text together with the URL it downloads from.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.subtitlesearchweb

data class SubtitlePreviewState(
    val text: String,
    val downloadUrl: String
)
