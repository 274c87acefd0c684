/*
 * Loads music files for one tag page by page from the network gateway. Page numbers start at 1 and
 * go up by one, and paging stops at the first page that comes back empty or null.
 */
package com.soltetec.diskpanda.core.data.search.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.search.model.SearchFileEntry
import com.soltetec.diskpanda.core.data.search.source.SearchNetworkGateway

class SearchMusicByTagPagingSource(
    private val searchNetworkGateway: SearchNetworkGateway,
    private val tagName: String,
) : PagingSource<Int, SearchFileEntry>() {

    /**
     * Returning null makes every refresh restart from page 1 instead of near the last visible
     * item.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchFileEntry>): Int? = null

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, SearchFileEntry> {
        return try {
            val page = params.key ?: 1
            val response = searchNetworkGateway.fetchMusicTagFileList(
                tagName = tagName,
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
