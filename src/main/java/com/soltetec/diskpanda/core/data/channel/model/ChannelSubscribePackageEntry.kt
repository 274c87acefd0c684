package com.soltetec.diskpanda.core.data.channel.model

/**
 * 频道订阅套餐信息
 */
data class ChannelSubscribePackageEntry(
    val level: Int,
    val name: String
)
