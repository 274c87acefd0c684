/*
 * Supplies the recent list data: paged header and file rows, a refresh stream, a music check by
 * file name, and open-context resolution.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

interface RecentStore {
    val refreshSignals: Flow<Any?>
    fun recentFiles(): Flow<PagingData<RecentListItemDto>>
    fun isMusicFile(fileName: String): Boolean

    /**
     * The outcome, success or failure, comes back wrapped in a Result.
     */
    suspend fun resolveFileOpen(
        clicked: FileItemDto,
        timeFormat: String,
        groupItems: List<RecentListItemDto>,
    ): Result<RecentFileOpenContext>
}
