/*
 * Declares access to MUSIC_LIST_PLAY_RECORD: an insert that replaces on conflict, and a lookup
 * observed as a Flow.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soltetec.diskpanda.core.database.model.MusicListPlayRecord
import kotlinx.coroutines.flow.Flow

@Dao
interface MusicListPlayRecordDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(record: MusicListPlayRecord)

  /**
   * The Flow emits null while no row matches both musicListId and uid.
   */
  @Query("SELECT * FROM MUSIC_LIST_PLAY_RECORD where musicListId = :musicListId and uid = :uid")
  fun getMusicListPlayRecordByIdFlow(musicListId: String, uid: String): Flow<MusicListPlayRecord?>
}
