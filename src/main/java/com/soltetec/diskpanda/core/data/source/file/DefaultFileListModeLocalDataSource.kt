/*
 * Stores and reads a file preview mode per folder in the local database, keyed by the folder's
 * parentId in the entity's fid column. getMode wraps one DAO lookup in a cold flow, so the read
 * runs on each collection and emits once. saveMode is an upsert that reads the row first, then
 * inserts a new entity or updates a copy of the existing one.
 */
package com.soltetec.diskpanda.core.data.source.file

import com.soltetec.diskpanda.core.data.file.mapper.asPreviewModeOrNull
import com.soltetec.diskpanda.core.data.file.mapper.toPersistedMode
import com.soltetec.diskpanda.core.database.dao.file.FilePreviewModeDao
import com.soltetec.diskpanda.core.database.model.file.FilePreviewModeEntity
import com.soltetec.diskpanda.core.model.FilePreviewMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class DefaultFileListModeLocalDataSource @Inject constructor(
    private val filePreviewModeDao: FilePreviewModeDao
) : FileListModeLocalDataSource {
    /**
     * Emits null when no row exists for parentId or when asPreviewModeOrNull yields null; only
     * parentId selects the row.
     */
    override fun getMode(
        order: String,
        fid: String,
        parentId: String,
        fromUid: String
    ): Flow<FilePreviewMode?> = flow {
        val mode = filePreviewModeDao.getByFid(parentId)?.asPreviewModeOrNull()
        emit(mode)
    }

    override suspend fun saveMode(
        parentId: String,
        mode: FilePreviewMode,
        syncToServer: Boolean
    ) {
        val previousMode = mode.toPersistedMode()
        val filePreviewModeEntity = filePreviewModeDao.getByFid(parentId)
        // The manual flag is overwritten with syncToServer on both paths, so a remote refresh,
        // which passes false, replaces an earlier true value.
        if (filePreviewModeEntity == null) {
            filePreviewModeDao.insert(
                FilePreviewModeEntity(
                    fid = parentId,
                    mode = previousMode,
                    manual = syncToServer
                )
            )
        } else {
            filePreviewModeDao.update(
                filePreviewModeEntity.copy(
                    mode = previousMode,
                    manual = syncToServer
                )
            )
        }
    }
}
