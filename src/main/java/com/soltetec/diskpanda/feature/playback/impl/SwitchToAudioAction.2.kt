package com.soltetec.diskpanda.feature.playback.impl

import kotlinx.coroutines.CoroutineScope

/**
 * Pauses the video and finishes the activity once playback has moved to background audio.
 */
internal class SwitchToAudioAction(
    private val engine: VideoPlaybackEngine,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        engine.player.onVideoPause()
        // Finishing after the pause keeps the video from playing alongside the audio.
        engine.activity.finish()
    }
}
