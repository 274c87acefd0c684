package com.soltetec.diskpanda.core.data.account.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.account.source.CoinHistoryNetworkGateway

/**
 * Pages the coin history from page 1 ([enableLoadMore] is passed on to the gateway); an empty
 * page ends the list. Items are CoinHistory, typed Any as the repository exposes them.
 */
class CoinHistoryPagingSource(
    private val coinHistoryNetworkGateway: CoinHistoryNetworkGateway,
    private val enableLoadMore: Boolean,
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            val list = coinHistoryNetworkGateway.fetchCoinHistoryPage(
                page = page,
                pageSize = params.loadSize,
                enableLoadMore = enableLoadMore,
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
