/*
 * Declares a duplicate search under one fid, returning groups of file items, and deletion of files
 * by id list.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem

interface ChooseCleanFolderNetworkGateway {
    suspend fun searchDuplicateFiles(fid: String): List<List<FilePreviewPageItem>>
    suspend fun deleteFilesReally(fids: List<String>)
}
