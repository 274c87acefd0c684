/*
 * Contract for fetching one explicit page of a folder's file list as a suspend call that returns a
 * non-null list.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.soltetec.diskpanda.model.FilePreviewModel

interface OfflineFirstFileListRepository {

    suspend fun loadFileList(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel>
}
