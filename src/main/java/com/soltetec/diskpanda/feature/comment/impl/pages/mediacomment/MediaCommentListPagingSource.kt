/*
 * Loads reviews for one media id and sort order, one page per request. Pages are numbered from 1,
 * and loading stops when the store returns an empty list.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentListStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem

class MediaCommentListPagingSource(
    private val imdbId: String,
    private val sort: String,
    private val store: CommentListStore,
) : PagingSource<Int, CommentReviewItem>() {

    /**
     * Returning null makes a refresh start again from page 1 rather than near the current scroll
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, CommentReviewItem>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentReviewItem> =
        try {
            val page = params.key ?: 1

            val list = store.getMediaReviewPage(imdbId, page, params.loadSize, sort)

            // With prevKey null, loading only moves forward.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            // Any exception becomes an Error result for the pager instead of being thrown.
            LoadResult.Error(e)
        }
}
