/*
 * Bundles the available quality options with the audio tracks for one video.
 */
package com.soltetec.diskpanda.core.data.videoplayback.model

import com.soltetec.diskpanda.core.model.M3u8

data class VideoPlaybackQualityResult(
    val qualities: List<PlaybackQualityOption>,
    val audioTracks: List<M3u8>,
)
