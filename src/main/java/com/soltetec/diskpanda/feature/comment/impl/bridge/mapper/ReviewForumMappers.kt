/*
 * Converts the core `ReviewEntry` into the comment feature's `CommentReviewModel`, copying fields
 * one to one and deriving two trailing display values.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge.mapper

import com.soltetec.diskpanda.core.model.ReviewEntry
import com.soltetec.diskpanda.feature.comment.api.model.CommentPostReview
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel

/**
 * Arguments are positional, so their order must match `CommentReviewModel`'s constructor. A
 * missing `postreview` stays null. The display name falls back from `author` to `username` to an
 * empty string. For text, if `content` is blank and `message` is "<p>Hi</p>", each tag becomes a
 * space, giving " Hi ", which trims to "Hi".
 */
fun ReviewEntry.toCommentReviewModel(): CommentReviewModel =
    CommentReviewModel(
        avatar,
        author,
        add_time,
        message,
        subject,
        tid,
        pid,
        authorid,
        username,
        replies,
        recommends,
        status,
        postreview?.let { review ->
            CommentPostReview(
                review.support,
                review.support_status,
            )
        },
        title,
        fid,
        content,
        support,
        position,
        page,
        dateline,
        quote,
        comment,
        comment_id,
        isLike,
        author ?: username ?: "",
        // 优先用 content；否则用去掉 HTML 标签后的 message
        content?.takeIf { it.isNotBlank() }
            ?: message?.takeIf { it.isNotBlank() }?.replace(Regex("<[^>]+>"), " ")?.trim()
            ?: "",
    )
