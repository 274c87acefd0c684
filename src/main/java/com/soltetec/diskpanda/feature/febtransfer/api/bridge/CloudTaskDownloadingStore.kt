/*
 * Provides active tasks as a flow of paged items and deletes tasks by id; the pager reports
 * completed and downloading counts for the first page through a callback.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface CloudTaskDownloadingStore {
    fun activeTasksPager(
        onFirstPageCounts: (completed: Int, downloading: Int) -> Unit,
    ): Flow<PagingData<CloudTaskDownloadingItem>>

    suspend fun deleteTask(id: String)
}
