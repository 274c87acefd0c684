/*
 * Feature-level progress port that forwards every read and save unchanged to
 * PlaybackProgressPlatformPort. The platform implementation in this package turns those calls into
 * VideoPlayProgressRepository reads and writes.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.core.model.PlaybackLocalProgress
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackProgressPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackProgressPort
import javax.inject.Inject

internal class PlaybackProgressPortImpl @Inject constructor(
    private val playbackProgressPlatformPort: PlaybackProgressPlatformPort,
) : PlaybackProgressPort {

    override fun getLocalProgress(fid: String): PlaybackLocalProgress? =
        playbackProgressPlatformPort.getLocalProgress(fid)

    override fun saveLocalProgress(fid: String, progressMs: Long, durationMs: Long) {
        playbackProgressPlatformPort.saveLocalProgress(fid, progressMs, durationMs)
    }
}
