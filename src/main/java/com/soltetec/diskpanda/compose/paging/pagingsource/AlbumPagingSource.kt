/*
 * Pages the album list from the remote data source in the given order, using 1-based page numbers
 * as keys and moving forward only; an empty page ends paging and any exception becomes a load
 * error.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.compose.data.source.network.album.AlbumListRemoteDataSource
import com.soltetec.diskpanda.compose.model.Album

class AlbumPagingSource(
    private val albumListRemoteDataSource: AlbumListRemoteDataSource,
    private val order: String
) : PagingSource<Int, Album>() {
    /**
     * With no refresh key, a refresh restarts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Album>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Album> {
        return try {
            val offset = params.key ?: 1
            val list = albumListRemoteDataSource.loadAlbumList(order, offset, params.loadSize)
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else offset + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
