/*
 * Forwards review likes and sends to the comment detail repository, converting each
 * CommentDetailDomain with toTarget before delegating, and adds no threading or error handling of
 * its own.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.core.data.comment.repository.CommentDetailRepository
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain
import com.soltetec.diskpanda.feature.comment.impl.detail.toTarget
import javax.inject.Inject

internal class CommentReviewStoreImpl @Inject constructor(
    private val repository: CommentDetailRepository
) : CommentReviewStore {

    override suspend fun likeReview(domain: CommentDetailDomain, commentId: String, support: Int) {
        repository.likeReview(domain.toTarget(), commentId, support)
    }

    override suspend fun sendReview(
        domain: CommentDetailDomain,
        atId: String,
        content: String,
        images: List<String>
    ) {
        repository.sendReview(domain.toTarget(), atId, content, images)
    }
}
