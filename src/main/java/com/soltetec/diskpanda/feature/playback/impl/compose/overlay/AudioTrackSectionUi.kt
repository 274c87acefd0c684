/*
 * Pairs an optional title and Int type with read-only display rows.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

data class AudioTrackSectionUi(
    val title: String?,
    val rows: List<AudioTrackRowUi>,
    val type: Int
)
