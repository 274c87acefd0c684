package com.soltetec.diskpanda.core.database

import com.soltetec.diskpanda.core.database.model.VideoPlayProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device database as the app opens it, keeping a video's play position per file and user. */
@RunWith(RobolectricTestRunner::class)
class FebBoxDeviceDatabaseTest {
    @Test
    fun playPositionIsKeptPerFileAndUser() {
        val factory = FebBoxDatabaseFactory(
            RuntimeEnvironment.getApplication(),
            FebBoxUserDatabase::class.java,
            FebBoxDeviceDatabase::class.java,
            AppFebBoxDeviceDatabaseMigrations(),
            AppFebBoxUserDatabaseMigrations(),
        )
        val database = factory.openDeviceDatabase() as FebBoxDeviceDatabase
        val progressDao = database.videoPlayProgressDao
        progressDao.insert(VideoPlayProgress().apply { fid = "f1"; uid = "u1"; progress = 120; duration = 600 })

        val saved = progressDao.getByFidUid("f1", "u1")!!
        assertEquals(120L, saved.progress)
        assertNull(progressDao.getByFidUid("f1", "u2"))

        saved.progress = 300
        progressDao.update(saved)
        assertEquals(300L, progressDao.getByFidUid("f1", "u1")!!.progress)
        database.close()
    }
}
