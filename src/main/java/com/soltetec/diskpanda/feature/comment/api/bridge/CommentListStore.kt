/*
 * Loads reviews for an imdbId as pages of CommentReviewItem, through separate actor and media
 * queries that take identical page, pageSize and sort arguments, plus a total count.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem

interface CommentListStore {
    suspend fun getActorReviewPage(
        imdbId: String,
        page: Int,
        pageSize: Int,
        sort: String,
    ): List<CommentReviewItem>

    suspend fun getMediaReviewPage(
        imdbId: String,
        page: Int,
        pageSize: Int,
        sort: String,
    ): List<CommentReviewItem>

    suspend fun fetchReviewCount(imdbId: String): Int
}
