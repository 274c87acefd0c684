/*
 * Adapts the FebBox network client to the transfer data source, covering transfers with their
 * links and emails, share-link deletion, and offline download tasks including torrent and magnet
 * parsing. Each method picks a module name, builds a parameter map and hands both to one client
 * call. Reads go through request and return a typed result, writes go through requestMutation and
 * return nothing, and requestUpload or requestUploadMutation also attach a local torrent file. The
 * only state is the injected client, so the methods need no particular call order.
 */
package com.soltetec.diskpanda.core.network.transfer.client

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.core.model.DownloadingCloudTaskResponse
import com.soltetec.diskpanda.core.model.MagnetResponse
import com.soltetec.diskpanda.core.model.SharedLink
import com.soltetec.diskpanda.core.model.TorrentFileResponse
import com.soltetec.diskpanda.core.model.TorrentListResponse
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.transfer.datasource.FebTransferNetworkDataSource
import com.soltetec.diskpanda.core.network.transfer.model.FebTransferDetailResponseDto
import com.soltetec.diskpanda.core.network.transfer.model.FebTransferEmailListResponseDto
import com.soltetec.diskpanda.core.network.transfer.model.FebTransferListResponseDto
import com.soltetec.diskpanda.core.network.transfer.model.SharedLinkListResponseDto
import com.soltetec.diskpanda.model.FebTransfer
import com.soltetec.diskpanda.model.FebTransferEmail
import java.io.File
import javax.inject.Inject

class FebBoxClientFebTransferNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : FebTransferNetworkDataSource {
    override suspend fun fetchTransferList(
        page: Int,
        pageSize: Int,
    ): List<FebTransfer> {
        // A missing list in the response comes back as an empty list, so callers cannot tell an
        // empty page from an absent field; pageSize is sent under the key pagelimit.
        return networkClient.request<FebTransferListResponseDto>(
            module = "transfer_list",
            responseType = FebTransferListResponseDto::class.java,
            params =
                mapOf(
                    "page" to page,
                    "pagelimit" to pageSize,
                ),
        ).list.orEmpty()
    }

    override suspend fun fetchTransferDetail(id: String): FebTransfer {
        // When the response has no transfer object, error throws IllegalStateException, so this
        // never returns null and callers must handle the exception.
        return networkClient.request<FebTransferDetailResponseDto>(
            module = "transfer_detail",
            responseType = FebTransferDetailResponseDto::class.java,
            params = mapOf("transfer_id" to id),
        ).transfer ?: error("transfer detail missing transfer")
    }

    override suspend fun fetchTransferLinks(id: String): List<SharedLink> {
        return networkClient.request<SharedLinkListResponseDto>(
            module = "transfer_link_list",
            responseType = SharedLinkListResponseDto::class.java,
            params = mapOf("transfer_id" to id),
        ).list.orEmpty()
    }

    override suspend fun fetchTransferEmailList(id: String): List<FebTransferEmail> {
        return networkClient.request<FebTransferEmailListResponseDto>(
            module = "transfer_email_list",
            responseType = FebTransferEmailListResponseDto::class.java,
            params = mapOf("transfer_id" to id),
        ).list.orEmpty()
    }

    override suspend fun deleteTransfer(id: String) {
        // Deletes the transfer identified by id; success or failure is whatever requestMutation
        // reports, since nothing is returned here.
        networkClient.requestMutation(
            module = "transfer_delete",
            params = mapOf("transfer_id" to id),
        )
    }

    override suspend fun deleteAllTransferLinks(transferId: String) {
        networkClient.requestMutation(
            module = "transfer_link_clear",
            params = mapOf("transfer_id" to transferId),
        )
    }

    override suspend fun sendTransferEmail(
        transferId: String,
        fids: List<String>,
        email: String,
        expireDays: Int,
        remark: String,
        notify: Boolean,
    ) {
        // The fids list is sent as one JSON array string built by fastjson, so two ids a and b
        // travel as the text ["a","b"]. The notify flag is sent as the number 1 or 0.
        networkClient.requestMutation(
            module = "transfer_email_send",
            params = mapOf(
                "fids" to JSON.toJSONString(fids),
                "transfer_id" to transferId,
                "email" to email,
                "expire" to expireDays,
                "remark" to remark,
                "notify" to if (notify) 1 else 0,
            ),
        )
    }

