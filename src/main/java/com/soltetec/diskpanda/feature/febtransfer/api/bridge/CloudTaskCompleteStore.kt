/*
 * Contract for completed tasks: a paged flow of items, plus suspending deletion by ID and clearing
 * of all tasks.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** 已完成任务的分页、删除与清空。 */
interface CloudTaskCompleteStore {
    fun completedTasksPager(): Flow<PagingData<CloudTaskCompleteItem>>
    suspend fun deleteTask(id: String)
    suspend fun clearAllTasks()
}
