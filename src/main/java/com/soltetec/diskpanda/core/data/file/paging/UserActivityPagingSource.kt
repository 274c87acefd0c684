package com.soltetec.diskpanda.core.data.file.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.account.source.ShareFileUpdateNetworkGateway

class UserActivityPagingSource(
    private val shareFileUpdateNetworkGateway: ShareFileUpdateNetworkGateway,
    private val shareFid: String,
    private val operator: Int,
    private val day: String,
    private val type: String,
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return null
    }

    /**
     * The key is an item offset; the page sent is offset / loadSize + 1, so a first load of 60
     * followed by loads of 20 asks for page 1 of 60, then pages 4, 5 and on of 20. loadSize is
     * passed through uncapped.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val offset = params.key ?: 0
            val page = offset / params.loadSize + 1
            val result = shareFileUpdateNetworkGateway.fetchUserActivityPage(
                page = page,
                pageSize = params.loadSize,
                shareFid = shareFid,
                fid = "0",
                operator = operator,
                day = day,
                type = type,
            )
            return LoadResult.Page(
                data = result.items,
                prevKey = null,
                nextKey = if (result.items.isEmpty()) {
                    null
                } else {
                    offset + params.loadSize
                },
            )
        } catch (e: Exception) {
            // Failures are surfaced to Paging as an error state so the UI can retry.
            LoadResult.Error(e)
        }
    }
}