    override suspend fun resendTransferEmail(
        transferId: String,
        email: String,
    ) {
        networkClient.requestMutation(
            module = "transfer_email_resend",
            params =
                mapOf(
                    "email" to email,
                    "transfer_id" to transferId,
                ),
        )
    }

    override suspend fun deleteShareLink(linkKey: String) {
        // Keyed by share_key rather than transfer_id, so this removes one link independent of any
        // transfer.
        networkClient.requestMutation(
            module = "user_share_link_delete",
            params = mapOf("share_key" to linkKey),
        )
    }

    override suspend fun fetchCloudDownloadList(
        listType: String,
        page: Int,
        pageSize: Int,
    ): DownloadingCloudTaskResponse {
        // Returns the whole response object rather than a list, because callers such as
        // fetchActiveCloudDownloadingCount need fields beyond the task entries.
        return networkClient.request(
            module = "offline_download/task_list",
            responseType = DownloadingCloudTaskResponse::class.java,
            params =
                mapOf(
                    "type" to listType,
                    "page" to page,
                    "pagelimit" to pageSize,
                ),
        )
    }

    /**
     * Fetches page 1 of the active list with a page size of 1 only to read downloading_count, so
     * the result is the count the server reports, not the number of tasks returned.
     */
    override suspend fun fetchActiveCloudDownloadingCount(): Int = fetchCloudDownloadList(
        listType = "active",
        page = 1,
        pageSize = 1,
    ).downloading_count

    override suspend fun createCloudTaskFromUrls(
        urls: List<String>,
        savePath: String?,
    ) {
        // The urls go out as a list under one key. A null savePath stays in the map, and how it is
        // encoded is left to networkClient.
        networkClient.requestMutation(
            module = "offline_download/add_task",
            params =
                mapOf(
                    "url" to urls,
                    "path" to savePath,
                ),
        )
    }

    override suspend fun createCloudTaskFromTorrent(
        filePath: String,
        selectFile: String?,
        savePath: String?,
    ) {
        // Uses the same add_task module as URL tasks, but with an empty url list and the torrent
        // file attached under TORRENT_FORM_NAME. selectFile and savePath may be null and are
        // passed through unchanged. The path is not checked for an existing file here.
        networkClient.requestUploadMutation(
            module = "offline_download/add_task",
            file = File(filePath),
            formName = TORRENT_FORM_NAME,
            params = mapOf(
                "url" to emptyList<String>(),
                "select_file" to selectFile,
                "path" to savePath,
            ),
        )
    }

    override suspend fun deleteCloudDownloadTask(id: String) {
        networkClient.requestMutation(
            module = "offline_download/delete_task",
            params = mapOf("task_id" to id),
        )
    }

    override suspend fun clearCompletedCloudTasks() {
        networkClient.requestMutation(module = "offline_download/clear_complate_task")
    }

    override suspend fun fetchRecentTorrents(
        page: Int,
        pageSize: Int,
    ): TorrentListResponse {
        return networkClient.request(
            module = "offline_download/torrent_file_list",
            responseType = TorrentListResponse::class.java,
            params =
                mapOf(
                    "page" to page,
                    "pagelimit" to pageSize,
                ),
        )
    }

    override suspend fun parseTorrentFile(filePath: String): TorrentFileResponse {
        // Sends the file under the same form field as createCloudTaskFromTorrent, with oss_fid
        // fixed at 0, and returns the parsed result.
        return networkClient.requestUpload(
            module = "offline_download/parse_torrent",
            responseType = TorrentFileResponse::class.java,
            file = File(filePath),
            formName = TORRENT_FORM_NAME,
            params = mapOf("oss_fid" to 0),
        )
    }

    override suspend fun parseMagnet(content: String): MagnetResponse {
        // The magnet content is sent as is under the url key, with no validation here.
        return networkClient.request(
            module = "offline_download/parse_magnet",
            responseType = MagnetResponse::class.java,
            params = mapOf("url" to content),
        )
    }

    private companion object {
        /**
         * Shared by both torrent uploads, so parsing and task creation always send the file under
         * the same form field.
         */
        const val TORRENT_FORM_NAME = "torrent"
    }
}
