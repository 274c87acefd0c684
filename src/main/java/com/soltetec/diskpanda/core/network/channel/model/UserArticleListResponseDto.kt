/*
 * Wraps a list of articles together with subscription and channel user data; every field defaults
 * to null.
 */
package com.soltetec.diskpanda.core.network.channel.model

data class UserArticleListResponseDto(
    val article_list: List<UserArticleDto>? = null,
    val subscribe_info: SubscribeInfoDto? = null,
    val channel_user: ChannelUserDto? = null,
    val uid: String? = null
)
