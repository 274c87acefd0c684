/*
 * Looks up a local playback source for a file id through the playback repository, sending a null
 * id as an empty string.
 */
package com.soltetec.diskpanda.feature.playback.impl

import com.soltetec.diskpanda.core.data.videoplayback.model.LocalPlaybackSource

private suspend fun VideoPlayVideoModel.findLocalPlaybackSource(fid: String?): LocalPlaybackSource? =
    videoPlaybackRepository.findLocalPlaybackSource(fid ?: "")
