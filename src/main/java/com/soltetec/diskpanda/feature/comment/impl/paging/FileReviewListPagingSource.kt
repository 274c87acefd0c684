/*
 * Loads file reviews from the repository one 1-based page at a time and maps each one to
 * CommentReviewItem. It then drops comments whose IDs appeared on earlier pages. seenCommentIds
 * persists across every load of the same instance, so deduplication spans the pages this source
 * has served. Repository or mapping exceptions become error results instead of propagating.
 */
package com.soltetec.diskpanda.feature.comment.impl.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.comment.repository.FileReviewRepository
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewItem
import com.soltetec.diskpanda.feature.comment.impl.bridge.toCommentReviewItem

/**
 * 文件评论列表的分页加载源。
 *
 * 页码从 1 开始；本页数量不足 [pageSize] 时视为最后一页。
 *
 * [seenCommentIds] 记录已加载过的评论 ID，用于跨页去重。
 *
 * [getRefreshKey] 不提供刷新锚点，刷新时从第一页重新加载。
 */
class FileReviewListPagingSource(
    private val fid: String,
    private val uid: String,
    private val sort: String,
    private val fileReviewRepository: FileReviewRepository,
    private val pageSize: Int = FILE_REVIEW_PAGE_SIZE,
) : PagingSource<Int, CommentReviewItem>() {

    /**
     * 已加载过的评论 ID，新一页中重复的评论会被剔除。
     */
    private val seenCommentIds = mutableSetOf<String>()

    override fun getRefreshKey(state: PagingState<Int, CommentReviewItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommentReviewItem> {
        val page = params.key ?: 1
        return try {
            val reviewPage = fileReviewRepository.fetchReviewPage(
                fid = fid,
                ownerUid = uid,
                page = page,
                pageSize = pageSize,
                sort = sort,
            )
            val mapped = reviewPage.map { it.toCommentReviewItem() }
            val data = mapped.excludingSeenCommentIds(seenCommentIds)
            // nextKey is based on the fetched size, not on the deduplicated data. For example,
            // with pageSize 10, a fetch that returns 10 items of which 3 are repeats shows 7 items
            // and still requests the next page.
            LoadResult.Page(
                data = data,
                // 第一页没有上一页。
                prevKey = if (page == 1) null else page - 1,
                // 本页数量不足分页大小时视为没有下一页。
                nextKey = if (reviewPage.size >= pageSize) page + 1 else null,
            )
        } catch (e: Exception) {
            // Paging reports this as a load error state, so the caller can retry rather than
            // crash.
            LoadResult.Error(e)
        }
    }
}
