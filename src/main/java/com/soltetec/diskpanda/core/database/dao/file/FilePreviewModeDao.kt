/*
 * Room data access contract for per-file preview mode rows: fetch at most one row by FID, insert
 * replacing any conflicting row, and update a row matched by its primary key.
 */
package com.soltetec.diskpanda.core.database.dao.file

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.soltetec.diskpanda.core.database.model.file.FilePreviewModeEntity

@Dao
interface FilePreviewModeDao {

    @Query("SELECT * FROM file_preview_mode WHERE FID = :fid LIMIT 1")
    suspend fun getByFid(fid: String): FilePreviewModeEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: FilePreviewModeEntity)

    @Update
    suspend fun update(entity: FilePreviewModeEntity)
}
