/*
 * Reply target pairing a comment id with its derived mention label.
 */
package com.soltetec.diskpanda.feature.comment.impl.common

data class CommentReplyTarget(
    val commentId: String,
    val username: String?,
) {
    val mentionLabel: String? = CommentReplyTargetRules.mentionLabel(username)
}
