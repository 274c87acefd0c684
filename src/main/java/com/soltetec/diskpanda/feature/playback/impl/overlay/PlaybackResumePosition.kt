/*
 * Stores a playback resume position in milliseconds as a Bundle extra and reads it back, then
 * chooses where playback should seek on start.
 */
package com.soltetec.diskpanda.feature.playback.impl.overlay

import android.os.Bundle

object PlaybackResumePosition {
    const val EXTRA_RESUME_POSITION_MS: String = "resumePositionMs"
    private const val MIN_SESSION_POSITION_MS: Long = 1000L

    fun readResumePositionMs(getLong: (String, Long) -> Long): Long {
        return getLong(EXTRA_RESUME_POSITION_MS, 0L)
    }

    fun copyWithResumePosition(source: Bundle?, positionMs: Long): Bundle {
        return Bundle(source ?: Bundle()).apply {
            putLong(EXTRA_RESUME_POSITION_MS, positionMs)
        }
    }

    fun resolveSeekOnStartMs(
        resumePositionMs: Long,
        urlProgressSeconds: Long,
        currentPositionMs: Long = 0L,
    ): Long {
        // Priority: a live position of at least 1000 ms, then any positive resume value, else URL
        // seconds times 1000; e.g. current 500, resume 0, progress 12 gives 12000.
        return currentPositionMs.takeIf { it >= MIN_SESSION_POSITION_MS }
            ?: resumePositionMs.takeIf { it > 0L }
            ?: (urlProgressSeconds * 1000L)
    }
}
