/*
 * Supplies the UPDATE statement that Room runs once per entity, and binds that entity's fields to
 * it: eight SET values, then the _id used in the WHERE clause.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.OfflineFile

public class OfflineFileUpdateAdapter : EntityDeleteOrUpdateAdapter<OfflineFile>() {
  /**
   * OR ABORT makes a constraint violation fail this statement with an error; inside the
   * transaction opened by the DAO's write methods, that error rolls back the whole call.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `OFFLINE_FILE` SET `_id` = ?,`PATH` = ?,`FILE_NAME` = ?,`SIZE` = ?,`USER_ID` = ?,`FOLDER` = ?,`FID` = ?,`QUALITY` = ? WHERE `_id` = ?"

  /**
   * Index 1 sets _id to the entity's own id, the same value bound at index 9 for matching, so the
   * key is written back to itself and does not change.
   */
  protected override fun bind(statement: SQLiteStatement, entity: OfflineFile) {
    val _tmpId: Long? = entity.id
    if (_tmpId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpId)
    }
    val _tmpPath: String? = entity.path
    if (_tmpPath == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpPath)
    }
    val _tmpFileName: String? = entity.fileName
    if (_tmpFileName == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpFileName)
    }
    val _tmpSize: Long? = entity.size
    if (_tmpSize == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpSize)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpUserId)
    }
    val _tmpFolder: String? = entity.folder
    if (_tmpFolder == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpFolder)
    }
    val _tmpFid: String? = entity.fid
    if (_tmpFid == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpFid)
    }
    val _tmpQuality: String? = entity.quality
    if (_tmpQuality == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpQuality)
    }
    // The id is read a second time for the WHERE placeholder; a null id matches no row, so the
    // update changes nothing and counts 0.
    val _tmpId_1: Long? = entity.id
    if (_tmpId_1 == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpId_1)
    }
  }
}
