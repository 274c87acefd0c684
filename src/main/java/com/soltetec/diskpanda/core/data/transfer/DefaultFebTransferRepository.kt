/*
 * Implements FebTransferRepository by forwarding each one-shot suspend call straight to
 * FebTransferRemoteGateway, and by building Paging 3 pagers for transfer links, the transfer list
 * and cloud download tasks. Each Pager builds a fresh paging source from its factory lambda
 * whenever the data is invalidated, and all of them share the one injected gateway. The active and
 * completed cloud download lists share one private pager builder and differ only in the list type
 * string handed to the paging source. Only the active list passes a first-page counts callback.
 */
package com.soltetec.diskpanda.core.data.transfer

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.transfer.paging.CloudDownloadPagingSource
import com.soltetec.diskpanda.core.data.transfer.paging.FebTransferLinksPagingSource
import com.soltetec.diskpanda.core.data.transfer.paging.FebTransferListPagingSource
import com.soltetec.diskpanda.core.data.transfer.source.FebTransferRemoteGateway
import com.soltetec.diskpanda.core.model.DownloadingCloudTask
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.model.FebTransferEmail
import com.soltetec.diskpanda.model.FebTransferItem
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultFebTransferRepository @Inject constructor(
    private val remoteGateway: FebTransferRemoteGateway,
) : FebTransferRepository {

    override suspend fun getFebTransferLinks(id: String): List<SharedLink> {
        return remoteGateway.fetchTransferLinks(id)
    }

    override suspend fun getFebTransferDetail(id: String): FebTransferItem {
        return remoteGateway.fetchTransferDetail(id)
    }

    override suspend fun getFebTransferEmailList(id: String): List<FebTransferEmail> {
        return remoteGateway.fetchTransferEmailList(id)
    }

    override suspend fun getFebTransferFiles(id: String): List<FilePreviewModel> {
        return remoteGateway.fetchTransferFiles(id)
    }

    /**
     * Links load 20 per page, so prefetch is 10; the factory captures id so every recreated source
     * reloads the same transfer.
     */
    override fun getFebTransferLinksPager(id: String): Flow<PagingData<SharedLink>> {
        return Pager(
            config = pagingConfig(20),
            pagingSourceFactory = { FebTransferLinksPagingSource(id, remoteGateway) },
        ).flow
    }

    /**
     * The transfer list uses 15 per page, so integer division gives a prefetch distance of 7.
     */
    override fun getTransferListPager(): Flow<PagingData<FebTransferItem>> {
        return Pager(
            config = pagingConfig(15),
            pagingSourceFactory = { FebTransferListPagingSource(remoteGateway) },
        ).flow
    }

    override fun getActiveCloudTasksPager(
        onFirstPageCounts: (downloadingCount: Int, completedCount: Int) -> Unit,
    ): Flow<PagingData<DownloadingCloudTask>> {
        // The callback is captured by the factory lambda, so it goes to every
        // CloudDownloadPagingSource created after a refresh, not just the first.
        return cloudDownloadPager(ACTIVE_CLOUD_DOWNLOAD_LIST_TYPE, onFirstPageCounts)
    }

    override fun getCompletedCloudTasksPager(): Flow<PagingData<DownloadingCloudTask>> {
        return cloudDownloadPager(COMPLETED_CLOUD_DOWNLOAD_LIST_TYPE)
    }

    override suspend fun deleteAllFebTransferLinks(transferId: String) {
        remoteGateway.deleteAllFebTransferLinks(transferId)
    }

    override suspend fun deleteFebTransfer(id: String) {
        remoteGateway.deleteTransfer(id)
    }

    override suspend fun deleteCloudDownloadTask(id: String) {
        remoteGateway.deleteCloudDownloadTask(id)
    }

    override suspend fun clearCompletedCloudTasks() {
        remoteGateway.clearCompletedCloudTasks()
    }

    override suspend fun deleteShareLink(linkKey: String) {
        remoteGateway.deleteShareLink(linkKey)
    }

    override suspend fun sendTransferEmail(
        transferId: String,
        fids: List<String>,
        email: String,
        expireDays: Int,
        remark: String,
        notify: Boolean,
    ) {
        remoteGateway.sendTransferEmail(transferId, fids, email, expireDays, remark, notify)
    }

    override suspend fun resendFebTransferEmail(transferId: String, email: String) {
        remoteGateway.resendFebTransferEmail(transferId, email)
    }

    /**
     * Both cloud task lists load 15 per page; listType and the callback are captured so each
     * recreated source keeps them, and the completed list leaves the callback null.
     */
    private fun cloudDownloadPager(
        listType: String,
        onFirstPageCounts: ((Int, Int) -> Unit)? = null,
    ): Flow<PagingData<DownloadingCloudTask>> {
        return Pager(
            config = pagingConfig(15),
            pagingSourceFactory = {
                CloudDownloadPagingSource(listType, remoteGateway, onFirstPageCounts)
            },
        ).flow
    }

    /**
     * The first load equals one page instead of Paging's default of three pages, and prefetch is
     * half a page rounded down, e.g. 15 gives prefetch 7 and initial load 15.
     */
    private fun pagingConfig(pageSize: Int): PagingConfig {
        return PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 2,
            initialLoadSize = pageSize,
        )
    }

    /**
     * List type values are handed to CloudDownloadPagingSource exactly as written.
     */
    private companion object {
        const val ACTIVE_CLOUD_DOWNLOAD_LIST_TYPE: String = "active"
        const val COMPLETED_CLOUD_DOWNLOAD_LIST_TYPE: String = "complate"
    }
}
