/*
 * Wraps the recycle bin calls of the FebBox network client: paging deleted files with the most
 * recently deleted first, restoring one file, and permanent deletion. Only the page fetch returns
 * data, and it reconciles the two list fields the response may carry.
 */
package com.soltetec.diskpanda.core.network.file.client

import com.soltetec.diskpanda.core.model.FileListResponse
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.file.datasource.FileRecycleBinNetworkDataSource
import javax.inject.Inject

class FebBoxClientFileRecycleBinNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : FileRecycleBinNetworkDataSource {
    override suspend fun deleteFilesPermanently(fids: List<String>) {
        networkClient.requestMutation(
            module = "file_delete_actually",
            // An empty selection is sent as "all".
            params = mapOf("fids" to fids.ifEmpty { "all" }),
        )
    }

    override suspend fun fetchRecycleBinPage(page: Int, pageLimit: Int): List<FilePreviewEntry> {
        val response: FileListResponse = networkClient.request(
            module = "file_recycle_bin",
            responseType = FileListResponse::class.java,
            params =
                mapOf(
                    "order" to "delete_time_desc",
                    "page" to page,
                    "pagelimit" to pageLimit,
                ),
        )
        // file_list is used only when it is non-null and non-empty; otherwise list is used, and if
        // that is null too the result is an empty list. For example, file_list = [] and list = [a]
        // gives [a].
        return response.file_list
            ?.takeIf { it.isNotEmpty() }
            ?: response.list
            ?: emptyList()
    }

    override suspend fun recoverFile(fid: String) {
        networkClient.requestMutation(
            module = "file_recovery",
            params = mapOf("fid" to fid),
        )
    }
}
