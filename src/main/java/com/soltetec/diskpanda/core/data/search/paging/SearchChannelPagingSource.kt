package com.soltetec.diskpanda.core.data.search.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.search.model.SearchChannelUserEntry
import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway

class SearchChannelPagingSource(
    private val keyword: String,
    private val searchNetworkGateway: SearchNetworkGateway,
) : PagingSource<Int, SearchChannelUserEntry>() {

    override fun getRefreshKey(state: PagingState<Int, SearchChannelUserEntry>): Int? = null

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, SearchChannelUserEntry> {
        return try {
            val page = params.key ?: 1
            val response = searchNetworkGateway.fetchChannelList(
                keyword = keyword,
                page = page,
                pageSize = params.loadSize,
            ).orEmpty()
            PagingSource.LoadResult.Page(
                data = response,
                prevKey = null,
                nextKey = if (response.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            PagingSource.LoadResult.Error(e)
        }
    }
}
