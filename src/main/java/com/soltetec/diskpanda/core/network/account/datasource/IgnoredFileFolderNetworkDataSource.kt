/*
 * Declares suspending calls that page through ignored FilePreviewEntry items of a given type and
 * remove one by fid, type, shareFid and fromUid.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.FilePreviewEntry

interface IgnoredFileFolderNetworkDataSource {
    suspend fun fetchIgnoredFilesPage(type: String, page: Int, pageLimit: Int): List<FilePreviewEntry>
    suspend fun removeIgnoredFile(fid: String, type: String, shareFid: String, fromUid: String)
}
