package com.soltetec.diskpanda.feature.comment.impl.detail

import com.soltetec.diskpanda.core.data.comment.model.CommentDetailTarget
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain

/**
 * File targets also carry uid; Media and Actor both key on imdbId, differing only in target type.
 */
internal fun CommentDetailDomain.toTarget(): CommentDetailTarget = when (this) {
    is CommentDetailDomain.File -> CommentDetailTarget.File(
        targetId = fid,
        uid = uid,
        commentId = commentId,
    )
    is CommentDetailDomain.Article -> CommentDetailTarget.Article(
        targetId = articleId,
        commentId = commentId,
    )
    is CommentDetailDomain.Media -> CommentDetailTarget.Media(
        targetId = imdbId,
        commentId = commentId,
    )
    is CommentDetailDomain.Actor -> CommentDetailTarget.Actor(
        targetId = imdbId,
        commentId = commentId,
    )
}
