/*
 * Immutable channel and user profile for an article; all eight fields are non-null Strings, so
 * each must be supplied.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelArticleUserEntry(
    val channelBg: String,
    val uid: String,
    val channelUid: String,
    val channelDesc: String,
    val username: String,
    val avatar: String,
    val channelName: String,
    val levelName: String,
)
