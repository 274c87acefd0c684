package com.soltetec.diskpanda.feature.playback.impl.episode

/**
 * 当前集列表投屏播放使用的剧集标识。
 */
internal data class EpisodeListCastPlayIdentity(
    val parentImdbId: String?,
    val imdbId: String?,
    val season: Int
)
