/*
 * Loads one page of the user's own shared files from "my_share_file_list" and returns their
 * preview entries.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.FileListResponse
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.network.account.datasource.SharedLinkFilesNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientSharedLinkFilesNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : SharedLinkFilesNetworkDataSource {
    override suspend fun fetchSharedLinkFilesPage(
        page: Int,
        pageLimit: Int,
    ): List<FilePreviewEntry> {
        val response =
            networkClient.request(
                module = "my_share_file_list",
                responseType = FileListResponse::class.java,
                params =
                    mapOf(
                        "page" to page,
                        "pagelimit" to pageLimit,
                    ),
            )
        // The entries sit under file_list. When that field is absent, an empty list is returned,
        // the same result as a page with no entries.
        return response.file_list.orEmpty()
    }
}
