/*
 * Feeds one fid's files to the paging library, unwrapping the list from each
 * getHomeFileListPageData result.
 */
package com.soltetec.diskpanda.feature.home.impl.data.page

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.feature.home.api.repository.HomeFileListRepository
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Same 1-based paging and empty-page end rule as HomeFileListPagingSource, filtered only by fid.
 */
class HomeFileListByFidPagingSource(
    private val fid: String,
    private val homeFileListRepository: HomeFileListRepository
) : PagingSource<Int, FilePreviewModel>() {
    /**
     * Null makes every refresh start again at page 1 rather than near the last visible item.
     */
    override fun getRefreshKey(state: PagingState<Int, FilePreviewModel>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FilePreviewModel> {
        return try {
            val currentPage = params.key ?: 1
            // params.loadSize is passed as the page size, so the first load uses the configured
            // initial load size.
            val result = homeFileListRepository.getHomeFileListPageData(
                fid, currentPage,
                params.loadSize
            )
            LoadResult.Page(
                data = result.list,
                prevKey = null,
                nextKey = if (result.list.isEmpty()) null else currentPage + 1
            )
        } catch (e: Exception) {
            // Failures become LoadResult.Error, which the pager reports as load state and can
            // retry.
            LoadResult.Error(e)
        }
    }
}
