/*
 * Declares suspending calls that return grouped FilePreviewEntry results for one fid as a list of
 * lists, and that delete files by fid.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.FilePreviewEntry

interface ChooseCleanFolderNetworkDataSource {
    suspend fun searchDuplicateFiles(fid: String): List<List<FilePreviewEntry>>
    suspend fun deleteFilesReally(fids: List<String>)
}
