package com.soltetec.diskpanda.core.data.account.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.account.source.ChannelSubNetworkGateway

/**
 * Pages the channel subscribers (only expired ones when [expireOnly] is 1) from page 1; an empty
 * page ends the list. Items are ChannelSubUserEntry, typed Any as the repository exposes them.
 */
class ChannelSubPagingSource(
    private val channelSubNetworkGateway: ChannelSubNetworkGateway,
    private val expireOnly: Int,
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            val list = channelSubNetworkGateway.fetchChannelSubPage(
                page = page,
                pageSize = params.loadSize,
                expireOnly = expireOnly,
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
