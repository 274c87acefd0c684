/*
 * Room DAO for list play records: insert overwrites any row that clashes on a key, and the lookup
 * Flow re-emits the record for one list and user, or null when none exists, after each table
 * change.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soltetec.diskpanda.db.entity.MusicListPlayRecord
import kotlinx.coroutines.flow.Flow

@Dao
interface MusicListPlayRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: MusicListPlayRecord)

    @Query("SELECT * FROM MUSIC_LIST_PLAY_RECORD where musicListId = :musicListId and uid = :uid")
    fun getMusicListPlayRecordByIdFlow(musicListId: String, uid: String): Flow<MusicListPlayRecord?>
}
