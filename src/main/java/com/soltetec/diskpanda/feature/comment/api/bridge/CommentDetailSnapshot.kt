/*
 * Immutable state for a comment detail view; since every property has a default,
 * CommentDetailSnapshot() gives a starting state and copy() derives later ones.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import com.soltetec.diskpanda.feature.comment.api.model.SORT_UPDATE_TIME_DESC

data class CommentDetailSnapshot(
    val parentComments: List<CommentDetailReplyItem> = emptyList(),
    val mainComment: CommentDetailReplyItem? = null,
    val sort: String = SORT_UPDATE_TIME_DESC,
    val readOnly: Int = 1,
    val replyTargetCommentId: String? = null,
    val replyTargetUsername: String? = null,
    val sending: Boolean = false,
    val extraMenuLabel: String? = null,
)
