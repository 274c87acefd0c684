/*
 * Loads one page of recent file previews for a given page number and size.
 */
package com.soltetec.diskpanda.core.data.filelist

import com.soltetec.diskpanda.model.FilePreviewModel

interface OfflineFirstRecentFileListRepository {
    suspend fun loadFileList(page: Int, pageSize: Int): List<FilePreviewModel>
}
