/*
 * Data class of string fields for one channel user: background, ids, description, name, avatar and
 * level name.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class ChannelUserItem(
    val channelBg: String,
    val uid: String,
    val channelUid: String,
    val channelDesc: String,
    val username: String,
    val avatar: String,
    val channelName: String,
    val levelName: String,
)
