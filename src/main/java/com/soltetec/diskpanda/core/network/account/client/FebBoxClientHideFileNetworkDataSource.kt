/*
 * Lists hidden files page by page and changes their hidden state through the shared network
 * client. Listing unwraps file_list with an empty-list fallback, and both writes send the id list
 * under fids.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.FileListResponse
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.network.account.datasource.HideFileNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientHideFileNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : HideFileNetworkDataSource {
    override suspend fun fetchHideFilesPage(page: Int, pageLimit: Int): List<FilePreviewEntry> {
        val raw = networkClient.request(
            "file_hide_list",
            FileListResponse::class.java,
            mapOf("page" to page, "pagelimit" to pageLimit),
        )
        return raw.file_list ?: emptyList()
    }
    override suspend fun cancelHide(fids: List<String>) {
        networkClient.requestMutation(
            "file_hide_delete",
            mapOf("fids" to ArrayList(fids)),
        )
    }
    override suspend fun setHideTime(fids: List<String>, seconds: Int) {
        networkClient.requestMutation(
            "file_hide_update",
            mapOf("fids" to ArrayList(fids), "start_time" to seconds),
        )
    }
}
