/*
 * Holds one comment as shown to users: author fields, posting time, support and reply counts, text
 * parts and attached images.
 */
package com.soltetec.diskpanda.core.data.comment.model

/**
 * images defaults to an empty list, so callers without image data can leave it out.
 */
data class CommentReviewEntry(
    val username: String?,
    val uid: String?,
    val avatar: String?,
    val commentId: String?,
    val dateline: Long,
    val support: Int,
    val supportStatus: Int?,
    val replyCount: Int?,
    val commentParts: List<CommentPartEntry>,
    val sonReplyCount: Int,
    val isDelete: Int?,
    val blocked: Int,
    val images: List<CommentReviewImageEntry> = emptyList()
)
