/*
 * Declares Room data access for VideoPlayProgress records: batch insert, delete and update, plus a
 * lookup of one record by file id and user id.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.soltetec.diskpanda.core.database.model.VideoPlayProgress

@Dao
interface VideoPlayProgressDao {
    /**
     * REPLACE makes inserting a record whose key clashes with an existing one overwrite that
     * record instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg videoPlayProgress: VideoPlayProgress)

    @Delete
    fun delete(vararg videoPlayProgress: VideoPlayProgress)

    /**
     * Rows are matched by the entity's primary key.
     */
    @Update
    fun update(vararg videoPlayProgress: VideoPlayProgress)

    /*获取对应用户的指定文件播放进度*/
    @Query("select * from video_play_progress where FID = :fid and UID = :uid")
    fun getByFidUid(fid: String, uid: String): VideoPlayProgress?
}
