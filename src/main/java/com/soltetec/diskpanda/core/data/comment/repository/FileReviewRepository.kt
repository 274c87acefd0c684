/*
 * Declares the suspend operations on one file's reviews, keyed by fid and ownerUid: reading its
 * name, its review count and sorted pages, and liking, deleting or posting a review.
 */
package com.soltetec.diskpanda.core.data.comment.repository

import com.soltetec.diskpanda.core.data.comment.model.CommentReviewEntry

interface FileReviewRepository {
    suspend fun fetchFileName(
        fid: String,
    ): String

    suspend fun fetchReviewCount(
        fid: String,
        ownerUid: String,
    ): Int

    /**
     * DefaultFileReviewRepository passes page, pageSize and sort through unchecked, so callers are
     * responsible for their values.
     */
    suspend fun fetchReviewPage(
        fid: String,
        ownerUid: String,
        page: Int,
        pageSize: Int,
        sort: String,
    ): List<CommentReviewEntry>

    suspend fun likeReview(
        fid: String,
        ownerUid: String,
        commentId: String,
        support: Int,
    )

    suspend fun deleteReview(
        fid: String,
        ownerUid: String,
        commentId: String,
    )

    suspend fun sendReview(
        atId: String,
        fid: String,
        ownerUid: String,
        content: String,
        images: List<String>,
    )
}
