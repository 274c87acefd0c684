package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.j_2
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryItemEntity
import androidx.sqlite.SQLiteStatement

/**
 * The row is matched on the pair (`query_key`, `album_id`). Both must be bound again after the SET
 * values.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class AlbumCacheQueryItemUpdateAdapter :
    j_2<AlbumCacheQueryItemEntity>() {
  public override fun createQuery(): String =
      "UPDATE `photo_cache_album_query_items` SET `query_key` = ?,`album_id` = ?,`page` = ?,`position` = ? WHERE `query_key` = ? AND `album_id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: AlbumCacheQueryItemEntity) {
    statement.q(1, entity.queryKey)
    statement.e(2, entity.albumId)
    statement.e(3, entity.page.toLong())
    statement.e(4, entity.position.toLong())
    // Indexes 5 and 6 fill the WHERE clause; their order must follow the SQL.
    statement.q(5, entity.queryKey)
    statement.e(6, entity.albumId)
  }
}
