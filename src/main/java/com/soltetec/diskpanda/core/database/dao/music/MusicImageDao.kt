/*
 * Stores images and looks them up by url.
 */
package com.soltetec.diskpanda.core.database.dao.music

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soltetec.diskpanda.core.database.model.music.MusicImageEntity

@Dao
interface MusicImageDao {

    /**
     * Returns the new row id, or -1 when IGNORE skips a conflicting row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMusicImage(musicImage: MusicImageEntity): Long

    @Query("select * from music_image where url = :url")
    fun getMusicImageByUrl(url: String): MusicImageEntity?

}
