package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.data.playback.VideoPlayProgressRepository
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterVideoProgressPort
import javax.inject.Inject

class TheaterVideoProgressPortImpl @Inject constructor(
    private val videoPlayProgressRepository: VideoPlayProgressRepository,
) : TheaterVideoProgressPort {
    /**
     * Maps realFid to fid, progress to progress and maxProgress to duration, so both values
     * should be milliseconds.
     */
    override suspend fun saveLocalProgress(
        realFid: String,
        progress: Long,
        maxProgress: Long,
    ) {
        videoPlayProgressRepository.save(
            fid = realFid,
            progress = progress,
            duration = maxProgress,
        )
    }
}
