/*
 * Wraps a review with an Int item type; nothing here limits which itemType values are allowed.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem

data class CommentDetailReplyItem(
    val review: CommentReviewItem,
    val itemType: Int
)
