/*
 * Writes one AlbumCacheQueryEntity as a new photo_cache_album_queries row, and bind fills the
 * seven placeholders of createQuery in the same order as its column list.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.EntityInsertAdapter
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryEntity
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class AlbumCacheQueryInsertAdapter :
    EntityInsertAdapter<AlbumCacheQueryEntity>() {
  public override fun createQuery(): String =
      "INSERT INTO `photo_cache_album_queries` (`query_key`,`order`,`next_page`,`end_reached`,`last_refresh_at`,`last_access_at`,`invalidated`) VALUES (?,?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: AlbumCacheQueryEntity) {
    statement.bindText(1, entity.queryKey)
    statement.bindText(2, entity.order)
    // A null nextPage is written as SQL NULL; otherwise the Int is widened to Long, so 3 binds as
    // 3L.
    val _tmpNextPage: Int? = entity.nextPage
    if (_tmpNextPage == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpNextPage.toLong())
    }
    // Booleans are stored as integers, with true becoming 1 and false 0, and invalidated below
    // follows the same rule.
    val _tmp: Int = if (entity.endReached) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    statement.bindLong(5, entity.lastRefreshAt)
    statement.bindLong(6, entity.lastAccessAt)
    val _tmp_1: Int = if (entity.invalidated) 1 else 0
    statement.bindLong(7, _tmp_1.toLong())
  }
}
