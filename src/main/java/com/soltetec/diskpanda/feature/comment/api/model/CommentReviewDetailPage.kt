/*
 * A detail page of comments, with a nullable post list, the total page count and thread reply and
 * recommend counters.
 */
package com.soltetec.diskpanda.feature.comment.api.model

data class CommentReviewDetailPage(
    val postlist: List<CommentReviewModel>?,
    val totalPage: Int,
    val threadReplies: Int,
    val threadRecommends: Int,
    val threadRecommend: Int,
)
