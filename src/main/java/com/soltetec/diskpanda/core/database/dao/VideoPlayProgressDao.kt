/*
 * Declares access to VideoPlayProgress rows: insert, delete and update of one or more entities in
 * one call, and a lookup of a single row by fid and user uid.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.soltetec.diskpanda.core.database.model.VideoPlayProgress

@Dao
interface VideoPlayProgressDao {

    @Insert
    fun insert(vararg videoPlayProgress: VideoPlayProgress)

    @Delete
    fun delete(vararg videoPlayProgress: VideoPlayProgress)

    /**
     * Returns null when no row matches. With no ORDER BY, which of several matching rows comes
     * back is not defined.
     */
    @Query("select * from ${VideoPlayProgress.TABLE_NAME} where ${VideoPlayProgress.FID} = :fid and ${VideoPlayProgress.USER_UID} = :uid limit 1")
    fun getByFidUid(fid: String,uid: String): VideoPlayProgress?

    @Update
    fun update(vararg videoPlayProgress: VideoPlayProgress)
}
