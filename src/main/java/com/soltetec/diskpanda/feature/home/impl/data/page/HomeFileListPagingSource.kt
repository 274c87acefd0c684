/*
 * Feeds one home directory's files to the paging library, making one getHomeFileList call with
 * type and fid per page.
 */
package com.soltetec.diskpanda.feature.home.impl.data.page

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.feature.home.api.repository.HomeFileListRepository
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Files of one home directory, chosen by its type and fid. Pages are 1-based and paging ends on
 * an empty page, as in MediaListPagingSource.
 */
class HomeFileListPagingSource(
    private val type: HomeDirectoryType,
    private val fid: String,
    private val homeFileListRepository: HomeFileListRepository
) : PagingSource<Int, FilePreviewModel>() {
    override fun getRefreshKey(state: PagingState<Int, FilePreviewModel>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FilePreviewModel> {
        return try {
            // A null key means the first load or a refresh, and both start at page 1.
            val currentPage = params.key ?: 1
            val result = homeFileListRepository.getHomeFileList(
                type,
                fid,
                currentPage,
                params.loadSize
            )
            // E.g. a non-empty page 2 gives nextKey 3, and an empty page 3 gives null and stops
            // loading; prevKey is always null, so loading only runs forward.
            LoadResult.Page(
                data = result,
                prevKey = null,
                nextKey = if (result.isEmpty()) null else currentPage + 1
            )
        } catch (e: Exception) {
            // Any thrown Exception is returned here, not rethrown.
            LoadResult.Error(e)
        }
    }
}
