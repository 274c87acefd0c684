/*
 * Pages the files of the album given by fid into Paging 3 from the network gateway, in one fixed
 * order, forward only.
 */
package com.soltetec.diskpanda.core.data.album.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.album.model.AlbumFileEntry
import com.soltetec.diskpanda.core.data.album.source.AlbumNetworkGateway

class AlbumPicturePagingSource(
    private val albumNetworkGateway: AlbumNetworkGateway,
    private val order: String,
    private val fid: String
) : PagingSource<Int, AlbumFileEntry>() {
    /**
     * Refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, AlbumFileEntry>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AlbumFileEntry> {
        // The first load has no key, so numbering starts at 1. An empty result sets nextKey to
        // null and stops loading: for example, an empty page 4 after pages 1-3.
        val page = params.key ?: 1
        return try {
            val data = albumNetworkGateway.fetchAlbumPictureList(
                order = order,
                fid = fid,
                page = page,
                pageSize = params.loadSize
            )
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Any exception is passed to Paging as an error.
            LoadResult.Error(e)
        }
    }
}
