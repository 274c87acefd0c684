/*
 * Holds playback status, with isBuffering set to false when callers omit it.
 */
package com.soltetec.diskpanda.feature.music.api.model

data class MusicPlaybackState(
    val playbackState: Int,
    val isPlaying: Boolean,
    val durationMs: Long,
    val isBuffering: Boolean = false,
)
