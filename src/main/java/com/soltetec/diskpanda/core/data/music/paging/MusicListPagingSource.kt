/*
 * Loads the music list page by page from the browse network gateway for the Paging library, using
 * 1-based page numbers as keys and requesting params.loadSize items per call.
 */
package com.soltetec.diskpanda.core.data.music.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.music.model.MusicJsonPageItem
import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway

internal class MusicListPagingSource(
    private val musicBrowseNetworkGateway: MusicBrowseNetworkGateway,
) : PagingSource<Int, MusicJsonPageItem>() {
    /**
     * Returning null makes every refresh restart from the first page rather than near the last
     * viewed position.
     */
    override fun getRefreshKey(state: PagingState<Int, MusicJsonPageItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MusicJsonPageItem> {
        return try {
            // A null key means the initial load or a refresh, so it maps to page 1.
            val page = params.key ?: 1
            val pageSize = params.loadSize
            val appList = musicBrowseNetworkGateway.fetchMusicListPage(page, pageSize)
            // The previous key is null because refresh always starts at page 1; the next key
            // advances until an empty page is returned.
            LoadResult.Page(
                data = appList,
                prevKey = null,
                nextKey = if (appList.isEmpty()) null else page + 1,
            )
        } catch (throwable: Exception) {
            // Any Exception from the gateway becomes an error result that the pager reports as its
            // load state.
            LoadResult.Error(throwable)
        }
    }
}
