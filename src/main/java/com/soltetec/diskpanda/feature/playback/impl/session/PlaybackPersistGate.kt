package com.soltetec.diskpanda.feature.playback.impl.session

/**
 * One-shot gate: [runOnce] succeeds at most once until [reset].
 */
class PlaybackPersistGate {
    private var consumed = false

    fun reset() {
        consumed = false
    }

    /** @return true when [block] ran and should be treated as success. */
    fun runOnce(block: () -> Boolean): Boolean {
        if (consumed) return false
        // A false result leaves the gate open, so a failed block can be retried.
        if (!block()) return false
        consumed = true
        return true
    }
}
