/*
 * Stores and fetches images in music_image, where a url identifies each image.
 */
package com.soltetec.diskpanda.db.dao.music

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.soltetec.diskpanda.db.entity.music.MusicImageEntity

@Dao
interface MusicImageDao {

    /**
     * IGNORE returns the new row id, or -1 when a conflicting row already exists and nothing was
     * written.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertMusicImage(musicImage: MusicImageEntity): Long

    @Query("SELECT * FROM music_image WHERE url = :url")
    fun getMusicImageByUrl(url: String): MusicImageEntity?
}
