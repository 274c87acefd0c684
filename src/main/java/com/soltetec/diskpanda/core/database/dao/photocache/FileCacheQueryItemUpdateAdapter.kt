/*
 * Updates one file_cache_query_items row from a FileCacheQueryItemEntity, setting all five columns
 * and locating the row by its pair of query_key and fid.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.EntityDeleteOrUpdateAdapter
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FileCacheQueryItemUpdateAdapter :
    EntityDeleteOrUpdateAdapter<FileCacheQueryItemEntity>() {
  public override fun createQuery(): String =
      "UPDATE `file_cache_query_items` SET `query_key` = ?,`fid` = ?,`page` = ?,`position` = ?,`time_bucket` = ? WHERE `query_key` = ? AND `fid` = ?"

  public override fun bind(statement: SQLiteStatement, entity: FileCacheQueryItemEntity) {
    statement.bindText(1, entity.queryKey)
    statement.bindText(2, entity.fid)
    statement.bindLong(3, entity.page.toLong())
    statement.bindLong(4, entity.position)
    // A null timeBucket overwrites any stored bucket with SQL NULL.
    val _tmpTimeBucket: String? = entity.timeBucket
    if (_tmpTimeBucket == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpTimeBucket)
    }
    // Indexes 6 and 7 repeat indexes 1 and 2, so the key columns keep their values and only page,
    // position and time_bucket change.
    statement.bindText(6, entity.queryKey)
    statement.bindText(7, entity.fid)
  }
}
