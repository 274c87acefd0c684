/*
 * Loads file previews for a folder query one page at a time, with page and pageSize passed on
 * every call.
 */
package com.soltetec.diskpanda.core.data.filelist

import com.soltetec.diskpanda.model.FilePreviewModel

interface OfflineFirstFileListRepository {
    /**
     * By default forwards every argument unchanged to loadFileList, so an implementation only
     * overrides it when the raw result must differ.
     */
    suspend fun loadRawFileList(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> =
        loadFileList(order, parentId, fid, fromUid, dirOnly, page, pageSize)

    suspend fun loadFileList(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel>
}
