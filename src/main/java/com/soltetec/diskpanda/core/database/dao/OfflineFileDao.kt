/*
 * Declares the queries on offline_file for Room to implement. Every query filters by USER_ID,
 * while the annotated update and delete methods match rows by primary key.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.soltetec.diskpanda.core.database.model.OfflineFile

import kotlinx.coroutines.flow.Flow

@Dao
interface OfflineFileDao {
  /**
   * REPLACE deletes a row that clashes on a unique key and inserts the new one, so inserting again
   * overwrites the stored row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(vararg offlineFile: OfflineFile)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertList(offlineFile: List<OfflineFile>)

  @Update
  fun update(vararg offlineFile: OfflineFile)

  /**
   * Rows are matched by primary key, and the other fields of the passed objects are not compared.
   */
  @Delete
  fun deleteList(offlineFile: List<OfflineFile>)

  @Delete
  fun delete(vararg offlineFile: OfflineFile)

  /**
   *  根据ID查询
   */
  @Query("select * from offline_file where USER_ID = :uid and fid = :fid limit 1")
  fun getItemByUidFid(
    uid: String,
    fid: String,
  ): OfflineFile?

  /**
   *  根据ID查询
   */
  @Query("select * from offline_file where fid = :fid and USER_ID = :uid")
  fun getAllByFid(
    fid: String,
    uid: String,
  ): List<OfflineFile>

  /**
   * limit 1 without ORDER BY means SQLite picks which match is returned when several rows qualify;
   * the result is null when none do.
   */
  @Query("select * from offline_file where USER_ID = :uid and path = :path and FILE_NAME = :fileName limit 1")
  fun getByUidPathFileName(
    uid: String,
    path: String,
    fileName: String,
  ): OfflineFile?

  @Query("select * from offline_file where USER_ID = :uid and path = :path and FILE_NAME = :fileName and fid = :fid limit 1")
  fun getByUidPathFileNameFid(
    uid: String,
    path: String,
    fileName: String,
    fid: String,
  ): OfflineFile?

  @Query("delete from offline_file where fid = :fid and USER_ID = :uid")
  fun deleteByFid(
    fid: String,
    uid: String,
  )

  @Query("select * from offline_file where USER_ID = :uid")
  fun getAllByUid(uid: String): List<OfflineFile>

  /**
   * Room re-runs this query and emits a new list whenever offline_file changes.
   */
  @Query("select * from offline_file where USER_ID = :uid")
  fun getAllByUidFlow(uid: String): Flow<List<OfflineFile>>

  /**
   * Ordering by _id keeps pages stable. For example, pageSize 20 with offset 40 gives the 41st to
   * 60th rows of the user.
   */
  @Query("SELECT * FROM offline_file where USER_ID = :uid ORDER BY _id LIMIT :pageSize OFFSET :offset")
  fun getListPaged(
    uid: String,
    pageSize: Int,
    offset: Int,
  ): List<OfflineFile>
}
