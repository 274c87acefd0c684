/*
 * Room data access contract for per-file sort mode rows: fetch at most one row by FID, insert
 * replacing any conflicting row, and update a row matched by its primary key.
 */
package com.soltetec.diskpanda.core.database.dao.file

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.soltetec.diskpanda.core.database.model.file.FileSortModeEntity

@Dao
interface FileSortModeDao {

    @Query("SELECT * FROM file_sort_mode WHERE FID = :fid LIMIT 1")
    suspend fun getByFid(fid: String): FileSortModeEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: FileSortModeEntity)

    @Update
    suspend fun update(entity: FileSortModeEntity)
}
