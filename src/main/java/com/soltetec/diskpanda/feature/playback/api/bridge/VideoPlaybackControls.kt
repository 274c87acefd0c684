/*
 * Lets a caller query, enter and leave the player's simple mode.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface VideoPlaybackControls {
    fun isSimpleMode(): Boolean
    fun enterSimpleMode()
    fun exitSimpleMode()
}
