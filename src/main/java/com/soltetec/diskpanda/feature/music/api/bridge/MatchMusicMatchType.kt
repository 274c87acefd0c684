/*
 * Serializable enum recording how a match was made, carried in MatchMusicMatchItem.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

/**
 * 匹配类型。
 */
@Serializable
enum class MatchMusicMatchType {
    INFO,
    FID
}
