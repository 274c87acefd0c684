/*
 * Declares the suspend operations for transfers, their shared links and emails, recent torrents,
 * magnet and torrent parsing, and cloud download tasks, so callers depend on this contract rather
 * than on a concrete client. FebTransferNetworkModule binds it to one implementation.
 */
package com.soltetec.diskpanda.core.network.transfer.datasource

import com.soltetec.diskpanda.core.model.DownloadingCloudTaskResponse
import com.soltetec.diskpanda.core.model.MagnetResponse
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.core.model.TorrentFileResponse
import com.soltetec.diskpanda.core.model.TorrentListResponse
import com.soltetec.diskpanda.model.FebTransfer
import com.soltetec.diskpanda.model.FebTransferEmail

interface FebTransferNetworkDataSource {
    /**
     * The page and pageSize values carry no bounds at this level.
     */
    suspend fun fetchTransferList(page: Int, pageSize: Int): List<FebTransfer>

    /**
     * Unlike the list fetches, this result is nullable, so callers must handle a missing transfer.
     */
    suspend fun fetchTransferDetail(id: String): FebTransfer?

    suspend fun fetchTransferLinks(id: String): List<SharedLink>

    suspend fun fetchTransferEmailList(id: String): List<FebTransferEmail>

    suspend fun fetchRecentTorrents(page: Int, pageSize: Int): TorrentListResponse?

    suspend fun fetchActiveCloudDownloadingCount(): Int?

    suspend fun fetchCloudDownloadList(
        listType: String,
        page: Int,
        pageSize: Int,
    ): DownloadingCloudTaskResponse

    /**
     * Both parse calls return nullable responses, so callers must handle null as well as thrown
     * errors.
     */
    suspend fun parseMagnet(content: String): MagnetResponse?

    suspend fun parseTorrentFile(filePath: String): TorrentFileResponse?

    suspend fun deleteShareLink(linkKey: String)

    suspend fun deleteTransfer(id: String)

    suspend fun deleteAllTransferLinks(transferId: String)

    suspend fun deleteCloudDownloadTask(id: String)

    suspend fun clearCompletedCloudTasks()

    suspend fun sendTransferEmail(
        transferId: String,
        fids: List<String>,
        email: String,
        expireDays: Int,
        remark: String,
        notify: Boolean,
    )

    suspend fun resendTransferEmail(transferId: String, email: String)

    /**
     * A null savePath is allowed here and in createCloudTaskFromTorrent.
     */
    suspend fun createCloudTaskFromUrls(urls: List<String>, savePath: String?)

    suspend fun createCloudTaskFromTorrent(filePath: String, selectFile: String?, savePath: String?)
}
