package com.soltetec.diskpanda.core.network.channel.model

import com.soltetec.diskpanda.core.network.comment.model.ImdbReviewCommentPartNetworkDto

/**
 * One review in channel/article_comment_list. Property names are the wire keys; the optional
 * counters stay null when absent so the mapper can pick its own default.
 */
data class ArticleReviewDto(
    val comment_id: String? = null,
    val uid: String? = null,
    val username: String? = null,
    val avatar: String? = null,
    val dateline: Long = 0,
    val support: Int = 0,
    val support_status: Int? = null,
    val reply: Int? = null,
    val comment: List<ImdbReviewCommentPartNetworkDto>? = null,
    val img_list: List<ArticleReviewImageDto>? = null,
    val is_delete: Int? = null,
    val blocked: Int = 0
)
