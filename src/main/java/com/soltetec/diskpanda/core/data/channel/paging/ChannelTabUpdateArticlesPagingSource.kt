/*
 * Pages the articles from fetchFollowRecentArticles, maps each one with toEntry and exposes the
 * items as Any. Pages begin at 1 and advance one at a time. Each request size follows the loadSize
 * in the load parameters.
 */
package com.soltetec.diskpanda.core.data.channel.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.channel.mapper.toEntry
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource

class ChannelTabUpdateArticlesPagingSource(
    private val channelNetworkDataSource: ChannelNetworkDataSource
) : PagingSource<Int, Any>() {

    /**
     * No key is computed for refresh, so invalidation restarts loading instead of resuming near
     * the visible items.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            val loadSize = params.loadSize
            val articles = channelNetworkDataSource.fetchFollowRecentArticles(page = page, pageLimit = loadSize)
            val entries = articles.map { it.toEntry() }
            LoadResult.Page(
                data = entries,
                prevKey = null,
                nextKey = if (entries.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Exceptions are caught and wrapped as an error result.
            LoadResult.Error(e)
        }
    }
}
