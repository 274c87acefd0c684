/*
 * Declares suspend reads for reviews tied to an imdbId: a total count for media, and paged lists
 * of actor or media reviews with a caller-chosen page, page size and sort.
 */
package com.soltetec.diskpanda.core.data.comment.repository

import com.soltetec.diskpanda.core.data.comment.model.CommentReviewEntry

interface CommentListRepository {
    suspend fun fetchMediaReviewCount(imdbId: String): Int

    suspend fun fetchActorReviewPage(
        imdbId: String,
        page: Int,
        pageSize: Int,
        sort: String
    ): List<CommentReviewEntry>

    suspend fun fetchMediaReviewPage(
        imdbId: String,
        page: Int,
        pageSize: Int,
        sort: String
    ): List<CommentReviewEntry>
}
