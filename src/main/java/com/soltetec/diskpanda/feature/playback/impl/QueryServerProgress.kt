/*
 * Fetches the server-side playback progress for a file id, sending a null id as an empty string.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.soltetec.diskpanda.core.model.VideoServerProgress

private suspend fun VideoPlayVideoModel.queryServerProgress(fid: String?): VideoServerProgress =
    videoPlaybackRepository.queryServerVideoProgress(fid ?: "")
