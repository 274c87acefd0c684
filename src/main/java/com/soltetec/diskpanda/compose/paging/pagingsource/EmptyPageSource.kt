/*
 * Paging source whose every load returns an empty page with no neighbouring keys, so a list using
 * it shows nothing and never loads more.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState

class EmptyPageSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {
    override fun getRefreshKey(state: PagingState<Key, Value>): Key? {
        return null
    }

    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> {
        return LoadResult.Page(
            data = ArrayList(),
            prevKey = null,
            nextKey = null
        )
    }

}
