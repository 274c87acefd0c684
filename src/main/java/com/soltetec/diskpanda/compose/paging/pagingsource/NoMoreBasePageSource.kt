/*
 * A base paging source that loads a single page: subclasses supply loadData, and load wraps it
 * with prevKey and nextKey both null, so no further pages are ever requested. Refresh restarts at
 * page 1.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class NoMoreBasePageSource<Value : Any> : PagingSource<Int, Value>() {
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        return try {
            val currentPage = params.key ?: 1
            val result = loadData(currentPage, params.loadSize)
            LoadResult.Page(
                data = result,
                prevKey = null,
                nextKey = null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Receives page 1 on first load; any exception thrown here becomes LoadResult.Error.
     */
    abstract suspend fun loadData(page: Int, pageSize: Int): List<Value>
}
