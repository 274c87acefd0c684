/*
 * Inserts one FileCacheQueryEntity into file_cache_queries. bind walks the twelve columns of
 * createQuery in order, storing text fields as text, the three Booleans as 1 or 0, and the
 * nullable page number as NULL when it is absent.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.EntityInsertAdapter
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FileCacheQueryInsertAdapter :
    EntityInsertAdapter<FileCacheQueryEntity>() {
  public override fun createQuery(): String =
      "INSERT INTO `file_cache_queries` (`query_key`,`kind`,`scope_id`,`order`,`share_fid`,`from_uid`,`dir_only`,`next_page`,`end_reached`,`last_refresh_at`,`last_access_at`,`invalidated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: FileCacheQueryEntity) {
    statement.bindText(1, entity.queryKey)
    statement.bindText(2, entity.kind)
    statement.bindText(3, entity.scopeId)
    statement.bindText(4, entity.order)
    statement.bindText(5, entity.shareFid)
    statement.bindText(6, entity.fromUid)
    // dirOnly binds 1 when true and 0 when false, and endReached and invalidated are handled the
    // same way.
    val _tmp: Int = if (entity.dirOnly) 1 else 0
    statement.bindLong(7, _tmp.toLong())
    // For example, a nextPage of 2 binds 2L at index 8, while null binds SQL NULL there.
    val _tmpNextPage: Int? = entity.nextPage
    if (_tmpNextPage == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpNextPage.toLong())
    }
    val _tmp_1: Int = if (entity.endReached) 1 else 0
    statement.bindLong(9, _tmp_1.toLong())
    // The two timestamps are already Long values and pass through unchanged.
    statement.bindLong(10, entity.lastRefreshAt)
    statement.bindLong(11, entity.lastAccessAt)
    val _tmp_2: Int = if (entity.invalidated) 1 else 0
    statement.bindLong(12, _tmp_2.toLong())
  }
}
