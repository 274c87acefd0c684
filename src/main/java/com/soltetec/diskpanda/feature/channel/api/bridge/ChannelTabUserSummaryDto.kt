/*
 * Data class holding the current user's name, avatar, following and follower counts, and uid.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class ChannelTabUserSummaryDto(
    val username: String,
    val avatar: String,
    val followingCount: Int,
    val followerCount: Int,
    val currentUid: String,
)
