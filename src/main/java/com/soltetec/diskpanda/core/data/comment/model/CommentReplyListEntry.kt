package com.soltetec.diskpanda.core.data.comment.model

/**
 * Pairs a review with an Int row type, such as a CommentReplyItemType constant.
 */
data class CommentReplyListEntry(
  val review: CommentReviewEntry,
  val itemType: Int,
)
