/*
 * Declares per-folder preview mode storage: a flow that may emit null when nothing is stored, and
 * a suspending save carrying a syncToServer flag.
 */
package com.soltetec.diskpanda.core.data.source.file

import com.soltetec.diskpanda.core.model.FilePreviewMode
import kotlinx.coroutines.flow.Flow

interface FileListModeLocalDataSource {
    fun getMode(
        order: String,
        fid: String,
        parentId: String,
        fromUid: String
    ): Flow<FilePreviewMode?>

    suspend fun saveMode(
        parentId: String,
        mode: FilePreviewMode,
        syncToServer: Boolean,
    )
}
