/*
 * Injectable CommentListStore that passes media and actor review queries straight to
 * CommentListRepository and converts each returned record with toCommentReviewItem. Page, pageSize
 * and sort are forwarded unchanged, so their meaning and any validation come from the repository.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.core.data.comment.repository.CommentListRepository
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentListStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import javax.inject.Inject

class CommentListStoreImpl @Inject constructor(
    private val commentListRepository: CommentListRepository,
) : CommentListStore {
    /**
     * Only media reviews are counted here; the store has no actor counterpart, and the
     * repository's value is returned unchanged.
     */
    override suspend fun fetchReviewCount(imdbId: String): Int {
        return commentListRepository.fetchMediaReviewCount(imdbId)
    }

    override suspend fun getMediaReviewPage(
        imdbId: String,
        page: Int,
        pageSize: Int,
        sort: String,
    ): List<CommentReviewItem> {
        return commentListRepository.fetchMediaReviewPage(
            imdbId = imdbId,
            page = page,
            pageSize = pageSize,
            sort = sort,
        ).map { it.toCommentReviewItem() }
    }

    /**
     * Same pass-through as the media page, but against the repository's actor review query.
     */
    override suspend fun getActorReviewPage(
        imdbId: String,
        page: Int,
        pageSize: Int,
        sort: String,
    ): List<CommentReviewItem> {
        return commentListRepository.fetchActorReviewPage(
            imdbId = imdbId,
            page = page,
            pageSize = pageSize,
            sort = sort,
        ).map { it.toCommentReviewItem() }
    }
}
