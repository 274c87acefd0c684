/*
 * Feeds a Paging 3 list with artists of the given type. Each load makes one gateway call, and each
 * refresh loads a single page, because neither key points anywhere.
 */
package com.soltetec.diskpanda.core.data.music.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.music.model.MusicJsonPageItem
import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway

internal class MusicArtistListPagingSource(
    private val musicBrowseNetworkGateway: MusicBrowseNetworkGateway,
    private val type: String,
) : PagingSource<Int, MusicJsonPageItem>() {
    /**
     * Returning null makes a refresh use page 1 again rather than a key near the visible items.
     */
    override fun getRefreshKey(state: PagingState<Int, MusicJsonPageItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MusicJsonPageItem> {
        return try {
            // With no key this is page 1, and since nextKey is always null no later key is ever
            // produced.
            val page = params.key ?: 1
            // type is passed to the gateway unchanged with each request.
            val list = musicBrowseNetworkGateway.fetchArtistListPage(type, page, params.loadSize)
            // Both keys are null, so each refresh loads exactly one page (as the older
            // MusicArtistListPagingSource did).
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = null,
            )
        } catch (throwable: Exception) {
            // An exception becomes an error load state for the list, and a retry repeats the same
            // page request.
            LoadResult.Error(throwable)
        }
    }
}
