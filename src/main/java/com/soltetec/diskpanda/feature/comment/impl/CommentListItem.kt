/*
 * Pairs a comment review item with an integer itemType tag.
 */
package com.soltetec.diskpanda.feature.comment.impl

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem

data class CommentListItem(
    val review: CommentReviewItem,
    val itemType: Int
)
