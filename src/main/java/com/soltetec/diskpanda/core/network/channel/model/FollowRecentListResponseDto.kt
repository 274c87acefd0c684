/*
 * Wraps a list of ChannelFollowUserDto entries that is null when omitted, not empty.
 */
package com.soltetec.diskpanda.core.network.channel.model

data class FollowRecentListResponseDto(
    val list: List<ChannelFollowUserDto>? = null,
)
