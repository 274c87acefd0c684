/*
 * One page of comments, with a nullable list and its count, page, page size and total pages.
 */
package com.soltetec.diskpanda.feature.comment.api.model

data class CommentReviewPage(
    val list: List<CommentReviewModel>?,
    val count: Int,
    val page: Int,
    val pagesize: Int,
    val totalpage: Int
)
