/*
 * Declares the transfer data API: suspend calls fetch a transfer's links, detail, emails or files,
 * delete items, or send emails, while the non-suspend pager methods return Paging flows that load
 * only when collected.
 */
package com.soltetec.diskpanda.core.data.transfer

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.model.DownloadingCloudTask
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.model.FebTransferEmail
import com.soltetec.diskpanda.model.FebTransferItem
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.flow.Flow

interface FebTransferRepository {
    suspend fun getFebTransferLinks(id: String): List<SharedLink>

    suspend fun getFebTransferDetail(id: String): FebTransferItem

    suspend fun getFebTransferEmailList(id: String): List<FebTransferEmail>

    suspend fun getFebTransferFiles(id: String): List<FilePreviewModel>

    fun getFebTransferLinksPager(id: String): Flow<PagingData<SharedLink>>

    fun getTransferListPager(): Flow<PagingData<FebTransferItem>>

    /**
     * onFirstPageCounts receives the downloading and completed counts; only the active pager
     * exposes it.
     */
    fun getActiveCloudTasksPager(
        onFirstPageCounts: (downloadingCount: Int, completedCount: Int) -> Unit,
    ): Flow<PagingData<DownloadingCloudTask>>

    fun getCompletedCloudTasksPager(): Flow<PagingData<DownloadingCloudTask>>

    /**
     * Takes a transfer id, unlike deleteShareLink, which takes a link key.
     */
    suspend fun deleteAllFebTransferLinks(transferId: String)

    suspend fun deleteFebTransfer(id: String)

    suspend fun deleteCloudDownloadTask(id: String)

    suspend fun clearCompletedCloudTasks()

    suspend fun deleteShareLink(linkKey: String)

    suspend fun sendTransferEmail(
        transferId: String,
        fids: List<String>,
        email: String,
        expireDays: Int,
        remark: String,
        notify: Boolean,
    )

    suspend fun resendFebTransferEmail(transferId: String, email: String)
}
