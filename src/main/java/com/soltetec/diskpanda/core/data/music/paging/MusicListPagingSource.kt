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
     * Returning null makes every refresh restart from a null key, which load turns into page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MusicJsonPageItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MusicJsonPageItem> {
        return try {
            val page = params.key ?: 1
            val pageSize = params.loadSize
            val appList = musicBrowseNetworkGateway.fetchMusicListPage(page, pageSize)
            // Both keys are null, so Paging never asks for another page; each refresh loads
            // exactly one page.
            LoadResult.Page(
                data = appList,
                prevKey = null,
                nextKey = null,
            )
        } catch (throwable: Exception) {
            LoadResult.Error(throwable)
        }
    }
}
