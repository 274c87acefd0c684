/*
 * Holds user and channel profile fields as non-null values; channelBg alone has a default, so
 * callers may omit it.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class ChannelProfileUserDto(
    val uid: String,
    val channelUid: String,
    val channelBg: String = "",
    val channelDesc: String,
    val username: String,
    val avatar: String,
    val channelName: String,
    val levelName: String,
    val channelId: String,
    val isCreatedLevel: Int,
    val articleCount: Int,
    val followCount: Int,
)
