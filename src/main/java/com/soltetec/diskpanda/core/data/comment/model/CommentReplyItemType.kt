package com.soltetec.diskpanda.core.data.comment.model

/**
 * Integer row-type constants for comment lists; toReplyItemType returns only REPLY or
 * REPLY_NESTED.
 */
object CommentReplyItemType {
  const val TOP = 0
  const val REPLY = 1
  const val TOP_MAIN = 2
  const val REPLY_NESTED = 3
}
