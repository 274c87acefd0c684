/*
 * Binds an UploadFile's id into a one-row DELETE keyed on _id. A null id binds NULL, and since
 * `_id = NULL` is never true, nothing is deleted.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.UploadFile

class UploadFileDeleteAdapter() : EntityDeleteOrUpdateAdapter<UploadFile>() {
  public override fun createQuery(): String = "DELETE FROM `UPLOAD_FILE` WHERE `_id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: UploadFile) {
    val _tmpId: Long? = entity.id
    if (_tmpId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpId)
    }
  }
}
