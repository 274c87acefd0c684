/*
 * Loads one article's reviews page by page from the channel network data source and maps each one
 * to a ChannelReviewEntry. Paging goes forward only. Pages start at 1, and every request asks for
 * PAGE_LIMIT reviews in the given sort order.
 */
package com.soltetec.diskpanda.core.data.channel.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.channel.mapper.toReviewEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelReviewEntry
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource

class ArticleDetailReviewPagingSource(
    private val channelNetworkDataSource: ChannelNetworkDataSource,
    private val articleId: String,
    private val sort: String
) : PagingSource<Int, ChannelReviewEntry>() {

    /**
     * No refresh key is computed, so a reload after invalidation does not resume at the visible
     * position, and load reads the missing key as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ChannelReviewEntry>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChannelReviewEntry> {
        return try {
            val page = params.key ?: 1
            val reviews = channelNetworkDataSource.fetchArticleReviews(articleId, sort, page, PAGE_LIMIT)
            val mapperList = reviews.map { it.toReviewEntry() }
            LoadResult.Page(
                data = mapperList,
                prevKey = null,
                nextKey = if (mapperList.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Any exception thrown while fetching or mapping becomes an error result instead of
            // propagating.
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val PAGE_LIMIT = 10
    }
}
