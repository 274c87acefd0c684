/*
 * Maps a data-layer review entry to the UI item by copying most fields directly and deriving a
 * relative time label, the display text and the image list.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.core.common.formatRelativeFileTime
import com.soltetec.diskpanda.core.data.comment.mapper.formatCommentDisplayText
import com.soltetec.diskpanda.core.data.comment.model.CommentReviewEntry
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewImage
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem

private const val DELETED_COMMENT_DISPLAY_TEXT = "This comment is deleted by user."

internal fun CommentReviewEntry.toCommentReviewItem(): CommentReviewItem {
    // The dateline is multiplied by 1000 before formatting, so a value of 90 becomes 90000.
    // uniqueKey reuses commentId.
    return CommentReviewItem(
        username = username,
        uid = uid,
        avatar = avatar,
        commentId = commentId,
        dateline = dateline,
        timeLabel = formatRelativeFileTime(dateline * 1000L),
        support = support,
        supportStatus = supportStatus,
        replyCount = replyCount,
        displayText = if (isDelete == 1) {
            // Only isDelete == 1 replaces the text with the fixed notice. Any other value formats
            // commentParts.
            DELETED_COMMENT_DISPLAY_TEXT
        } else {
            formatCommentDisplayText(commentParts)
        },
        sonReplyCount = sonReplyCount,
        isDelete = isDelete,
        blocked = blocked,
        uniqueKey = commentId,
        images = images.map { image ->
            CommentReviewImage(
                image.url,
                image.width,
                image.height
            )
        }
    )
}
