/*
 * Fetches a folder's preview mode from the network and caches it locally before emitting it. A
 * non-empty fid selects the shared-file endpoint, which also takes parentId and fromUid; otherwise
 * the own-list endpoint is called with parentId and order only.
 */
package com.soltetec.diskpanda.core.data.source.file

import com.soltetec.diskpanda.core.data.file.mapper.asPreviewMode
import com.soltetec.diskpanda.core.model.FilePreviewMode
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.network.file.datasource.FileListModeNetworkDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class DefaultFileListModeRemoteDataSource @Inject constructor(
    private val fileListModeNetworkDataSource: FileListModeNetworkDataSource,
    private val fileListModeLocalDataSource: FileListModeLocalDataSource
) : FileListModeRemoteDataSource {
    /**
     * Cold flow: each collection makes one network call, saves the result with syncToServer false,
     * then emits once; a thrown network error reaches the collector and nothing is saved.
     */
    override fun getMode(
        order: String,
        fid: String,
        parentId: String,
        fromUid: String
    ): Flow<FilePreviewMode> = flow {
        // 获取浏览模式
        val filePreviewMode = if (!fid.idEmpty()) {
            fileListModeNetworkDataSource.getShareFileListPreviewMode(
                fid = fid,
                order = order,
                parentId = parentId,
                fromUid = fromUid
            )
        } else {
            fileListModeNetworkDataSource.getFileListPreviewMode(
                parentId = parentId,
                order = order
            )
        }.asPreviewMode()
        fileListModeLocalDataSource.saveMode(parentId, filePreviewMode, syncToServer = false)
        emit(filePreviewMode)
    }

}
