/*
 * Builds Paging 3 pages that mix CreateAlbumPicture entries with the file results of
 * OfflineFirstFileListRepository.loadFileList, so the item type is Any and consumers must check
 * each item's type. Loading runs forward only from page 1, and any exception becomes
 * LoadResult.Error.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstFileListRepository
import com.soltetec.diskpanda.compose.model.CreateAlbumPicture

/**
 * Like FileListPageSource, with the createAlbumPicture items put ahead of the files on page 1
 * only, so they appear once at the top of the list.
 */
class FileListWithCreateAlbumFItemsPageSource(
    private val createAlbumPicture: List<CreateAlbumPicture>,
    private val offlineFirstFileListRepository: OfflineFirstFileListRepository,
    private val order: String,
    private val parentId: String,
    private val fid: String,
    private val fromUid: String,
    private val dirOnly: Boolean,
    private val pageSize: Int,
) : PagingSource<Int, Any>() {
    /**
     * With a null refresh key a refresh restarts at page 1, which puts the album items back at the
     * top.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 1
            val files = offlineFirstFileListRepository.loadFileList(
                order = order,
                parentId = parentId,
                fid = fid,
                fromUid = fromUid,
                dirOnly = dirOnly,
                page = page,
                pageSize = pageSize,
            )
            val list = mutableListOf<Any>()
            // Worked case: page 1 with 2 album items and 20 files gives 22 items and nextKey 2;
            // page 1 with no files still shows the 2 album items but gets nextKey null.
            if (page == 1) {
                list.addAll(createAlbumPicture)
            }
            list.addAll(files)
            // Paging ends when the repository returns no more files.
            LoadResult.Page(
                data = list,
                prevKey = null,
                nextKey = if (files.isEmpty()) null else page + 1,
            )
        } catch (throwable: Exception) {
            LoadResult.Error(throwable)
        }
    }
}
