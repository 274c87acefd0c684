/*
 * Loads one page of starred file previews, returned either as a bare list or wrapped in PageData.
 */
package com.soltetec.diskpanda.core.data.filelist

import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel

interface OfflineFirstStarredFileListRepository {
    suspend fun loadFileList(page: Int, pageSize: Int): List<FilePreviewModel>

    suspend fun loadFileListPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>
}
