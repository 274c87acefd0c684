/*
 * Contract for loading one page of recent files, given a page number and a page size.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.soltetec.diskpanda.model.FilePreviewModel

interface OfflineFirstRecentFileListRepository {
    suspend fun loadFileList(page: Int, pageSize: Int): List<FilePreviewModel>
}
