/*
 * Suspending remote operations on transfer records, their files, share links and email recipients,
 * plus paged cloud download tasks. List fetches are paged by page number and page size, and the
 * other calls address a transfer by its id.
 */
package com.soltetec.diskpanda.core.data.transfer.source

import com.soltetec.diskpanda.core.data.transfer.CloudDownloadPage
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.model.FebTransferEmail
import com.soltetec.diskpanda.model.FebTransferItem
import com.soltetec.diskpanda.model.FilePreviewModel

interface FebTransferRemoteGateway {
    suspend fun fetchTransferListPage(page: Int, pageSize: Int): List<FebTransferItem>

    suspend fun fetchTransferFiles(id: String): List<FilePreviewModel>

    suspend fun fetchTransferLinks(id: String): List<SharedLink>

    suspend fun fetchTransferEmailList(id: String): List<FebTransferEmail>

    /**
     * Sends the chosen file ids to one email address, with an expiry in days, a remark and a
     * notify flag.
     */
    suspend fun sendTransferEmail(
        transferId: String,
        fids: List<String>,
        email: String,
        expireDays: Int,
        remark: String,
        notify: Boolean
    )

    /**
     * Removes a single link by its key, while deleteAllFebTransferLinks takes a transfer id
     * instead.
     */
    suspend fun deleteShareLink(linkKey: String)

    suspend fun deleteAllFebTransferLinks(transferId: String)

    /**
     * The detail of the transfer with this id; the implementation always returns one.
     */
    suspend fun fetchTransferDetail(id: String): FebTransferItem

    suspend fun resendFebTransferEmail(transferId: String, email: String)

    suspend fun deleteTransfer(id: String)

    /**
     * listType selects which cloud task list is paged, and the result comes back as a
     * CloudDownloadPage rather than a bare list.
     */
    suspend fun fetchCloudDownloadPage(
        listType: String,
        page: Int,
        pageSize: Int
    ): CloudDownloadPage

    suspend fun deleteCloudDownloadTask(id: String)

    suspend fun clearCompletedCloudTasks()
}
