/*
 * Supplies the statement that Room's delete path runs once per entity, removing the OFFLINE_FILE
 * row with that entity's _id.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.OfflineFile

public class OfflineFileDeleteAdapter : EntityDeleteOrUpdateAdapter<OfflineFile>() {
  protected override fun createQuery(): String = "DELETE FROM `OFFLINE_FILE` WHERE `_id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: OfflineFile) {
    val _tmpId: Long? = entity.id
    // A null id binds NULL, and `_id = NULL` is never true in SQL, so that entity deletes nothing.
    if (_tmpId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpId)
    }
  }
}
