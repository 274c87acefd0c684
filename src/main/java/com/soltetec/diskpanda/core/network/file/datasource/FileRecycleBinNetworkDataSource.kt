/*
 * Declares the recycle bin calls: a page of deleted entries as a plain list, restoring one file,
 * and deleting a list of fids for good.
 */
package com.soltetec.diskpanda.core.network.file.datasource

import com.soltetec.diskpanda.core.model.FilePreviewEntry

interface FileRecycleBinNetworkDataSource {
    suspend fun fetchRecycleBinPage(
        page: Int,
        pageLimit: Int
    ): List<FilePreviewEntry>

    suspend fun recoverFile(fid: String)

    suspend fun deleteFilesPermanently(fids: List<String>)
}
