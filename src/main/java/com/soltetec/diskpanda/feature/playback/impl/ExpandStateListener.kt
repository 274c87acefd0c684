/*
 * Relays the player's expand and exit events to the playback engine, notifying its optional
 * listener first and then switching the display mode.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.bradetro.videoplayer.player.SimplePlayerController

internal class ExpandStateListener(
    private val engine: VideoPlaybackEngine,
) : SimplePlayerController.SimplePlayerListener {
    override fun onExpand() {
        engine.expandListener?.onExpand()
        engine.simpleMode = false
        engine.applyEpisodeNavVisibility()
    }

    override fun onExit() {
        engine.expandListener?.onExit()
        engine.enterSimpleMode()
    }
}
