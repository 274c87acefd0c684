/*
 * Loads an actor's reviews page by page from the comment store, passing the sort value through to
 * each request.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentListStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem

class ActorCommentListPagingSource(
    private val imdbId: String,
    private val sort: String,
    private val store: CommentListStore,
) : PagingSource<Int, CommentReviewItem>() {
    /**
     * Returning null makes a refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, CommentReviewItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentReviewItem> =
        try {
            val page = params.key ?: 1
            val list = store.getActorReviewPage(imdbId, page, params.loadSize, sort)
            // Pages start at 1 and only move forward, and an empty page ends paging; a page 3 with
            // items asks for page 4 next.
            LoadResult.Page(data = list, prevKey = null, nextKey = if (list.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            // Any exception from the store becomes an error result rather than propagating out of
            // the paging source.
            LoadResult.Error(e)
        }
}
