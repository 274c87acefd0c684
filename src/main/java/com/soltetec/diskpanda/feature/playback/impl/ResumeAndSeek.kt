package com.soltetec.diskpanda.feature.playback.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits, resumes, then seeks one second back; for example 4500 ms goes to 3500 ms and 600 ms goes
 * to 0.
 */
internal suspend fun resumeAndSeek(
    engine: VideoPlaybackEngine,
) {
    delay(500L)
    withContext(Dispatchers.Main) {
        engine.player.onVideoResume()
        // Step back one second from the current position, clamped at the start.
        val seekTo = if (engine.player.currentPosition - 1000L < 0L) {
            0L
        } else {
            engine.player.currentPosition - 1000L
        }
        // The second wait after resuming lets the player settle before the seek.
        delay(500L)
        engine.player.seekTo(seekTo)
    }
}
