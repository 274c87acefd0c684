package com.soltetec.diskpanda.feature.playback.impl.navigation

/**
 * Counts playback entries so deferred orientation cleanup can tell
 * whether a newer playback session has started in the meantime.
 */
object PlaybackOrientationSession {
    var current: Int = 0
        internal set

    /**
     * The first call returns 1, so a returned id never equals the starting value of 0.
     */
    fun enter(): Int {
        current += 1
        return current
    }
}
