/*
 * Declares the queries over the media_info table. Some return plain lists and some return Flows
 * that emit again when the table changes. Others load each row together with its related files as
 * OfflineMediaWithFile records. Rows can be removed in bulk either by their own imdbId or by their
 * parentImdbId.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.soltetec.diskpanda.compose.model.OfflineMediaWithFile
import com.soltetec.diskpanda.compose.model.OfflineMediaWithFile2
import com.soltetec.diskpanda.db.entity.MediaInfo

import kotlinx.coroutines.flow.Flow

@Dao
interface MediaInfoDao {
    @Query("SELECT * FROM media_info")
    fun getAll(): List<MediaInfo>

    @Query("SELECT * FROM media_info")
    fun getAllFlow(): Flow<List<MediaInfo>>

    @Query("select * from media_info where imdbId = :imdbId")
    fun getMediaInfoByImdbId(imdbId: String): MediaInfo?

    @Query("select * from media_info where imdbId = :imdbId")
    fun getMediaInfoByImdbIdFlow(imdbId: String): Flow<MediaInfo?>

    /**
     * There is no WHERE clause, so every media_info row is returned with its related files.
     */
    @Query("select * from media_info")
    @Transaction
    fun getMediaInfoWithFilesByImdbId2(): Flow<List<OfflineMediaWithFile2>>

    @Query("select * from media_info where imdbId = :imdbId")
    @Transaction
    fun getMediaInfoWithFilesByImdbId(imdbId: String): Flow<List<OfflineMediaWithFile?>>

    /**
     * Selects the child rows whose parentImdbId is the given id, not the row with that imdbId.
     */
    @Query("select * from media_info where parentImdbId = :imdbId")
    @Transaction
    fun getMediaInfoWithFilesByParentImdbIdFlow(imdbId: String): Flow<List<OfflineMediaWithFile?>>

    @Query("select * from media_info where parentImdbId = :imdbId")
    @Transaction
    fun getMediaInfoWithFilesByParentImdbId(imdbId: String): List<OfflineMediaWithFile>


    /**
     * REPLACE overwrites any existing row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg mediaInfo: MediaInfo)

    @Query("delete from media_info where imdbId in (:imdbList)")
    fun deleteList(imdbList: List<String>): Unit

    /**
     * Removes every row whose parent is in the list, leaving the parent rows untouched.
     */
    @Query("delete from media_info where parentImdbId in (:imdbList)")
    fun deleteListByParentImdbId(imdbList: List<String>): Unit
}
