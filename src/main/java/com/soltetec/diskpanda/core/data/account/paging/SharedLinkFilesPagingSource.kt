/*
 * Loads files shared by link for Paging by numbered page. Each load fetches one page and keys the
 * next load as that page plus one.
 */
package com.soltetec.diskpanda.core.data.account.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.account.source.SharedLinkFilesNetworkGateway

/**
 * Pages the files shared by link from page 1, [pageSize] at a time; an empty page ends the list.
 */
class SharedLinkFilesPagingSource(
    private val sharedLinkFilesNetworkGateway: SharedLinkFilesNetworkGateway,
    private val pageSize: Int,
) : PagingSource<Int, FilePreviewPageItem>() {
    /**
     * A refresh always starts again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FilePreviewPageItem>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FilePreviewPageItem> {
        return try {
            // A null key on the first load means page 1.
            val page = params.key ?: 1
            // The constructor's pageSize is used, not params.loadSize, so every page, the first
            // included, asks for the same count.
            val list = sharedLinkFilesNetworkGateway.fetchSharedLinkFilesPage(page = page, pageSize = pageSize)
            // An empty page ends loading. Otherwise page n leads to n + 1.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            // Gateway failures become an error result.
            LoadResult.Error(e)
        }
    }
}
