/*
 * Immutable user record nested in an article entry; equality compares all seven fields.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelTabArticleFollowUserEntry(
    val uid: String,
    val username: String,
    val channelName: String,
    val avatar: String,
    val level: Int,
    val articleCount: Int,
    val followCount: Int
)
