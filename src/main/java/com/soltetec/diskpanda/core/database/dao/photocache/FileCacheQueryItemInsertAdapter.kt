/*
 * Inserts one FileCacheQueryItemEntity into file_cache_query_items, tying a query_key to a fid
 * with its page, its position and an optional time bucket. The five placeholders are bound in
 * column order.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.EntityInsertAdapter
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FileCacheQueryItemInsertAdapter :
    EntityInsertAdapter<FileCacheQueryItemEntity>() {
  public override fun createQuery(): String =
      "INSERT INTO `file_cache_query_items` (`query_key`,`fid`,`page`,`position`,`time_bucket`) VALUES (?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: FileCacheQueryItemEntity) {
    statement.bindText(1, entity.queryKey)
    statement.bindText(2, entity.fid)
    statement.bindLong(3, entity.page.toLong())
    statement.bindLong(4, entity.position)
    // time_bucket may be absent, and a null timeBucket is written as SQL NULL.
    val _tmpTimeBucket: String? = entity.timeBucket
    if (_tmpTimeBucket == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpTimeBucket)
    }
  }
}
