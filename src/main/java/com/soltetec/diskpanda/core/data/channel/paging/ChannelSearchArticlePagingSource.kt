/*
 * Pages article search results for one type, keyword and channel uid through the channel network
 * data source, mapping each result to a ChannelArticleEntry. Loading goes forward only. Pages are
 * numbered from 1, no previous key is ever returned, and each non-empty page points to the next
 * page number.
 */
package com.soltetec.diskpanda.core.data.channel.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.channel.mapper.toArticleEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleEntry
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource

/**
 * 搜索文章分页数据源。
 */
class ChannelSearchArticlePagingSource(
    private val channelNetworkDataSource: ChannelNetworkDataSource,
    private val type: Int,
    private val keyword: String,
    private val channelUid: String
) : PagingSource<Int, ChannelArticleEntry>() {

    /**
     * Returning null means a refresh does not restore the user's place, and load starts again from
     * page 1 when no key is given.
     */
    override fun getRefreshKey(state: PagingState<Int, ChannelArticleEntry>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChannelArticleEntry> {
        return try {
            val page = params.key ?: 1
            val articles = channelNetworkDataSource.searchChannelArticles(
                type = type,
                keyword = keyword,
                channelUid = channelUid,
                page = page,
                // Every request uses PAGE_LIMIT, so page numbers stay aligned whatever loadSize
                // Paging asks for.
                pageLimit = PAGE_LIMIT
            )
            val mapped = articles.map { it.toArticleEntry() }
            LoadResult.Page(
                data = mapped,
                prevKey = null,
                nextKey = if (mapped.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Network and mapping exceptions come back as an error result rather than being thrown
            // to the caller.
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val PAGE_LIMIT = 10
    }
}
