/*
 * Wraps two calls on the shared network client: one fetches groups of duplicate files for a folder
 * id, and the other sends the file_delete_really action for a list of file ids.
 */
package com.soltetec.diskpanda.core.network.account.client

import com.soltetec.diskpanda.core.model.DuplicateFileDirResponse
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.network.account.datasource.ChooseCleanFolderNetworkDataSource
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import javax.inject.Inject

class FebBoxClientChooseCleanFolderNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : ChooseCleanFolderNetworkDataSource {

    override suspend fun searchDuplicateFiles(fid: String): List<List<FilePreviewEntry>> {
        val raw = networkClient.request(
            "file_duplicate_dir",
            DuplicateFileDirResponse::class.java,
            mapOf("fid" to fid),
        )
        // A null list in the decoded response becomes an empty outer list, so callers never
        // receive null.
        return raw.list ?: emptyList()
    }

    override suspend fun deleteFilesReally(fids: List<String>) {
        networkClient.requestMutation(
            "file_delete_really",
            mapOf("fids" to fids),
        )
    }
}
