/*
 * Declares the operations on a file's version history. Each one is keyed by the file id together
 * with a share id and a user id, and the per-version actions also take a history id. Versions can
 * be read either as a Paging stream or one page at a time.
 */
package com.soltetec.diskpanda.core.data.file.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.file.model.FileHistoryDownloadEntry
import com.soltetec.diskpanda.core.data.file.model.FileHistorySummaryEntry
import com.soltetec.diskpanda.core.data.file.model.FileHistoryVersionEntry
import kotlinx.coroutines.flow.Flow

interface FileHistoryRepository {
    fun historyPager(
        fid: String,
        shareFid: String,
        fromUid: String,
        onFirstPageSummary: (FileHistorySummaryEntry?) -> Unit
    ): Flow<PagingData<FileHistoryVersionEntry>>

    suspend fun recoverHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        historyId: String
    )

    suspend fun saveAs(
        fid: String,
        parentId: String,
        shareFid: String,
        fromUid: String,
        historyId: String
    )

    suspend fun downloadHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        historyId: String
    ): List<FileHistoryDownloadEntry>

    suspend fun deleteHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        historyId: String
    )

    /**
     * A non-paged alternative to historyPager that returns the summary and versions together in
     * one result instead of through a callback.
     */
    suspend fun fetchHistoryPage(
        fid: String,
        shareFid: String,
        fromUid: String,
        page: Int,
        pageLimit: Int
    ): FileHistoryPageResult
}
