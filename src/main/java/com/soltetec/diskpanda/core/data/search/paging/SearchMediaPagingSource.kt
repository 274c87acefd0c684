package com.soltetec.diskpanda.core.data.search.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.search.model.SearchMediaEntry
import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway

class SearchMediaPagingSource(
    private val searchNetworkGateway: SearchNetworkGateway,
    private val keyword: String,
    private val type: Int,
) : PagingSource<Int, SearchMediaEntry>() {

    override fun getRefreshKey(state: PagingState<Int, SearchMediaEntry>): Int? = null

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, SearchMediaEntry> {
        return try {
            val page = params.key ?: 1
            val response = searchNetworkGateway.fetchSearchMediaList(
                type = type,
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
