/*
 * Records playback progress: position and duration in milliseconds, and a last time in seconds.
 */
package com.soltetec.diskpanda.core.model

data class PlaybackLocalProgress(
    val progressMs: Long,
    val durationMs: Long,
    val lastTimeSeconds: Long,
)
