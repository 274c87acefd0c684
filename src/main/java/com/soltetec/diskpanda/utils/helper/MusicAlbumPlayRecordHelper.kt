/*
 * Exposes album play records for the current user as a Flow and saves records through a lazily
 * bound DAO.
 */
package com.soltetec.diskpanda.utils.helper

import com.soltetec.diskpanda.db.getAppDb
import com.soltetec.diskpanda.db.dao.MusicAlbumPlayRecordDao
import com.soltetec.diskpanda.db.entity.MusicAlbumPlayRecord
import kotlinx.coroutines.flow.Flow

class MusicAlbumPlayRecordHelper private constructor() {

    /**
     * The user id is read once, when the flow is built, so a later account change does not
     * retarget this flow.
     */
    fun getMusicAlbumPlayRecordByIdFlow(musicListId: String): Flow<MusicAlbumPlayRecord?> {
        return musicAlbumPlayRecordDao.getMusicAlbumPlayRecordByIdFlow(
            musicListId,
            UserDataHelper.getInstance().getOriUid()
        )
    }

    /**
     * Inserts the record as passed in; its user id is not filled in here.
     */
    fun save(record: MusicAlbumPlayRecord) {
        musicAlbumPlayRecordDao.insert(record)
    }

    companion object {
        // The dao is bound when the singleton is first created
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            musicAlbumPlayRecordDao = getAppDb().musicAlbumPlayRecordDao
            MusicAlbumPlayRecordHelper()
        }

        private lateinit var musicAlbumPlayRecordDao: MusicAlbumPlayRecordDao
    }

}
