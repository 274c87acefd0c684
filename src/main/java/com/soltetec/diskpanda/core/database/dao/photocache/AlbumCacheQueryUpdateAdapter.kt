/*
 * Rewrites the photo_cache_album_queries row whose query_key equals the entity's. The seven SET
 * values are bound in column order, and the key is bound once more for the WHERE clause.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.EntityDeleteOrUpdateAdapter
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryEntity
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class AlbumCacheQueryUpdateAdapter :
    EntityDeleteOrUpdateAdapter<AlbumCacheQueryEntity>() {
  public override fun createQuery(): String =
      "UPDATE `photo_cache_album_queries` SET `query_key` = ?,`order` = ?,`next_page` = ?,`end_reached` = ?,`last_refresh_at` = ?,`last_access_at` = ?,`invalidated` = ? WHERE `query_key` = ?"

  public override fun bind(statement: SQLiteStatement, entity: AlbumCacheQueryEntity) {
    statement.bindText(1, entity.queryKey)
    statement.bindText(2, entity.order)
    // A nullable nextPage binds as SQL NULL, or else as a Long; the booleans below bind as 1 or 0.
    val _tmpNextPage: Int? = entity.nextPage
    if (_tmpNextPage == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpNextPage.toLong())
    }
    val _tmp: Int = if (entity.endReached) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    statement.bindLong(5, entity.lastRefreshAt)
    statement.bindLong(6, entity.lastAccessAt)
    val _tmp_1: Int = if (entity.invalidated) 1 else 0
    statement.bindLong(7, _tmp_1.toLong())
    // Index 8 is the WHERE key, and because it equals index 1, this update never changes query_key
    // itself.
    statement.bindText(8, entity.queryKey)
  }
}
