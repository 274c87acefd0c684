package com.soltetec.diskpanda.core.network.channel.model

/**
 * 热门文章响应 DTO。
 * article_list 为 UserArticle 对象数组。
 */
data class RecommendArticlesResponseDto(
    val article_list: List<UserArticleDto>? = null,
)
