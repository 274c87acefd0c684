package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.DownloadFile

/**
 * Deletes by _id alone; a null id binds NULL, and since "_id = NULL" is never true, nothing is
 * deleted.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class DownloadFileDeleteAdapter : EntityDeleteOrUpdateAdapter<DownloadFile>() {
  protected override fun createQuery(): String = "DELETE FROM `DOWNLOAD_FILE` WHERE `_id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
    val _tmpId: Long? = entity.id
    if (_tmpId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpId)
    }
  }
}
