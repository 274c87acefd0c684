/*
 * Pages the articles from fetchRecommendArticles, maps each one with toEntry and exposes the items
 * as Any. Page numbers start at 1 and only move forward. Each request asks for whatever loadSize
 * Paging passes in.
 */
package com.soltetec.diskpanda.core.data.channel.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.channel.mapper.toEntry
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource

class ChannelTabRecommendArticlesPagingSource(
    private val channelNetworkDataSource: ChannelNetworkDataSource
) : PagingSource<Int, Any>() {

    /**
     * With no refresh key, a reload does not resume at the current position.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            val pageSize = params.loadSize
            val articles = channelNetworkDataSource.fetchRecommendArticles(page = page, pageLimit = pageSize)
            val mapped = articles.map { it.toEntry() }
            LoadResult.Page(
                data = mapped,
                prevKey = null,
                nextKey = if (mapped.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Failures are returned as an error result for the Paging library to report.
            LoadResult.Error(e)
        }
    }
}
