/*
 * Rewrites the file_cache_queries row keyed by the entity's query_key, setting all twelve columns
 * from the FileCacheQueryEntity. bind follows the SET order of createQuery and ends with the key
 * for the WHERE clause, so thirteen values are bound in all.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.EntityDeleteOrUpdateAdapter
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FileCacheQueryUpdateAdapter : EntityDeleteOrUpdateAdapter<FileCacheQueryEntity>() {
  public override fun createQuery(): String =
      "UPDATE `file_cache_queries` SET `query_key` = ?,`kind` = ?,`scope_id` = ?,`order` = ?,`share_fid` = ?,`from_uid` = ?,`dir_only` = ?,`next_page` = ?,`end_reached` = ?,`last_refresh_at` = ?,`last_access_at` = ?,`invalidated` = ? WHERE `query_key` = ?"

  public override fun bind(statement: SQLiteStatement, entity: FileCacheQueryEntity) {
    statement.bindText(1, entity.queryKey)
    statement.bindText(2, entity.kind)
    statement.bindText(3, entity.scopeId)
    statement.bindText(4, entity.order)
    statement.bindText(5, entity.shareFid)
    statement.bindText(6, entity.fromUid)
    // The Boolean flags dirOnly, endReached and invalidated become 1 or 0.
    val _tmp: Int = if (entity.dirOnly) 1 else 0
    statement.bindLong(7, _tmp.toLong())
    // A null nextPage stores SQL NULL at index 8, replacing any page number held before.
    val _tmpNextPage: Int? = entity.nextPage
    if (_tmpNextPage == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpNextPage.toLong())
    }
    val _tmp_1: Int = if (entity.endReached) 1 else 0
    statement.bindLong(9, _tmp_1.toLong())
    statement.bindLong(10, entity.lastRefreshAt)
    statement.bindLong(11, entity.lastAccessAt)
    val _tmp_2: Int = if (entity.invalidated) 1 else 0
    statement.bindLong(12, _tmp_2.toLong())
    // The WHERE key equals index 1, so this update never changes query_key, and an unknown key
    // updates no rows.
    statement.bindText(13, entity.queryKey)
  }
}
