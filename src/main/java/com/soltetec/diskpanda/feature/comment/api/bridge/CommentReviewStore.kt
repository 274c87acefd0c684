/*
 * Sends and likes reviews scoped by a CommentDetailDomain; sendReview takes an atId, text content
 * and image strings.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import com.soltetec.diskpanda.feature.comment.api.model.CommentDetailDomain

interface CommentReviewStore {
    suspend fun sendReview(
        domain: CommentDetailDomain,
        atId: String,
        content: String,
        images: List<String>,
    )

    suspend fun likeReview(domain: CommentDetailDomain, commentId: String, support: Int)
}
