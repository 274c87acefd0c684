/*
 * Declares a suspend call that returns one page of recent files, addressed by page number and
 * size.
 */
package com.soltetec.diskpanda.core.data.filelist.source

import com.soltetec.diskpanda.model.FilePreviewModel

interface RecentFileListRemoteDataSource {
    suspend fun loadRecentFileList(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel>
}
