/*
 * Declares lookups and writes of per-FID sort mode rows, which Room turns into SQL.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.soltetec.diskpanda.db.entity.FileSortMode

@Dao
interface FileSortModeDao {
    /**
     * Yields null when no row has this FID; limit 1 picks one row if several match.
     */
    @Query("select * from file_sort_mode where FID = :fid limit 1")
    fun getByFid(fid: String): FileSortMode?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg fileSortMode: FileSortMode)

    /**
     * Matches rows by `_id`, so an entity with a null id matches no row.
     */
    @Update
    fun update(vararg fileSortMode: FileSortMode)
}
