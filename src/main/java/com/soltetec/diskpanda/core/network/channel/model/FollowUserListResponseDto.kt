/*
 * Holds user_list of ChannelFollowUserDto entries, defaulting to null instead of an empty list.
 */
package com.soltetec.diskpanda.core.network.channel.model

data class FollowUserListResponseDto(
    val user_list: List<ChannelFollowUserDto>? = null,
)
