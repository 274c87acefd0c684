package com.soltetec.diskpanda.core.data.channel.model

/**
 * 频道订阅档位信息
 */
data class ChannelProfileSubscribeInfoEntry(
    val follow: Int,
    val followNotice: Int,
    val level: Int,
    val levelName: String,
    val color: String?
)
