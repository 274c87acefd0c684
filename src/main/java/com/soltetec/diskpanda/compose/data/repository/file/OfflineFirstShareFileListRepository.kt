/*
 * Contract for two share listings, a plain one and a "My" variant. Each can be loaded as a bare
 * list or as PageData, for callers that also need paging metadata.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel

interface OfflineFirstShareFileListRepository {

    suspend fun loadFileList(page: Int, pageSize: Int): List<FilePreviewModel>

    suspend fun loadFileListPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>

    suspend fun loadMyShareFileList(page: Int, pageSize: Int): List<FilePreviewModel>

    suspend fun loadMyShareFileListPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>
}
