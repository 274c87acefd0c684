package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Always yields one empty page with no keys, so paging ends immediately.
 */
class EmptyPageSource : PagingSource<Int, FilePreviewModel>() {
    override fun getRefreshKey(state: PagingState<Int, FilePreviewModel>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FilePreviewModel> {
        return LoadResult.Page(
            data = ArrayList(),
            prevKey = null,
            nextKey = null
        )
    }

}
