/*
 * Feeds a Paging 3 list with the music files of the home directory. Each load makes one gateway
 * call for one page, and pages are only appended forward from page 1.
 */
package com.soltetec.diskpanda.core.data.music.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway

internal class ChooseMusicFilesPagingSource(
    private val musicBrowseNetworkGateway: MusicBrowseNetworkGateway,
) : PagingSource<Int, FilePreviewPageItem>() {
    /**
     * Returning null makes every refresh start again from page 1 rather than near the item the
     * user was viewing.
     */
    override fun getRefreshKey(state: PagingState<Int, FilePreviewPageItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FilePreviewPageItem> {
        return try {
            // Pages are numbered from 1; an empty page ends the list.
            val page = params.key ?: 1
            val list = musicBrowseNetworkGateway.fetchHomeDirectoryMusicFilesPage(page, params.loadSize)
            // For example, if page 2 holds items the next key is 3, and if page 4 comes back empty
            // the next key is null and Paging stops asking for more.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (list.isEmpty()) null else page + 1,
            )
        } catch (throwable: Exception) {
            // An exception becomes an error load state for the list instead of reaching the
            // collector, and a retry runs load again with the same key.
            LoadResult.Error(throwable)
        }
    }
}
