package com.soltetec.diskpanda.core.database.dao.surfacecache

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.surfacecache.SurfaceCacheEntity

@Suppress("unused")
internal class SurfaceUpdateAdapter : EntityDeleteOrUpdateAdapter<SurfaceCacheEntity>() {
  public override fun createQuery(): String =
      "UPDATE `page_cache_surfaces` SET `surface_key` = ?,`layout_version` = ?,`last_full_refresh_at` = ? WHERE `surface_key` = ?"

  /**
   * @param statement SQLiteStatement with which you can bind values suitable for SQLite.
   * @param entity entity of type `SurfaceCacheEntity` having data to be bound.
   */
  public override fun bind(statement: SQLiteStatement, entity: SurfaceCacheEntity) {
    statement.bindText(1, entity.surfaceKey)
    statement.bindLong(2, entity.layoutVersion.toLong())
    statement.bindLong(3, entity.lastFullRefreshAt)
    // Slot 4 is the WHERE key, so the key column is set to its own value and the row is found by
    // its current key.
    statement.bindText(4, entity.surfaceKey)
  }
}
