package com.soltetec.diskpanda.feature.playback.impl

import com.soltetec.diskpanda.feature.playback.impl.session.PlaybackTeardownReason

internal class SwitchToAudioAction(
    private val engine: VideoPlaybackEngine,
) {
    suspend operator fun invoke() {
        // The session ends before the screen closes, and the session teardown reuses the
        // back-navigation reason.
        engine.endSession(PlaybackTeardownReason.NAV_BACK)
        engine.closePlaybackScreen()
    }
}
