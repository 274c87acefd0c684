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
     * The page number is sent as offset, starting at 1, and loadSize is passed through uncapped.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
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
                    page + 1
                },
            )
        } catch (e: Exception) {
            // Failures are surfaced to Paging as an error state so the UI can retry.
            LoadResult.Error(e)
        }
    }
}
