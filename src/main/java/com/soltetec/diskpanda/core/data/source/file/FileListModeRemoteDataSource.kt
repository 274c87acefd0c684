/*
 * Declares a source that yields a folder's preview mode as a flow of non-null values.
 */
package com.soltetec.diskpanda.core.data.source.file

import com.soltetec.diskpanda.core.model.FilePreviewMode
import kotlinx.coroutines.flow.Flow

interface FileListModeRemoteDataSource {
    fun getMode(
        order: String,
        fid: String,
        parentId: String,
        fromUid: String
    ): Flow<FilePreviewMode>
}
