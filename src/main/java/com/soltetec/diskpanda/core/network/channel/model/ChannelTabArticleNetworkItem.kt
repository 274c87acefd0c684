/*
 * Pairs a required article with an optional follow-user record that defaults to null.
 */
package com.soltetec.diskpanda.core.network.channel.model

data class ChannelTabArticleNetworkItem(
    val article: UserArticleDto,
    val followUser: ChannelFollowUserDto? = null
)
