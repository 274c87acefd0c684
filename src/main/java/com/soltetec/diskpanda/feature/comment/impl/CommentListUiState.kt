/*
 * Holds the comment list screen's display state; the defaults describe an empty list sorted by
 * update time, newest first.
 */
package com.soltetec.diskpanda.feature.comment.impl

import com.soltetec.diskpanda.feature.comment.api.model.SORT_UPDATE_TIME_DESC

data class CommentListUiState(
    val reviewCount: Int = 0,
    val commentCountLabel: String = "Comments",
    val sort: String = SORT_UPDATE_TIME_DESC,
    val readOnly: Int = 1,
    val replyTargetUsername: String? = null,
    val sending: Boolean = false,
) {
    /**
     * True only for SORT_UPDATE_TIME_DESC; any other sort string gives false.
     */
    val isSortByTime: Boolean
        get() = sort == SORT_UPDATE_TIME_DESC
}
