/*
 * Declares one suspend call that fetches a single page of file previews for a folder.
 */
package com.soltetec.diskpanda.core.data.filelist.source

import com.soltetec.diskpanda.model.FilePreviewModel

interface FileListRemoteDataSource {
    /**
     * Returns a plain list with no total, so callers can only detect the end of data from an empty
     * or short page.
     */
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
