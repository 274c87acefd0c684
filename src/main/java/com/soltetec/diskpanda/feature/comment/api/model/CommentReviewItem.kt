/*
 * Holds one comment's author, identity, time, support and reply counts, display text, delete and
 * block flags and images. Every field has a default, so a partial record can still be built. Also
 * defines two sort-key strings.
 */
package com.soltetec.diskpanda.feature.comment.api.model

/**
 * 单条点评。
 */
data class CommentReviewItem(
    val username: String? = null,
    val uid: String? = null,
    val avatar: String? = null,
    val commentId: String? = null,
    val dateline: Long = 0L,
    val timeLabel: String = "",
    val support: Int = 0,
    val supportStatus: Int? = 0,
    val replyCount: Int? = 0,
    val displayText: String = "",
    val sonReplyCount: Int = 0,
    val isDelete: Int? = 0,
    val blocked: Int = 0,
    val originalCommentId: String? = null,
    val images: List<CommentReviewImage> = emptyList(),
    val uniqueKey: String? = null
)

/**
 * Sort key for descending update time, used alongside SORT_DATELINE_ASC.
 */
val SORT_UPDATE_TIME_DESC = "update_time_desc"

/** 按 dateline 升序 */
val SORT_DATELINE_ASC = "dateline_asc"
