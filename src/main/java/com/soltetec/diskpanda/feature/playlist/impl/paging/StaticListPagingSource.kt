/*
 * Serves an in-memory list to Paging as a source that delivers every item in one load.
 */
package com.soltetec.diskpanda.feature.playlist.impl.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

class StaticListPagingSource<T : Any>(
    private val items: List<T>
) : PagingSource<Int, T>() {
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, T> {
        // Null previous and next keys end paging after this single page.
        return PagingSource.LoadResult.Page(items, null, null)
    }
}
