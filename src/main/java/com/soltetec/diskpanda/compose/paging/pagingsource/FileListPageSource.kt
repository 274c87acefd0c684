/*
 * Feeds a Paging 3 pager with FilePreviewModel pages from
 * OfflineFirstFileListRepository.loadFileList, using the query fields fixed at construction;
 * failures come back as LoadResult.Error instead of being thrown.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstFileListRepository
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Files of one folder, page by page from the offline-first repository. Pages are 1-based and an
 * empty page ends paging.
 */
class FileListPageSource(
    private val offlineFirstFileListRepository: OfflineFirstFileListRepository,
    private val order: String,
    private val parentId: String,
    private val fid: String,
    private val fromUid: String,
    private val dirOnly: Boolean,
    private val pageSize: Int,
) : PagingSource<Int, FilePreviewModel>() {
    /**
     * A refresh does not resume at the visible position: load gets a null key and restarts at page
     * 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FilePreviewModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FilePreviewModel> {
        return try {
            val page = params.key ?: 1
            // The fixed pageSize is sent, not params.loadSize, so every request asks for the same
            // count.
            val items = offlineFirstFileListRepository.loadFileList(
                order = order,
                parentId = parentId,
                fid = fid,
                fromUid = fromUid,
                dirOnly = dirOnly,
                page = page,
                pageSize = pageSize,
            )
            // prevKey is null so nothing loads backward; page 3 returning 20 items yields nextKey
            // 4.
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (items.isEmpty()) null else page + 1,
            )
        } catch (throwable: Exception) {
            LoadResult.Error(throwable)
        }
    }
}
