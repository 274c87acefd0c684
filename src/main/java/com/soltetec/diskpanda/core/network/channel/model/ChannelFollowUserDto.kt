/*
 * Describes a channel user with their counts, integer flags and a list of their articles, and
 * numeric fields default to zero when absent.
 */
package com.soltetec.diskpanda.core.network.channel.model

data class ChannelFollowUserDto(
    val uid: String? = null,
    val username: String? = null,
    val avatar: String? = null,
    val channel_name: String? = null,
    val article_count: Int = 0,
    val follow_count: Int = 0,
    val followed: Int = 0,
    val follow_notice: Int = 0,
    val level: Int = 0,
    val new_article_status: Int = 0,
    val article_list: List<UserArticleDto>? = null
)
