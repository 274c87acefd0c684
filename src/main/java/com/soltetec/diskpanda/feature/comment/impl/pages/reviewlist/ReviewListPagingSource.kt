package com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel
import com.soltetec.diskpanda.feature.comment.impl.common.ForumListOrder

/**
 * Pages the forum threads of one video in the given order. After each page the total count, the
 * page just loaded and the page total are handed to onPageLoaded.
 */
class ReviewListPagingSource(
    private val store: ReviewStore,
    private val videoId: String,
    private val boxType: Int,
    private val isMusicType: Boolean,
    private val order: ForumListOrder,
    private val onPageLoaded: (count: Int, page: Int, totalPage: Int) -> Unit,
) : PagingSource<Int, CommentReviewModel>() {
    /**
     * With no refresh key, a refresh always restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CommentReviewModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentReviewModel> {
        // Pages are 1-based, and the first load has no key.
        val page = params.key ?: 1
        return try {
            val bbsId = store.resolveBbsId(boxType, isMusicType)
            val result = store.fetchThreadList(videoId, boxType, bbsId, page, params.loadSize, order.apiValue)
            onPageLoaded(result.count, result.page, result.totalpage)
            val list = result.list.orEmpty()
            // An empty page or the last page ends paging, and page 1 has no previous page.
            LoadResult.Page(
                data = list,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (list.isNotEmpty() && page < result.totalpage) page + 1 else null,
            )
        } catch (error: Exception) {
            LoadResult.Error(error)
        }
    }
}
