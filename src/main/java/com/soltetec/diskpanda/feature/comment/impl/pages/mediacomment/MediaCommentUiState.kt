/*
 * Holds the display values for the media comment page, plus two derived getters for the sort
 * toggle and the count label.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment

import com.soltetec.diskpanda.feature.comment.api.model.SORT_UPDATE_TIME_DESC

data class MediaCommentUiState(
    val reviewCount: Int = 0,
    val sort: String = SORT_UPDATE_TIME_DESC,
    val readOnly: Int = 1,
    val allowComment: Int = 1,
    val replyTargetCommentId: String? = null,
    val replyTargetUsername: String? = null,
    val sending: Boolean = false,
) {
    val isSortByTime: Boolean
        get() = sort == SORT_UPDATE_TIME_DESC

    /**
     * Counts 0 and 1 use the singular form, so 0 gives "0 comment" and 1 gives "1 comment", while
     * 2 gives "2 comments".
     */
    val commentCountLabel: String
        get() = if (reviewCount == 0 || reviewCount == 1) "$reviewCount comment" else "$reviewCount comments"
}
