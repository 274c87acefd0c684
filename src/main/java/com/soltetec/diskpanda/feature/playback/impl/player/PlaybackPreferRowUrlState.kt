/*
 * Holds a one-shot pending flag: request sets it, consume reads and clears it, and clear drops it
 * without reading it.
 */
package com.soltetec.diskpanda.feature.playback.impl.player

class PlaybackPreferRowUrlState {
    var pending: Boolean = false
        private set

    fun request() {
        pending = true
    }

    /** Returns true once, then clears. */
    fun consume(): Boolean {
        val was = pending
        pending = false
        return was
    }

    fun clear() {
        pending = false
    }
}
