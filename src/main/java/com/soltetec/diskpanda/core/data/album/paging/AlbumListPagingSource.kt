/*
 * Feeds album lists into Paging 3 by asking the network gateway for numbered pages in one fixed
 * sort order, moving forward only. Page numbers start at 1, and an empty page ends the list. Any
 * exception becomes an error result.
 */
package com.soltetec.diskpanda.core.data.album.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.album.model.AlbumEntry
import com.soltetec.diskpanda.core.data.album.source.AlbumNetworkGateway

class AlbumListPagingSource(
    private val albumNetworkGateway: AlbumNetworkGateway,
    private val order: String
) : PagingSource<Int, AlbumEntry>() {
    /**
     * With no refresh key, a refresh reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, AlbumEntry>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AlbumEntry> {
        val page = params.key ?: 1
        return try {
            val data = albumNetworkGateway.fetchAlbumList(order = order, page = page, pageSize = params.loadSize)
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
