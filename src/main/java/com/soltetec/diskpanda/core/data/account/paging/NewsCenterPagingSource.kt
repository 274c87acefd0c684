/*
 * Loads the news feed for Paging by numbered page. Each load fetches one page of loadSize items
 * and keys the next load as that page plus one.
 */
package com.soltetec.diskpanda.core.data.account.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.account.source.NewsCenterNetworkGateway
import com.soltetec.diskpanda.core.model.NewsCenter

/**
 * Pages the news center feed from page 1; an empty page ends the list.
 */
class NewsCenterPagingSource(
    private val newsCenterNetworkGateway: NewsCenterNetworkGateway,
) : PagingSource<Int, NewsCenter>() {
    /**
     * Every refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, NewsCenter>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewsCenter> {
        return try {
            // The first load has no key and uses page 1.
            val page = params.key ?: 1
            val list = newsCenterNetworkGateway.fetchNewsPage(page = page, pageSize = params.loadSize)
            // Loading stops on an empty page. Otherwise page n leads to n + 1.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            // Failures surface as an error result.
            LoadResult.Error(e)
        }
    }
}
