/*
 * Declares two lookups of a folder's preview mode for a given sort order: one for the user's own
 * folders and one inside a share, which also needs fid and fromUid.
 */
package com.soltetec.diskpanda.core.network.file.datasource

import com.soltetec.diskpanda.core.network.file.model.FileListModeResponse

interface FileListModeNetworkDataSource {
    suspend fun getFileListPreviewMode(
        parentId: String,
        order: String
    ): FileListModeResponse

    suspend fun getShareFileListPreviewMode(
        fid: String,
        order: String,
        parentId: String,
        fromUid: String
    ): FileListModeResponse
}
