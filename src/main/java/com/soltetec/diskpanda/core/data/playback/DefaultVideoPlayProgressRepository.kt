/*
 * Saves and reloads per-user video playback progress. get finds a row by file id plus the
 * provider's uid, and save calls get to choose between updating that row and inserting a new one.
 * A saved record is only found again while the provider returns the same uid.
 */
package com.soltetec.diskpanda.core.data.playback

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.database.dao.VideoPlayProgressDao
import com.soltetec.diskpanda.core.database.model.VideoPlayProgress
import javax.inject.Inject

class DefaultVideoPlayProgressRepository @Inject constructor(
    private val videoPlayProgressDao: VideoPlayProgressDao,
    private val currentUserUidProvider: CurrentUserUidProvider,
) : VideoPlayProgressRepository {

    private fun uid() = currentUserUidProvider.originalUid()

    override fun get(fid: String?): VideoPlayProgress? {
        return videoPlayProgressDao.getByFidUid(fid.orEmpty(), uid())
    }

    override fun save(fid: String?, progress: Long, duration: Long) {
        // On update only progress, duration and lastTime change; the stored fid and uid stay as
        // they were.
        val record = get(fid)
        if (record != null) {
            record.progress = progress
            // lastTime is whole epoch seconds; integer division drops milliseconds, so 1500 ms
            // becomes 1.
            record.lastTime = System.currentTimeMillis() / 1000
            record.duration = duration
            videoPlayProgressDao.update(record)
            return
        }
        videoPlayProgressDao.insert(
            VideoPlayProgress().apply {
                // A null fid is stored as the empty string, matching the key that get looks up.
                this.fid = fid.orEmpty()
                this.progress = progress
                uid = uid()
                this.duration = duration
                lastTime = System.currentTimeMillis() / 1000
            },
        )
    }
}
