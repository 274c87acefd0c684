package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.UploadFile

/**
 * Deletes by `_id` only; other field values in the passed entity are ignored.
 */
class UploadFileDeleteAdapter: EntityDeleteOrUpdateAdapter<UploadFile>() {
  protected override fun createQuery(): String = "DELETE FROM `UPLOAD_FILE` WHERE `_id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: UploadFile) {
    val _id = entity.id
    // With a null id the WHERE clause compares against NULL, which matches no row, so nothing is
    // deleted.
    if (_id == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _id.toLong())
    }
  }
}
