/*
 * Inserts one AlbumCacheQueryItemEntity into photo_cache_album_query_items, linking a query_key to
 * an album_id at a given page and position. bind fills the four placeholders in the order
 * createQuery lists the columns.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.EntityInsertAdapter
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryItemEntity
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class AlbumCacheQueryItemInsertAdapter :
    EntityInsertAdapter<AlbumCacheQueryItemEntity>() {
  public override fun createQuery(): String =
      "INSERT INTO `photo_cache_album_query_items` (`query_key`,`album_id`,`page`,`position`) VALUES (?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: AlbumCacheQueryItemEntity) {
    statement.bindText(1, entity.queryKey)
    statement.bindLong(2, entity.albumId)
    // `page` is widened from Int to Long for binding; no value is lost.
    statement.bindLong(3, entity.page.toLong())
    // position is passed to bindLong with no conversion, so it keeps its full Long range.
    statement.bindLong(4, entity.position)
  }
}
