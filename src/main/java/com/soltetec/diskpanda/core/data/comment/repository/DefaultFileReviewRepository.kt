/*
 * Implements FileReviewRepository by passing every call straight to CommentNetworkDataSource, so
 * reading, liking, deleting and posting file reviews all go through one data source. Only
 * fetchReviewPage reshapes data, converting each fetched item with toEntry. The other methods
 * return the source's value unchanged or return nothing. No call is caught or retried here, so any
 * exception from the data source reaches the caller.
 */
package com.soltetec.diskpanda.core.data.comment.repository

import com.soltetec.diskpanda.core.data.comment.mapper.toEntry
import com.soltetec.diskpanda.core.data.comment.model.CommentReviewEntry
import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource
import javax.inject.Inject

class DefaultFileReviewRepository @Inject constructor(
    private val commentNetworkDataSource: CommentNetworkDataSource,
) : FileReviewRepository {
    override suspend fun fetchFileName(
        fid: String,
    ): String = commentNetworkDataSource.fetchFileName(fid)

    override suspend fun fetchReviewCount(
        fid: String,
        ownerUid: String,
    ): Int = commentNetworkDataSource.fetchFileReviewCount(
        fid,
        ownerUid,
    )

    override suspend fun fetchReviewPage(
        fid: String,
        ownerUid: String,
        page: Int,
        pageSize: Int,
        sort: String,
    ): List<CommentReviewEntry> = commentNetworkDataSource
        .fetchFileReviewPage(
            fid,
            ownerUid,
            page,
            pageSize,
            sort,
        )
        .map { it.toEntry() }

    override suspend fun likeReview(
        fid: String,
        ownerUid: String,
        commentId: String,
        support: Int,
    ) {
        commentNetworkDataSource.likeFileReview(
            fid,
            ownerUid,
            commentId,
            support,
        )
    }

    override suspend fun deleteReview(
        fid: String,
        ownerUid: String,
        commentId: String,
    ) {
        // The data source takes commentId first, unlike this method's own order. All three
        // arguments are positional Strings, so swapping them would still compile but would send
        // the wrong values.
        commentNetworkDataSource.deleteFileReview(
            commentId,
            fid,
            ownerUid,
        )
    }

    override suspend fun sendReview(
        atId: String,
        fid: String,
        ownerUid: String,
        content: String,
        images: List<String>,
    ) {
        commentNetworkDataSource.sendFileReview(
            atId,
            fid,
            ownerUid,
            content,
            images,
        )
    }
}
