/*
 * Declares page-numbered recycle-bin fetches, plus recover and permanent delete calls that take
 * fid lists and return a Boolean.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem

interface FileRecycleBinNetworkGateway {
    suspend fun fetchRecycleBinPage(page: Int, pageSize: Int): List<FilePreviewPageItem>
    suspend fun recoverFiles(fids: List<String>): Boolean
    suspend fun deleteFilesPermanently(fids: List<String>): Boolean
}
