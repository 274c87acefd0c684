package com.soltetec.diskpanda.core.data.search.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.search.model.SearchArticleEntry
import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway

class SearchArticlePagingSource(
    private val keyword: String,
    private val searchNetworkGateway: SearchNetworkGateway,
) : PagingSource<Int, SearchArticleEntry>() {

    override fun getRefreshKey(state: PagingState<Int, SearchArticleEntry>): Int? = null

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, SearchArticleEntry> {
        return try {
            val page = params.key ?: 1
            val response = searchNetworkGateway.fetchArticleList(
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
