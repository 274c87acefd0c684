/*
 * Serves paging with one empty page: both keys are null, so paging ends after the first load.
 */
package com.soltetec.diskpanda.core.ui

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

/** Minimal PagingSource that returns an empty single page. */
internal class EmptyPageSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {
    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> = LoadResult.Page(
        data = emptyList(),
        prevKey = null,
        nextKey = null
    )

    /**
     * No refresh key is needed, since every load returns the same empty page.
     */
    override fun getRefreshKey(state: PagingState<Key, Value>): Key? = null
}
