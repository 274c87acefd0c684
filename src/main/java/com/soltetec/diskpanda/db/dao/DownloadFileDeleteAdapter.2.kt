package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.DownloadFile

/**
 * Deletes by primary key only; the other fields of the entity are ignored.
 */
class DownloadFileDeleteAdapter() : EntityDeleteOrUpdateAdapter<DownloadFile>() {
  public override fun createQuery(): String = "DELETE FROM `DOWNLOAD_FILE` WHERE `_id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
    // With a null id, the WHERE clause compares against NULL, which never matches, so no row is
    // deleted.
    val _tmpId: Long? = entity.id
    if (_tmpId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpId)
    }
  }
}
