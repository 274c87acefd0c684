package com.soltetec.diskpanda.core.data.account.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.account.source.BlockListNetworkGateway

/**
 * Pages the blocked users from page 1; an empty
 * page ends the list. Items are BlockListEntry, typed Any as the repository exposes them.
 */
class BlockListPagingSource(
    private val blockListNetworkGateway: BlockListNetworkGateway,
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            val list = blockListNetworkGateway.fetchBlockListPage(
                page = page,
                pageSize = params.loadSize,
            )
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
