package com.soltetec.diskpanda.feature.playback.impl.episode

/** TV metadata identity used during playback. */
data class PlaybackTvIdentity(
    val seriesImdbId: String?,
    val episodeImdbId: String?,
    val season: Int,
)
