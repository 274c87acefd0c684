/*
 * Declares the database access contract for file preview mode rows: a lookup returning at most one
 * row for a given FID, an insert that replaces conflicting rows, and an update.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.soltetec.diskpanda.db.entity.FilePreviewMode

@Dao
interface FilePreviewModeDao {
  @Query(value = "select * from file_preview_mode where FID = :fid limit 1")
  fun getByFid(fid: String): FilePreviewMode?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(vararg filePreviewMode: FilePreviewMode)

  @Update
  fun update(vararg filePreviewMode: FilePreviewMode)
}
