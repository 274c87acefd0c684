/*
 * Loads share-list pages either as bare item lists or wrapped in PageData, with separate methods
 * for the share list and the my-share list.
 */
package com.soltetec.diskpanda.core.data.filelist

import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.model.FilePreviewModel

interface OfflineFirstShareFileListRepository {
    suspend fun loadFileList(page: Int, pageSize: Int): List<FilePreviewModel>

    suspend fun loadMyShareFileList(page: Int, pageSize: Int): List<FilePreviewModel>

    suspend fun loadFileListPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>

    suspend fun loadMyShareFileListPageData(page: Int, pageSize: Int): PageData<FilePreviewModel>
}
