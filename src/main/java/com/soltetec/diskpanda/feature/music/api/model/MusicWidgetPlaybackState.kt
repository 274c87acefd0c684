package com.soltetec.diskpanda.feature.music.api.model

/**
 * Snapshot state used to refresh widget UI.
 */
data class MusicWidgetPlaybackState(
    val playbackState: Int,
    val isPlaying: Boolean,
    val durationMs: Long,
)
