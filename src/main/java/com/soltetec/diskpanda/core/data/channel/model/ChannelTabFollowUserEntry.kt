/*
 * Immutable user record where selected defaults to false, so changing a selection means building a
 * new entry with copy().
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelTabFollowUserEntry(
    val uid: String,
    val username: String,
    val channelName: String,
    val avatar: String,
    val newArticleStatus: Int,
    val level: Int,
    val articleCount: Int,
    val followCount: Int,
    val selected: Boolean = false
)
