/*
 * Feeds the paging library with cloud download tasks of one list type by fetching numbered pages
 * from the remote gateway. When the first page arrives, it reports that page's downloading and
 * completed totals through the optional callback.
 */
package com.soltetec.diskpanda.core.data.transfer.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState

import com.soltetec.diskpanda.core.data.transfer.source.FebTransferRemoteGateway
import com.soltetec.diskpanda.core.model.DownloadingCloudTask

class CloudDownloadPagingSource(
    private val listType: String,
    private val remoteGateway: FebTransferRemoteGateway,
    private val onFirstPageCounts: ((Int, Int) -> Unit)? = null,
) : PagingSource<Int, DownloadingCloudTask>() {

    /**
     * Returning null means a refresh starts over from the initial key, which is page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, DownloadingCloudTask>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DownloadingCloudTask> {
        return try {
            val pageIndex = params.key ?: 1
            val page = remoteGateway.fetchCloudDownloadPage(
                listType = listType,
                page = pageIndex,
                pageSize = params.loadSize,
            )

            if (pageIndex == 1) {
                onFirstPageCounts?.invoke(page.downloadingCount, page.completedCount)
            }

            val tasks = page.tasks
            // An empty page ends paging; otherwise the next key is one higher, so a non-empty page
            // 3 leads to page 4.
            val nextKey = if (tasks.isEmpty()) null else pageIndex + 1
            LoadResult.Page(data = tasks, prevKey = null, nextKey = nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
