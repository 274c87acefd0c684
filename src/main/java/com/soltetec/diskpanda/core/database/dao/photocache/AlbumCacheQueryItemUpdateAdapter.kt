/*
 * Updates an existing photo_cache_album_query_items row from an AlbumCacheQueryItemEntity: the SET
 * list rewrites all four columns, and the WHERE clause finds the row by query_key and album_id.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.EntityDeleteOrUpdateAdapter
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryItemEntity
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class AlbumCacheQueryItemUpdateAdapter :
    EntityDeleteOrUpdateAdapter<AlbumCacheQueryItemEntity>() {
  public override fun createQuery(): String =
      "UPDATE `photo_cache_album_query_items` SET `query_key` = ?,`album_id` = ?,`page` = ?,`position` = ? WHERE `query_key` = ? AND `album_id` = ?"

  public override fun bind(statement: SQLiteStatement, entity: AlbumCacheQueryItemEntity) {
    statement.bindText(1, entity.queryKey)
    statement.bindLong(2, entity.albumId)
    statement.bindLong(3, entity.page.toLong())
    statement.bindLong(4, entity.position)
    // Indexes 5 and 6 repeat the entity's own query_key and album_id, so only page and position
    // can actually change, and an entity with no matching row updates nothing.
    statement.bindText(5, entity.queryKey)
    statement.bindLong(6, entity.albumId)
  }
}
