package com.soltetec.diskpanda.core.data.search.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.search.model.SearchFileEntry
import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway

class SearchFilePagingSource(
    private val searchNetworkGateway: SearchNetworkGateway,
    private val keyword: String,
    private val fid: String,
    private val shareFid: String,
    private val ownerUid: String,
    private val excludeTypes: List<String>,
    private val tagsSearch: Boolean,
) : PagingSource<Int, SearchFileEntry>() {

    override fun getRefreshKey(state: PagingState<Int, SearchFileEntry>): Int? = null

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, SearchFileEntry> {
        return try {
            val page = params.key ?: 1
            val response = searchNetworkGateway.fetchSearchFileList(
                keyword = keyword,
                fid = fid,
                shareFid = shareFid,
                ownerUid = ownerUid,
                excludeTypes = excludeTypes,
                tagSearch = tagsSearch,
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
