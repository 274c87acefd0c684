/*
 * Contract for starred files by page, either as a bare list or as PageData. The default
 * implementation derives the list from the PageData call.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel

interface OfflineFirstStarredFileListRepository {

    suspend fun loadFileList(page: Int, pageSize: Int): List<FilePreviewModel>

    suspend fun loadFileListPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>
}
