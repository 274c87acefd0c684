/*
 * Moves the schema from version 9 to 10 by creating a three-table file cache: one row per file,
 * one row per listing query, and an items table that places files at positions within a query's
 * results. The items table has foreign keys to both the query and the file, so with enforcement
 * on, deleting either one deletes the item. Every statement uses IF NOT EXISTS, so tables and
 * indexes that already exist are kept.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class FebBoxUserDatabase_AutoMigration_9_10_Impl : Migration {
  public constructor() : super(9, 10)

  public override fun migrate(connection: SQLiteConnection) {
    // Every id-like column, including fid, uid and parent_id, is TEXT here, so these values are
    // stored and compared as strings; all columns are NOT NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `file_cache_files` (`fid` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `file_name` TEXT NOT NULL, `is_dir` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `thumb_big` TEXT NOT NULL, `oss_fid` TEXT NOT NULL, `path` TEXT NOT NULL, `uid` TEXT NOT NULL, `from_uid` TEXT NOT NULL, `fid_org` TEXT NOT NULL, `is_shared` INTEGER NOT NULL, `read_only` INTEGER NOT NULL, `file_size` INTEGER NOT NULL, `add_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `is_music_list` INTEGER NOT NULL, `is_collect` INTEGER NOT NULL, `runtime` INTEGER NOT NULL, `quality` TEXT NOT NULL, `remark` TEXT NOT NULL, `bind_imdb_id` TEXT NOT NULL, `show_custom_thumb` INTEGER NOT NULL, `rule_allow_download` INTEGER NOT NULL, `rule_allow_copy` INTEGER NOT NULL, `rule_allow_comment` INTEGER NOT NULL, `progress_seconds` INTEGER NOT NULL, `progress_runtime` INTEGER NOT NULL, `progress_last_time` INTEGER NOT NULL, `progress_over` INTEGER NOT NULL, PRIMARY KEY(`fid`))")
    // next_page is the only nullable column in this table; query_key is the key that the items
    // table refers to.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `file_cache_queries` (`query_key` TEXT NOT NULL, `kind` TEXT NOT NULL, `scope_id` TEXT NOT NULL, `order` TEXT NOT NULL, `share_fid` TEXT NOT NULL, `from_uid` TEXT NOT NULL, `dir_only` INTEGER NOT NULL, `next_page` INTEGER, `end_reached` INTEGER NOT NULL, `last_refresh_at` INTEGER NOT NULL, `last_access_at` INTEGER NOT NULL, `invalidated` INTEGER NOT NULL, PRIMARY KEY(`query_key`))")
    // With this index, queries can filter or sort on last_access_at without scanning the whole
    // table.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_file_cache_queries_last_access_at` ON `file_cache_queries` (`last_access_at`)")
    // Column order matters: the index serves lookups by scope_id alone or by scope_id and kind
    // together, but not by kind alone.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_file_cache_queries_scope_id_kind` ON `file_cache_queries` (`scope_id`, `kind`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `file_cache_query_items` (`query_key` TEXT NOT NULL, `fid` TEXT NOT NULL, `page` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`query_key`, `fid`), FOREIGN KEY(`query_key`) REFERENCES `file_cache_queries`(`query_key`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fid`) REFERENCES `file_cache_files`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_file_cache_query_items_fid` ON `file_cache_query_items` (`fid`)")
    // Each position within a query holds exactly one file, and the primary key lets a file appear
    // only once per query: for query key q, putting fid 7 at positions 0 and 3 fails on the key,
    // and putting two fids at position 0 fails on this index.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_file_cache_query_items_query_key_position` ON `file_cache_query_items` (`query_key`, `position`)")
  }
}
