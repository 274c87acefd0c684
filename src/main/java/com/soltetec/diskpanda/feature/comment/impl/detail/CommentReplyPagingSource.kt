/*
 * Loads pages of replies for one target and sort order from the repository, wrapping each reply as
 * a list item with its review and item type. Pages are numbered from 1, and a failed fetch becomes
 * an error result for the paging library instead of being thrown.
 */
package com.soltetec.diskpanda.feature.comment.impl.detail

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.comment.model.CommentDetailTarget
import com.soltetec.diskpanda.core.data.comment.repository.CommentDetailRepository
import com.soltetec.diskpanda.feature.comment.impl.CommentListItem
import com.soltetec.diskpanda.feature.comment.impl.bridge.toCommentReviewItem

internal class CommentReplyPagingSource(
    private val target: CommentDetailTarget,
    private val sort: String,
    private val repository: CommentDetailRepository,
) : PagingSource<Int, CommentListItem>() {
    /**
     * Returning null makes every refresh start again at page 1 instead of near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, CommentListItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentListItem> {
        val page = params.key ?: 1
        return try {
            val reviews = repository.fetchReplies(
                target = target,
                page = page,
                pageSize = params.loadSize,
                sort = sort,
            ).map { item ->
                CommentListItem(item.review.toCommentReviewItem(), item.itemType)
            }
            LoadResult.Page(
                data = reviews,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (reviews.isEmpty()) null else page + 1,
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
