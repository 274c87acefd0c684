package com.soltetec.diskpanda.feature.comment.api.model

/**
 * 点评正文内图片信息。
 */
data class CommentReviewImage(
    val url: String,
    val width: Int = 0,
    val height: Int = 0
)
