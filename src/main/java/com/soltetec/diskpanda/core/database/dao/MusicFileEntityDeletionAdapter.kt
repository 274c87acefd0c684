/*
 * Deletes the music_file row whose id matches the given entity, ignoring its other fields.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.MusicFileEntity

public class MusicFileEntityDeletionAdapter : EntityDeleteOrUpdateAdapter<MusicFileEntity>() {
  protected override fun createQuery(): String = "DELETE FROM `music_file` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: MusicFileEntity) {
    // The entity's id fills the single placeholder at index 1.
    statement.bindLong(1, entity.id)
  }
}
