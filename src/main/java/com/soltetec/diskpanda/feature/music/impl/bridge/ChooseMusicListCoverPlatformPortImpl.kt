/*
 * Loads music files by fid from the current user session's database and turns each entity into a
 * cover-choice item by way of a FilePreviewModel.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.dao.MusicFileDao
import com.soltetec.diskpanda.core.database.model.toFilePreviewModel
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverPlatformPort
import com.soltetec.diskpanda.feature.music.impl.bridge.mapper.toCoverFileItem
import javax.inject.Inject

class ChooseMusicListCoverPlatformPortImpl @Inject constructor(
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
) : ChooseMusicListCoverPlatformPort {
    /**
     * This is a getter, not a stored field, so every access fetches the DAO from whichever session
     * graph requireGraph returns at that moment.
     */
    private val musicFileDao: MusicFileDao
        get() = userSessionGraphAccessor.requireGraph().musicFileDao

    /**
     * A null DAO result becomes an empty list. The order and any duplicates follow the DAO's
     * result, because nothing here sorts or deduplicates.
     */
    override suspend fun getFilesByFids(fids: List<String>): List<ChooseMusicListCoverFileItem> =
        musicFileDao.getListByFids(fids).orEmpty().map { entity ->
            entity
                .toFilePreviewModel()
                .toCoverFileItem()
        }
}
