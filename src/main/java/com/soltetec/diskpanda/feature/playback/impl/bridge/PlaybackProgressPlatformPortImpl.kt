/*
 * Connects the playback progress port to VideoPlayProgressRepository, keyed by file id. Reads are
 * converted into the core PlaybackLocalProgress model, and saves pass the values straight through.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.core.model.PlaybackLocalProgress
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackProgressPlatformPort
import javax.inject.Inject

internal class PlaybackProgressPlatformPortImpl @Inject constructor(
    private val videoPlayProgressRepository: VideoPlayProgressRepository,
) : PlaybackProgressPlatformPort {

    /**
     * Returns null when the repository has nothing for this fid. Otherwise progress maps to
     * progressMs, duration to durationMs and lastTime to lastTimeSeconds.
     */
    override fun getLocalProgress(fid: String): PlaybackLocalProgress? =
        videoPlayProgressRepository.get(fid)?.let { local ->
            PlaybackLocalProgress(
                progressMs = local.progress,
                durationMs = local.duration,
                lastTimeSeconds = local.lastTime,
            )
        }

    override fun saveLocalProgress(fid: String, progressMs: Long, durationMs: Long) {
        videoPlayProgressRepository.save(fid, progressMs, durationMs)
    }
}
