/*
 * Paging source that loads file-list pages from the offline-first repository with fixed query
 * parameters, 1-based page keys and forward-only paging; each load asks the repository for one
 * page of pageSize items.
 */
package com.soltetec.diskpanda.core.data.filelist.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstFileListRepository

class FileListPageSource(
    private val offlineFirstFileListRepository: OfflineFirstFileListRepository,
    private val order: String,
    private val parentId: String,
    private val fid: String,
    private val fromUid: String,
    private val dirOnly: Boolean,
    private val pageSize: Int,
) : PagingSource<Int, Any>() {
    /**
     * Returning null makes every refresh restart at page 1 via the default key in load.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            val items = offlineFirstFileListRepository.loadFileList(
                order = order,
                parentId = parentId,
                fid = fid,
                fromUid = fromUid,
                dirOnly = dirOnly,
                page = page,
                pageSize = pageSize,
            )
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (items.isEmpty()) {
                    null
                } else {
                    page + 1
                },
            )
        } catch (throwable: Exception) {
            LoadResult.Error(throwable)
        }
    }
}
