package com.soltetec.diskpanda.core.data.channel.model

/**
 * 频道用户信息
 */
data class ChannelProfileUserEntry(
    val uid: String,
    val channelUid: String,
    val channelBg: String,
    val channelDesc: String,
    val username: String,
    val avatar: String,
    val channelName: String,
    val levelName: String,
    val channelId: String,
    val isCreatedLevel: Int,
    val articleCount: Int,
    val followCount: Int
)
