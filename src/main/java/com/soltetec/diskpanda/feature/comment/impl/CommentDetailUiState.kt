/*
 * Immutable screen state for a comment detail view, holding the main comment with its parent
 * comments, the sort key, the reply target, the draft input and a sending flag.
 */
package com.soltetec.diskpanda.feature.comment.impl

import com.soltetec.diskpanda.feature.comment.api.model.SORT_UPDATE_TIME_DESC

data class CommentDetailUiState(
    val parentComments: List<CommentListItem> = emptyList(),
    val mainComment: CommentListItem? = null,
    val sort: String = SORT_UPDATE_TIME_DESC,
    val readOnly: Int = 1,
    val replyTargetCommentId: String? = null,
    val replyTargetUsername: String? = null,
    val inputText: String = "",
    val sending: Boolean = false,
    val extraMenuLabel: String? = null
) {
    /**
     * This is derived from sort on each read, so the default state reports true.
     */
    val isSortByTime: Boolean get() = sort == SORT_UPDATE_TIME_DESC
}
