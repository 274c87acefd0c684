/*
 * Chooses the second at which playback resumes, preferring local progress only when it is newer
 * than the server record, and returning 0 to restart from the beginning in finished or short
 * cases.
 */
package com.soltetec.diskpanda.core.data.videoplayback

import com.soltetec.diskpanda.core.model.PlaybackLocalProgress
import com.soltetec.diskpanda.core.model.VideoServerProgress

object VideoPlaybackProgressMerger {
    fun resolveSeconds(
        server: VideoServerProgress,
        local: PlaybackLocalProgress?,
    ): Long = when {
        local != null && local.lastTimeSeconds > server.lastTime -> when {
            // A nonzero server runtime under 300, such as 200, restarts at 0 even though local
            // progress is newer.
            server.runtime != 0L && server.runtime < 300 -> 0
            local.durationMs == local.progressMs -> 0
            else -> local.progressMs / 1000
        }
        server.over == 1 -> 0
        server.runtime == server.seconds -> 0
        else -> server.seconds
    }

    fun resolveSecondsFromLocal(local: PlaybackLocalProgress): Long = when {
        local.durationMs == local.progressMs -> 0
        else -> local.progressMs / 1000
    }
}
