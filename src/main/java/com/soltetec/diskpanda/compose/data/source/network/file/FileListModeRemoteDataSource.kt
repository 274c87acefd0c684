/*
 * Supplies, as a Flow, the preview mode for a file listing given order, fid, parentId and fromUid.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import kotlinx.coroutines.flow.Flow

interface FileListModeRemoteDataSource {

    fun getMode(
        order: String,
        fid: String,
        parentId: String,
        fromUid: String
    ): Flow<com.soltetec.diskpanda.compose.model.FilePreviewMode>
}
