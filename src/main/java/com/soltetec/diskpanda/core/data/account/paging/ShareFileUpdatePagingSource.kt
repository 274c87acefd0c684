package com.soltetec.diskpanda.core.data.account.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.account.source.ShareFileUpdateNetworkGateway

/**
 * Pages the share-file updates of a shared folder from page 1; an empty page ends the list. Each
 * request sends the ignore ids of the previous response, and page 1 starts with none.
 */
class ShareFileUpdatePagingSource(
    private val shareFileUpdateNetworkGateway: ShareFileUpdateNetworkGateway,
    private val shareFid: String,
) : PagingSource<Int, Any>() {
    private var lastIgnoreIds: List<String> = emptyList()

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            if (page == 1) {
                lastIgnoreIds = emptyList()
            }
            val result = shareFileUpdateNetworkGateway.fetchShareFileUpdatePage(
                page = page,
                pageSize = params.loadSize,
                shareFid = shareFid,
                fid = "0",
                ignoreIds = lastIgnoreIds,
            )
            lastIgnoreIds = result.ignoreIds
            LoadResult.Page(
                data = result.items,
                prevKey = null,
                nextKey = if (result.items.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
