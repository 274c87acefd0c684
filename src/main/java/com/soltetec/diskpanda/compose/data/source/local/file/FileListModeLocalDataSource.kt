/*
 * Contract for reading a file preview mode as a Flow of a nullable FilePreviewMode, given order,
 * fid, parentId and fromUid.
 */
package com.soltetec.diskpanda.compose.data.source.local.file

import com.soltetec.diskpanda.compose.model.FilePreviewMode
import kotlinx.coroutines.flow.Flow

interface FileListModeLocalDataSource {
    fun getMode(
        order: String,
        fid: String,
        parentId: String,
        fromUid: String,
    ): Flow<FilePreviewMode?>
}
