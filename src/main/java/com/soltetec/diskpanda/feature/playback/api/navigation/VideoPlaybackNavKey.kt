package com.soltetec.diskpanda.feature.playback.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/** 视频播放页的导航 key，按 [sessionId] 取播放会话。 */
@Serializable
data class VideoPlaybackNavKey(
    val sessionId: String,
) : DiskPandaNavKey
