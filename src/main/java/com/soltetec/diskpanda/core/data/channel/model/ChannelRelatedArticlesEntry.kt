package com.soltetec.diskpanda.core.data.channel.model

/**
 * 相关帖子
 */
data class ChannelRelatedArticlesEntry(
    val nextArticles: List<ChannelArticleEntry>,
    val hotArticles: List<ChannelArticleEntry>,
    val relatedArticles: List<ChannelArticleEntry>
)
