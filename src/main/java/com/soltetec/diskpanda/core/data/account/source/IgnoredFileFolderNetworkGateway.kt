/*
 * Declares a page-numbered fetch of ignored files for a type, and removal of one entry by fid,
 * type, shareFid and fromUid.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem

interface IgnoredFileFolderNetworkGateway {
    suspend fun fetchIgnoredFilesPage(type: String, page: Int, pageSize: Int): List<FilePreviewPageItem>
    suspend fun removeIgnoredFile(fid: String, type: String, shareFid: String, fromUid: String)
}
