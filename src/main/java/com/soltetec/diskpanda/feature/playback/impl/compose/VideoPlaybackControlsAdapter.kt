/*
 * Exposes the playback engine's simple mode through VideoPlaybackControls. Each of the three calls
 * goes straight to the engine, and this class keeps no state of its own.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose

import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackControls
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackEngine

internal class VideoPlaybackControlsAdapter(
    private val engine: VideoPlaybackEngine,
) : VideoPlaybackControls {

    override fun enterSimpleMode() {
        engine.enterSimpleMode()
    }

    override fun exitSimpleMode() {
        engine.exitSimpleMode()
    }

    override fun isSimpleMode(): Boolean = engine.isSimpleMode
}
