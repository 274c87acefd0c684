/*
 * Loads replies to a file review page by page from ReviewStore, using 1-based integer page keys.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel

class ReviewDetailPagingSource(
  private val store: ReviewStore,
  private val fid: String?,
  private val ownerUid: String?,
) : PagingSource<Int, CommentReviewModel>() {
  override fun getRefreshKey(state: PagingState<Int, CommentReviewModel>): Int? = null

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentReviewModel> {
    // The first load has no key and starts at page 1; page 3 gives prevKey 2 and, when non-empty,
    // nextKey 4.
    val page = params.key ?: 1
    return try {
      // A null fid or ownerUid is sent as an empty string, and a null postlist counts as an empty
      // page, which ends paging.
      val list = store.fetchFileReviewReplies(fid.orEmpty(), ownerUid.orEmpty(), page, params.loadSize).postlist.orEmpty()
      PagingSource.LoadResult.Page(data = list, prevKey = if (page == 1) null else page - 1, nextKey = if (list.isNotEmpty()) page + 1 else null)
    } catch (error: Exception) {
      PagingSource.LoadResult.Error(error)
    }
  }
}
