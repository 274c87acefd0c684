/*
 * Forwards the player's expand and exit events to the fragment's optional expandListener, then
 * sets simpleMode: true after exit and false after expand.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.bradetro.videoplayer.player.SimplePlayerController

class PlayerExpandListener(private val fragment: VideoPlayerFragment):SimplePlayerController.SimplePlayerListener {
    override fun onExit() {
        fragment.expandListener?.onExit()
        fragment.simpleMode = true
    }

    override fun onExpand() {
        fragment.expandListener?.onExpand()
        fragment.simpleMode = false
    }
}
