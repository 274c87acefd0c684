/*
 * Contract for reading offline file entries as FilePreviewModel, either all at once as a list or
 * PageData, or one page at a time.
 */
package com.soltetec.diskpanda.compose.data.source.local.file

import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel

interface OfflineFileListDataSource {

    fun loadFileList(): List<FilePreviewModel>

    fun loadFileListPageData(): PageData<FilePreviewModel>

    fun loadFileListPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>
}
