package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.k_2
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryItemEntity
import androidx.sqlite.SQLiteStatement

/**
 * Inserts one album entry of a cached query. `page` and `position` record where it sits in the
 * paged result.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class AlbumCacheQueryItemInsertAdapter :
    k_2<AlbumCacheQueryItemEntity>() {
  public override fun createQuery(): String =
      "INSERT INTO `photo_cache_album_query_items` (`query_key`,`album_id`,`page`,`position`) VALUES (?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: AlbumCacheQueryItemEntity) {
    statement.q(1, entity.queryKey)
    statement.e(2, entity.albumId)
    // `page` and `position` are widened to Long for binding; no value is lost.
    statement.e(3, entity.page.toLong())
    statement.e(4, entity.position.toLong())
  }
}
