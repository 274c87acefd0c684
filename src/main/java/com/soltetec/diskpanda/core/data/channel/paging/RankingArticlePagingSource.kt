/*
 * Pages through a channel's articles with the "week" hot value for Paging 3, counting pages from
 * 1. Each response carries a subscription level and the channel user. Both are attached to every
 * entry mapped from that page, and an empty page ends paging.
 */
package com.soltetec.diskpanda.core.data.channel.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.channel.mapper.toRankingArticleEntry
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource

internal class RankingArticlePagingSource(
    private val channelNetworkDataSource: ChannelNetworkDataSource,
    private val channelUid: String,
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            // The page size comes from Paging's load request rather than a constant, so different
            // loads can ask for different sizes.
            val limit = params.loadSize
            val response = channelNetworkDataSource.fetchUserArticlePage(
                channelUid = channelUid,
                page = page,
                pageLimit = limit,
                hot = HOT_WEEK,
            )
            // The level is null when the response has no subscription info, and that null is
            // passed to the mapper unchanged.
            val subscribeLevel = response.subscribe_info?.level
            val channelUser = response.channel_user
            // A missing article list counts as empty, so it also ends paging.
            val data = response.article_list
                .orEmpty()
                .map { item ->
                    item.toRankingArticleEntry(
                        subscriberLevel = subscribeLevel,
                        channelUser = channelUser,
                    )
                }
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.isEmpty()) null else page + 1,
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    private companion object {
        const val HOT_WEEK = "week"
    }
}
