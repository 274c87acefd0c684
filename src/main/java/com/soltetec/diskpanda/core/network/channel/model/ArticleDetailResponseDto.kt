package com.soltetec.diskpanda.core.network.channel.model

/**
 * Response of channel/article_detail. Property names are the wire keys; either part stays null
 * when the response lacks it.
 */
data class ArticleDetailResponseDto(
    val channel_user: ChannelUserDto? = null,
    val article: UserArticleDto? = null
)
