/*
 * Declares read and write access to play records, keyed by album id and uid.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.soltetec.diskpanda.db.entity.MusicAlbumPlayRecord

import kotlinx.coroutines.flow.Flow

@Dao
interface MusicAlbumPlayRecordDao {
    /**
     * The Flow emits null when no record matches both ids.
     */
    @Query("SELECT * FROM MUSIC_ALBUM_PLAY_RECORD where musicAlbumId = :musicAlbumId and uid = :uid")
    fun getMusicAlbumPlayRecordByIdFlow(musicAlbumId: String, uid: String): Flow<MusicAlbumPlayRecord?>

    /**
     * REPLACE overwrites an existing record that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: MusicAlbumPlayRecord): Unit
}
