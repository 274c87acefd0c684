/*
 * Declares the paged history listing for a file and the actions on a single history entry chosen
 * by historyId. Every call carries shareFid and fromUid so it can address a file inside a share.
 */
package com.soltetec.diskpanda.core.network.file.datasource

import com.soltetec.diskpanda.core.network.file.model.FileHistoryDownloadUrlNetworkDto
import com.soltetec.diskpanda.core.network.file.model.FileHistoryPageNetworkResultDto

interface FileHistoryNetworkDataSource {
    suspend fun fetchHistoryPage(
        fid: String,
        shareFid: String,
        fromUid: String,
        page: Int,
        pageLimit: Int
    ): FileHistoryPageNetworkResultDto

    /**
     * Stores a history version into parentId. This call, like delete and recover, returns nothing,
     * so callers learn of success only by the call not throwing.
     */
    suspend fun saveAs(
        fid: String,
        parentId: String,
        shareFid: String,
        fromUid: String,
        historyId: String
    )

    suspend fun deleteHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        historyId: String
    )

    suspend fun recoverHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        historyId: String
    )

    /**
     * Returns a list of download URL DTOs for the selected history entry rather than a single URL.
     */
    suspend fun downloadHistory(
        fid: String,
        shareFid: String,
        fromUid: String,
        historyId: String
    ): List<FileHistoryDownloadUrlNetworkDto>
}
