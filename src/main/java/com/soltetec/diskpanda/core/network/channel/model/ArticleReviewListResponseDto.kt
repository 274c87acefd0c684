/*
 * Wraps a list of article reviews, which stays null when missing.
 */
package com.soltetec.diskpanda.core.network.channel.model

data class ArticleReviewListResponseDto(
    val list: List<ArticleReviewDto>? = null
)
