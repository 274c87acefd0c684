/*
 * Writes a FilePreviewMode with INSERT OR REPLACE, so a row that hits a uniqueness conflict is
 * removed and the new one is stored instead of the insert failing.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.FilePreviewMode

class FilePreviewModeInsertAdapter() : EntityInsertAdapter<FilePreviewMode>() {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `FILE_PREVIEW_MODE` (`_id`,`FID`,`MODE`,`MANUAL`) VALUES (?,?,?,?)"

  /**
   * Placeholder numbers 1 to 4 follow the column order in createQuery, and a null field is stored
   * as NULL.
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
    // The boolean is stored as an integer, 1 for true and 0 for false.
    val _tmp: Int = if (entity.isManual) 1 else 0
    statement.bindLong(4, _tmp.toLong())
  }
}
