/*
 * Forward-only paging base: subclasses return items for a 1-based page number and load wraps them
 * in a page keyed by the next number.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class BasePageSource<Value : Any> : PagingSource<Int, Value>() {
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
        return try {
            // No key on the first load means page 1; a nonempty page 3 yields next key 4, and an
            // empty list stops paging.
            val offset = params.key ?: 1
            val list = loadData(offset, params.loadSize)
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else offset + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    abstract suspend fun loadData(page: Int, pageSize: Int): List<Value>
}
