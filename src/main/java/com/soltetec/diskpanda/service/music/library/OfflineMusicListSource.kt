/*
 * Builds the playlist from offline music records in the current session's database. Only records
 * with status 1 are used, and each is converted to a FilePreviewModel.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.core.database.model.music.toFilePreviewModel
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 离线音乐列表
 */
class OfflineMusicListSource(
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
) : MusicListSource() {
    override suspend fun loadFiles(): List<FilePreviewModel> {
        // The whole filtered set is loaded in one query, so the paging overrides below have
        // nothing to add.
        return userSessionGraphAccessor.requireGraph().offlineMusicFileDao.getOfflineMusicFilesByStatus(1).map { it.toFilePreviewModel()}
    }

    override suspend fun loadNextPageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return emptyList()
    }

    override suspend fun loadPrePageFiles(page: Int, pageSize: Int): List<FilePreviewModel> {
        return emptyList()
    }
}
