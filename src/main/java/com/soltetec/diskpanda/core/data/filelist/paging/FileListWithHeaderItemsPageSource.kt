/*
 * Paging source that prepends a fixed list of header items to the first page of files; pages are
 * 1-based, loaded one at a time from the offline-first repository, and only appended forward.
 */
package com.soltetec.diskpanda.core.data.filelist.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.core.data.filelist.OfflineFirstFileListRepository

class FileListWithHeaderItemsPageSource(
    private val headerItems: List<Any>,
    private val offlineFirstFileListRepository: OfflineFirstFileListRepository,
    private val order: String,
    private val parentId: String,
    private val fid: String,
    private val fromUid: String,
    private val dirOnly: Boolean,
    private val pageSize: Int,
) : PagingSource<Int, Any>() {
    /**
     * A null refresh key restarts at page 1, so the headers appear again after each refresh.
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
            // Header items are placed before the first page's files, and only on
            // page 1.
            val data = if (page == 1) {
                headerItems + items
            } else {
                items
            }
            LoadResult.Page(
                data = data,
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
