/*
 * Holds one track row's display fields, with playback progress and duration in milliseconds.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class AudioListTrackUiItem(
    val id: String,
    val cover: String,
    val name: String,
    val subtitle: String,
    val isCurrent: Boolean,
    val progressMs: Long,
    val durationMs: Long,
)
