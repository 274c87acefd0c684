/*
 * Loads hidden files for Paging by numbered page. Each load fetches one page from the gateway and
 * keys the next load as that page plus one.
 */
package com.soltetec.diskpanda.core.data.account.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.account.source.HideFileNetworkGateway

/**
 * Pages the hidden files from page 1; an empty page ends the list.
 */
class HideFilePagingSource(
    private val hideFileNetworkGateway: HideFileNetworkGateway,
) : PagingSource<Int, FilePreviewPageItem>() {
    /**
     * Refreshes always restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FilePreviewPageItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FilePreviewPageItem> {
        return try {
            // No key on the first load means page 1.
            val page = params.key ?: 1
            val list = hideFileNetworkGateway.fetchHideFilesPage(
                page = page,
                pageSize = params.loadSize,
            )
            // The list only grows forward. An empty page stops it, and a non-empty page 2 gives
            // key 3.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            // A failed fetch becomes an error result.
            LoadResult.Error(e)
        }
    }
}
