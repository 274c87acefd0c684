/*
 * Pages the articles of the channel identified by channelUid from fetchUserArticlesForTab, maps
 * each one with toEntry and exposes the items as Any. Page numbers start at 1 and only grow. Each
 * request asks for Paging's loadSize.
 */
package com.soltetec.diskpanda.core.data.channel.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.channel.mapper.toEntry
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource

class ChannelTabUserArticlesPagingSource(
    private val channelNetworkDataSource: ChannelNetworkDataSource,
    private val channelUid: String
) : PagingSource<Int, Any>() {

    /**
     * Returning null gives no resume point, so a refresh reloads from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            val loadSize = params.loadSize

            val response = channelNetworkDataSource.fetchUserArticlesForTab(
                channelUid = channelUid,
                page = page,
                pageLimit = loadSize
            )
            val mapped = response.map { it.toEntry() }

            LoadResult.Page(
                data = mapped,
                prevKey = null,
                nextKey = if (mapped.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // A fetch or mapping failure becomes an error result instead of crashing the
            // collector.
            LoadResult.Error(e)
        }
    }
}
