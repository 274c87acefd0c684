/*
 * Serves paged review lists for a media title or an actor, and a media review count, by forwarding
 * each call to CommentNetworkDataSource with its arguments unchanged. Page items are turned into
 * CommentReviewEntry values with toEntry, while the count is returned as received.
 */
package com.soltetec.diskpanda.core.data.comment.repository

import com.soltetec.diskpanda.core.data.comment.mapper.toEntry
import com.soltetec.diskpanda.core.data.comment.model.CommentReviewEntry
import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource
import javax.inject.Inject

class DefaultCommentListRepository @Inject constructor(
    private val commentNetworkDataSource: CommentNetworkDataSource,
) : CommentListRepository {
    /**
     * map keeps the order and size of the fetched page, so an empty page from the source yields an
     * empty list here.
     */
    override suspend fun fetchMediaReviewPage(
        imdbId: String,
        page: Int,
        pageSize: Int,
        sort: String,
    ): List<CommentReviewEntry> = commentNetworkDataSource
        .fetchMediaReviewPage(
            imdbId,
            page,
            pageSize,
            sort,
        )
        .map { it.toEntry() }

    override suspend fun fetchMediaReviewCount(
        imdbId: String,
    ): Int = commentNetworkDataSource.fetchMediaReviewCount(imdbId)

    override suspend fun fetchActorReviewPage(
        imdbId: String,
        page: Int,
        pageSize: Int,
        sort: String,
    ): List<CommentReviewEntry> = commentNetworkDataSource
        .fetchActorReviewPage(
            imdbId,
            page,
            pageSize,
            sort,
        )
        .map { it.toEntry() }
}
