package com.soltetec.diskpanda.feature.playback.impl

import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackTeardownReason
import kotlinx.coroutines.CoroutineScope

/**
 * Pauses the video and leaves the playback screen once playback has moved to background audio.
 */
internal class SwitchToAudioAction(
    private val engine: VideoPlaybackEngine,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pausing first keeps the video from playing alongside the audio.
        engine.player.onVideoPause()
        // The session ends before the screen closes, and the session teardown reuses the
        // back-navigation reason.
        engine.endSession(PlaybackTeardownReason.NAV_BACK)
        engine.closePlaybackScreen()
    }
}
