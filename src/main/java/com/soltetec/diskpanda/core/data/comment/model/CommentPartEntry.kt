/*
 * One comment segment; formatCommentDisplayText shows its text, or @username when the text is
 * blank.
 */
package com.soltetec.diskpanda.core.data.comment.model

data class CommentPartEntry(
  val text: String,
  val username: String,
)
