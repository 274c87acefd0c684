/*
 * Runs a keyword search over one user's own articles for Paging 3, one numbered page at a time.
 * Each load fetches a page from the network data source, maps the results to entries, and passes
 * on the next page number until a page comes back empty.
 */
package com.soltetec.diskpanda.core.data.channel.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.channel.mapper.toArticleEntry
import com.soltetec.diskpanda.core.data.channel.model.ChannelArticleEntry
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource

internal class ChooseMyArticlePagingSource(
    private val channelNetworkDataSource: ChannelNetworkDataSource,
    private val userUid: String,
    private val keyword: String,
) : PagingSource<Int, ChannelArticleEntry>() {

    /**
     * Returning null means a refresh starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ChannelArticleEntry>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChannelArticleEntry> {
        return try {
            // Pages start at 1, so the first load, which has no key, asks for page 1.
            val page = params.key ?: 1
            val response = channelNetworkDataSource.searchMyArticles(
                userUid = userUid,
                keyword = keyword,
                page = page,
                pageLimit = PAGE_LIMIT,
            )
            val data = response.map { it.toArticleEntry() }
            // Loading only moves forward, and an empty page ends it. For example, page 4 with zero
            // results gives a null next key.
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
        /**
         * This fixed size is what the server receives, whatever load size Paging requests.
         */
        const val PAGE_LIMIT = 10
    }
}
