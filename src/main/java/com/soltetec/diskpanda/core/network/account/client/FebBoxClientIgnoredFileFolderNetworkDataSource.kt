/*
 * Reads and edits the server's ignore list through FebBoxNetworkClient, using one paged query and
 * one delete call that each map their arguments straight into request params. The class keeps no
 * state, so the caller must track the paging position.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.IgnoredFileListResponse
import com.soltetec.diskpanda.core.network.account.datasource.IgnoredFileFolderNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

internal class FebBoxClientIgnoredFileFolderNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : IgnoredFileFolderNetworkDataSource {
    /**
     * Page and pageLimit are sent unchanged as page and pagelimit. A missing list in the response
     * yields an empty list rather than null.
     */
    override suspend fun fetchIgnoredFilesPage(type: String, page: Int, pageLimit: Int): List<FilePreviewEntry> {
        return networkClient.request(
            module = "ignore_list/file_list",
            responseType = IgnoredFileListResponse::class.java,
            params = mapOf(
                "type" to type,
                "page" to page,
                "pagelimit" to pageLimit
            )
        ).list.orEmpty()
    }

    /**
     * No mutation result is returned, and all four identifiers are sent exactly as given.
     */
    override suspend fun removeIgnoredFile(fid: String, type: String, shareFid: String, fromUid: String) {
        networkClient.requestMutation(
            module = "ignore_list/delete",
            params = mapOf(
                "fid" to fid,
                "type" to type,
                "share_fid" to shareFid,
                "from_uid" to fromUid
            )
        )
    }
}
