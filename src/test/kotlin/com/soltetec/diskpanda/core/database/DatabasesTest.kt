/*
 * Opens each of the app's Room databases on the Robolectric application, writes a row through one
 * DAO, and reads it back by its lookup keys. Device and user databases come from
 * FebBoxDatabaseFactory, built with the module's class providers and both migration sets.
 * AppDatabase and UserAppDatabase are built with their own createDatabase. Each test closes its
 * database at the end.
 */
package com.soltetec.diskpanda.core.database

import com.soltetec.diskpanda.core.database.di.FebBoxDatabaseClassModule
import com.soltetec.diskpanda.core.database.model.Book
import com.soltetec.diskpanda.core.database.model.VideoPlayProgress
import com.soltetec.diskpanda.db.AppDatabase
import com.soltetec.diskpanda.db.UserAppDatabase
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.MediaInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's four Room databases, each opened the way the app opens it, written and read through one DAO. */
@RunWith(RobolectricTestRunner::class)
class DatabasesTest {
    /**
     * This is a getter, so the application is fetched on each use rather than stored when the test
     * is constructed.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh factory from the module's class providers and both migration sets.
     */
    private fun factory() = FebBoxDatabaseFactory(
        context,
        FebBoxDatabaseClassModule.provideFebBoxUserDatabaseClass(),
        FebBoxDatabaseClassModule.provideFebBoxDeviceDatabaseClass(),
        AppFebBoxDeviceDatabaseMigrations(),
        AppFebBoxUserDatabaseMigrations(),
    )

    @Test
    fun deviceDatabaseKeepsPlayPositionAndMediaInfo() {
        val database = factory().openDeviceDatabase() as FebBoxDeviceDatabase
        val progressDao = database.videoPlayProgressDao
        progressDao.insert(VideoPlayProgress().apply { fid = "f1"; uid = "u1"; progress = 120; duration = 600 })

        val saved = progressDao.getByFidUid("f1", "u1")!!
        assertEquals(120L, saved.progress)
        // The lookup needs both ids: the same fid under another uid finds nothing.
        assertNull(progressDao.getByFidUid("f1", "u2"))

        // The row read back is changed and passed to update, so the next read checks the stored
        // value, not the object in memory.
        saved.progress = 300
        progressDao.update(saved)
        assertEquals(300L, progressDao.getByFidUid("f1", "u1")!!.progress)

        database.mediaInfoDao.insert(MediaInfo("tt1", 1, 0, 0, "Title", "", "", "", "2020", "", "", "", 7.5f, 1L, 90))
        assertEquals("Title", database.mediaInfoDao.getMediaInfoByImdbId("tt1")!!.title)
        database.close()
    }

    @Test
    fun userDatabaseKeepsBooks() {
        // The user database is opened for one user id, here "u1".
        val database = factory().openUserDatabase("u1") as FebBoxUserDatabase
        val bookDao = database.getBookDao()
        bookDao.insert(Book("/books/a.epub", "a.epub", null, 256))

        assertEquals("a.epub", bookDao.getBookByBookUrl("/books/a.epub").originName)
        assertEquals(true, bookDao.hasFile("a.epub"))
        // has returns null for an unknown URL, while hasFile returned true for a stored name.
        assertNull(bookDao.has("/books/b.epub"))
        database.close()
    }

    @Test
    fun appDatabaseKeepsDownloads() {
        val database = AppDatabase.createDatabase(context)
        val downloadDao = database.downloadFileDao
        downloadDao.insert(DownloadFile().apply { fid = "f1"; userId = "u1"; fileName = "a.mp4"; status = 2 })

        // The argument order here is uid then fid, the reverse of the device progress lookup.
        // single fails unless exactly one row matched.
        val saved = downloadDao.getByUidFid("u1", "f1").single()
        assertEquals("a.mp4", saved.fileName)
        assertEquals(2, downloadDao.getStatusByUidFid("u1", "f1"))
        // Another user's id with the same fid yields an empty list, not null.
        assertEquals(0, downloadDao.getByUidFid("u2", "f1").size)
        database.close()
    }

    @Test
    fun userAppDatabaseKeepsMediaInfo() {
        val database = UserAppDatabase.createDatabase(context, "u1")
        val mediaDao = database.mediaInfoDao
        mediaDao.insert(MediaInfo("tt1", 1, 0, 0, "Title", "", "", "", "2020", "", "", "", 7.5f, 1L, 90))

        assertEquals("Title", mediaDao.getMediaInfoByImdbId("tt1")!!.title)
        assertNull(mediaDao.getMediaInfoByImdbId("tt2"))
        database.close()
    }
}
