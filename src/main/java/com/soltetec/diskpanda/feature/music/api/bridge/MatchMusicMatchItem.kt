package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

/**
 * 匹配结果。
 */
@Serializable
data class MatchMusicMatchItem(
    val source: MatchMusicSourceFile,
    val musicInfo: MatchMusicTrackInfo,
    val replaceMusicInfo: MatchMusicTrackInfo,
    val matchType: MatchMusicMatchType,
    val select: Boolean = false
)
