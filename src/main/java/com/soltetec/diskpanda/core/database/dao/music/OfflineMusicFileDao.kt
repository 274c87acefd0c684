/*
 * Keeps downloaded music file rows keyed by fid and reads them by download status, as live Flows,
 * fixed pages or a one-off list. Writes insert or delete files, or patch a file's status and size.
 */
package com.soltetec.diskpanda.core.database.dao.music

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import kotlinx.coroutines.flow.Flow

@Dao
interface OfflineMusicFileDao {

    @Transaction
    @Query("SELECT * FROM OfflineMusicFile WHERE downloadStatus = :status")
    fun getOfflineMusicFilesByStatusFlow(status: Int): Flow<List<OfflineMusicFile>>

    @Transaction
    @Query("SELECT COUNT(*) FROM OfflineMusicFile WHERE downloadStatus = :status")
    fun getOfflineMusicFilesCountByStatus(status: Int): Flow<Int>

    /**
     * Offset counts rows: offset 0 with pageSize 50 returns the first 50 files of that status,
     * ordered by fid descending.
     */
    @Transaction
    @Query(
        value = "SELECT * FROM OfflineMusicFile " +
                "WHERE downloadStatus = :status ORDER BY fid DESC " +
                "limit :pageSize OFFSET :offset"
    )
    fun getOfflineMusicFilesPagedByStatus(
        status: Int,
        offset: Int,
        pageSize: Int,
    ): Flow<List<OfflineMusicFile>>

    /**
     * Returns a plain list, read once on the calling thread, that does not update after later
     * writes.
     */
    @Query("SELECT * FROM OfflineMusicFile WHERE downloadStatus = :status")
    fun getOfflineMusicFilesByStatus(status: Int): List<OfflineMusicFile>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOfflineMusicFile(file: OfflineMusicFile)

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertOfflineMusicFiles(files: List<OfflineMusicFile>)

    @Query("DELETE FROM OfflineMusicFile WHERE fid = :fid")
    fun deleteOfflineMusicFile(fid: String)

    /**
     * An empty fids list matches no row.
     */
    @Query("DELETE FROM OfflineMusicFile WHERE fid IN (:fids)")
    suspend fun deleteOfflineMusicFiles(fids: List<String>)

    /**
     * Runs the same update as updateDownloadStatus, but blocks the calling thread instead of
     * suspending.
     */
    @Query("UPDATE OfflineMusicFile SET downloadStatus = :downloadStatus WHERE fid = :fid")
    fun updateDownloadStatus2(fid: Long, downloadStatus: Int)

    @Query("UPDATE OfflineMusicFile SET downloadStatus = :downloadStatus WHERE fid = :fid")
    suspend fun updateDownloadStatus(fid: Long, downloadStatus: Int)

    @Query("UPDATE OfflineMusicFile SET downloadSize = :downloadSize WHERE fid = :fid")
    suspend fun updateDownloadSize(fid: Long, downloadSize: Long)

    /**
     * IGNORE skips files whose key already exists, so their stored status and size survive.
     * insertOfflineMusicFiles overwrites them instead.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    suspend fun insertOfflineMusicFilesIgnore(files: List<OfflineMusicFile>)
}
