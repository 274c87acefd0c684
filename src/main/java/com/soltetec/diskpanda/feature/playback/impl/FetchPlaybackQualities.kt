/*
 * Passes a quality query straight to the model's playback repository and returns its result, with
 * no mapping or error handling.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.soltetec.diskpanda.core.data.videoplayback.model.VideoPlaybackQualityResult
import com.soltetec.diskpanda.core.data.videoplayback.model.VideoQualityQuery

private suspend fun VideoPlayVideoModel.fetchPlaybackQualities(query: VideoQualityQuery): VideoPlaybackQualityResult =
    videoPlaybackRepository.fetchPlaybackQualities(query)
