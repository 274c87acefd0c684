/*
 * Declares paged remote queries for two share lists. Each list comes in two forms: a plain list of
 * items and a PageData wrapper.
 */
package com.soltetec.diskpanda.core.data.filelist.source

import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel

interface ShareFileListRemoteDataSource {
    suspend fun loadMyShareFileList(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel>

    suspend fun loadShareFileList(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel>

    /**
     * The PageData forms wrap the same page of items for callers that need more than the bare
     * list. The plain forms suit ShareFileListPageSource, which ends paging on an empty page.
     */
    suspend fun loadMyShareFileListPageData(
        page: Int,
        pageSize: Int,
    ): PageData<FilePreviewModel>

    suspend fun loadShareFileListPageData(
        page: Int,
        pageSize: Int,
    ): PageData<FilePreviewModel>
}
