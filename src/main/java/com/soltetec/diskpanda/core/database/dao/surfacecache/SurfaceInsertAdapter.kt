package com.soltetec.diskpanda.core.database.dao.surfacecache

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.surfacecache.SurfaceCacheEntity

@Suppress("unused")
internal class SurfaceInsertAdapter : EntityInsertAdapter<SurfaceCacheEntity>() {
  public override fun createQuery(): String =
      "INSERT INTO `page_cache_surfaces` (`surface_key`,`layout_version`,`last_full_refresh_at`) VALUES (?,?,?)"

  /**
   * @param statement SQLiteStatement with which you can bind values suitable for SQLite.
   * @param entity entity of type `SurfaceCacheEntity` having data to be bound.
   */
  public override fun bind(statement: SQLiteStatement, entity: SurfaceCacheEntity) {
    // Index order must match the column list in the query above.
    statement.bindText(1, entity.surfaceKey)
    statement.bindLong(2, entity.layoutVersion.toLong())
    statement.bindLong(3, entity.lastFullRefreshAt)
  }
}
