/*
 * Data class holding one user entry for the channel tab; selected defaults to false and the three
 * counts default to zero.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class ChannelTabFollowUserDto(
    val uid: String,
    val username: String,
    val channelName: String,
    val avatar: String,
    val newArticleStatus: Int,
    val selected: Boolean = false,
    val viewerLevel: Int = 0,
    val articleCount: Int = 0,
    val followCount: Int = 0,
)
