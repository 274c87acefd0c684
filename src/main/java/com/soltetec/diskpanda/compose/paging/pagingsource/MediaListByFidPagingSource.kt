/*
 * Pages IMDBInfo media entries for one fid from HomeFileListRepository.getHomeMediaData, forward
 * only from page 1.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository
import com.soltetec.diskpanda.model.IMDBInfo

/**
 * Each load unwraps result.list; an empty list ends paging and any exception becomes
 * LoadResult.Error.
 */
class MediaListByFidPagingSource(
    private val fid: String,
    private val homeFileListRepository: HomeFileListRepository
) : PagingSource<Int, IMDBInfo>() {
    /**
     * Null makes a refresh restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, IMDBInfo>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IMDBInfo> {
        return try {
            val currentPage = params.key ?: 1
            // params.loadSize comes from the pager's PagingConfig, so the first request may ask
            // for more items than later ones.
            val result = homeFileListRepository.getHomeMediaData(
                fid, currentPage,
                params.loadSize
            )
            LoadResult.Page(
                data = result.list,
                prevKey = null,
                nextKey = if (result.list.isEmpty()) null else currentPage + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
