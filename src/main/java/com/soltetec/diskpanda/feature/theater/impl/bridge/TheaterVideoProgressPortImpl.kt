package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterVideoProgressPort
import javax.inject.Inject

class TheaterVideoProgressPortImpl @Inject constructor(
    private val videoPlayProgressRepository: VideoPlayProgressRepository,
) : TheaterVideoProgressPort {
    /**
     * Maps realFid to fileId, progress to positionMs and maxProgress to durationMs, so both values
     * should be milliseconds.
     */
    override suspend fun saveLocalProgress(
        realFid: String,
        progress: Long,
        maxProgress: Long,
    ) {
        videoPlayProgressRepository.save(
            fileId = realFid,
            positionMs = progress,
            durationMs = maxProgress,
        )
    }
}
