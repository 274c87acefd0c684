/*
 * Converts each kind of comment detail domain into the matching data-layer target, keeping the
 * comment id and that kind's own key. The when has no else, so a new domain kind needs a branch
 * here.
 */
package com.soltetec.diskpanda.feature.comment.impl.detail

import com.soltetec.diskpanda.core.data.comment.model.CommentDetailTarget
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain

internal fun CommentDetailDomain.toTarget(): CommentDetailTarget = when (this) {
    is CommentDetailDomain.File -> CommentDetailTarget.File(
        fid = fid,
        ownerUid = uid,
        commentId = commentId,
    )
    is CommentDetailDomain.Article -> CommentDetailTarget.Article(
        articleId = articleId,
        commentId = commentId,
    )
    is CommentDetailDomain.Media -> CommentDetailTarget.Media(
        imdbId = imdbId,
        commentId = commentId,
    )
    is CommentDetailDomain.Actor -> CommentDetailTarget.Actor(
        imdbId = imdbId,
        commentId = commentId,
    )
}
