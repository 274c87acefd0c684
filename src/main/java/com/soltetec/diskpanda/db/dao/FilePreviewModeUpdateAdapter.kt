/*
 * Writes a FilePreviewMode over the row whose _id equals its id, setting all four columns. OR
 * ABORT makes a constraint conflict fail the statement rather than replace another row.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.FilePreviewMode

class FilePreviewModeUpdateAdapter() : EntityDeleteOrUpdateAdapter<FilePreviewMode>() {
  public override fun createQuery(): String =
      "UPDATE OR ABORT `FILE_PREVIEW_MODE` SET `_id` = ?,`FID` = ?,`MODE` = ?,`MANUAL` = ? WHERE `_id` = ?"

  /**
   * Placeholders 1 to 4 give the new column values, and placeholder 5 selects the row in the WHERE
   * clause.
   */
  public override fun bind(statement: SQLiteStatement, entity: FilePreviewMode) {
    val _tmpId: Long? = entity.id
    if (_tmpId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpId)
    }
    val _tmpFid: String? = entity.fid
    if (_tmpFid == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpFid)
    }
    val _tmpMode: String? = entity.mode
    if (_tmpMode == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpMode)
    }
    val _tmp: Int = if (entity.isManual) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    // The id is bound a second time for the WHERE clause; if it is null, `_id = NULL` matches no
    // row, so nothing is updated.
    val _tmpId_1: Long? = entity.id
    if (_tmpId_1 == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpId_1)
    }
  }
}
