/*
 * Pages media entries for the home list by forwarding the filter fields, fid and page number to
 * the repository's getHomeMediaList. Keys start at 1 and only move forward, since prevKey is
 * always null. Because getRefreshKey returns null, a refresh always restarts from page 1.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository
import com.soltetec.diskpanda.model.IMDBInfo

class MediaListPagingSource(
    private val type: Int,
    private val fid: String,
    private val sort: String,
    private val rating: String,
    private val resolution: String,
    private val year: String,
    private val genre: String,
    private val country: String,
    private val homeFileListRepository: HomeFileListRepository
) : PagingSource<Int, IMDBInfo>() {
    override fun getRefreshKey(state: PagingState<Int, IMDBInfo>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IMDBInfo> {
        return try {
            val currentPage = params.key ?: 1
            val result = homeFileListRepository.getHomeMediaList(
                type,
                sort,
                rating,
                resolution,
                year,
                genre,
                country,
                fid,
                currentPage,
                params.loadSize
            )
            // An empty result ends paging; otherwise the next key is the current page plus one
            // (page 3 yields nextKey 4), even when fewer than loadSize items came back.
            LoadResult.Page(
                data = result,
                prevKey = null,
                nextKey = if (result.isEmpty()) null else currentPage + 1
            )
        } catch (e: Exception) {
            // Any exception from the repository is returned as LoadResult.Error, so the Paging
            // library reports the failure instead of it propagating.
            LoadResult.Error(e)
        }
    }
}
