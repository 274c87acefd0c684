/*
 * Declares the suspend operations behind one comment's detail view, each keyed by a
 * CommentDetailTarget: reading the main comment, its parent chain and paged replies, and liking,
 * posting or deleting reviews.
 */
package com.soltetec.diskpanda.core.data.comment.repository

import com.soltetec.diskpanda.core.data.comment.model.CommentDetailTarget
import com.soltetec.diskpanda.core.data.comment.model.CommentReplyListEntry
import com.soltetec.diskpanda.core.data.comment.model.CommentReviewEntry

interface CommentDetailRepository {
    /**
     * Returns null when there is no main comment to show for the target.
     */
    suspend fun fetchMainComment(target: CommentDetailTarget): CommentReviewEntry?

    suspend fun fetchParentChain(
        target: CommentDetailTarget,
        page: Int = 1,
        pageSize: Int = 20
    ): List<CommentReplyListEntry>

    /**
     * Unlike fetchParentChain, paging and sort order here have no defaults and must always be
     * passed.
     */
    suspend fun fetchReplies(
        target: CommentDetailTarget,
        page: Int,
        pageSize: Int,
        sort: String
    ): List<CommentReplyListEntry>

    suspend fun likeReview(
        target: CommentDetailTarget,
        commentId: String,
        support: Int
    )

    /**
     * atId is optional and defaults to null, so a plain review needs only content and images.
     */
    suspend fun sendReview(
        target: CommentDetailTarget,
        atId: String? = null,
        content: String,
        images: List<String>
    )

    suspend fun deleteReview(
        target: CommentDetailTarget,
        commentId: String
    )
}
