/*
 * Exposes music list play records scoped to the current user as a Flow and stores records through
 * a DAO bound on first access to the singleton.
 */
package com.soltetec.diskpanda.utils.helper

import com.soltetec.diskpanda.db.getAppDb
import com.soltetec.diskpanda.db.dao.MusicListPlayRecordDao
import com.soltetec.diskpanda.db.entity.MusicListPlayRecord
import kotlinx.coroutines.flow.Flow

class MusicListPlayRecordHelper private constructor() {

    /**
     * The user id argument is evaluated at call time, so the returned flow stays tied to whichever
     * user was active then.
     */
    fun getMusicListPlayRecordByIdFlow(musicListId: String): Flow<MusicListPlayRecord?> {
        return musicListPlayRecordDao.getMusicListPlayRecordByIdFlow(
            musicListId,
            UserDataHelper.getInstance().getOriUid()
        )
    }

    /**
     * Passes the record straight to the DAO's insert without setting any field on it.
     */
    fun save(record: MusicListPlayRecord) {
        musicListPlayRecordDao.insert(record)
    }

    companion object {
        // The dao is bound when the singleton is first created
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            musicListPlayRecordDao = getAppDb().musicListPlayRecordDao
            MusicListPlayRecordHelper()
        }

        private lateinit var musicListPlayRecordDao: MusicListPlayRecordDao
    }

}
