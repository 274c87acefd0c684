/*
 * Feeds a Paging 3 list with music albums. Each load makes one gateway call for one page, and
 * pages are only appended forward from page 1.
 */
package com.soltetec.diskpanda.core.data.music.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.music.model.MusicJsonPageItem
import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway

internal class MusicAlbumListPagingSource(
    private val musicBrowseNetworkGateway: MusicBrowseNetworkGateway,
) : PagingSource<Int, MusicJsonPageItem>() {
    /**
     * Returning null makes every refresh restart at page 1 instead of near the last visible album.
     */
    override fun getRefreshKey(state: PagingState<Int, MusicJsonPageItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MusicJsonPageItem> {
        return try {
            // Pages are numbered from 1; an empty page ends the list.
            val page = params.key ?: 1
            val list = musicBrowseNetworkGateway.fetchAlbumListPage(page, params.loadSize)
            // For example, a non-empty page 1 gives next key 2, and an empty page 3 gives a null
            // key, which ends appending.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else page + 1,
            )
        } catch (throwable: Exception) {
            // An exception becomes an error load state, and a retry calls load again with the same
            // key.
            LoadResult.Error(throwable)
        }
    }
}
