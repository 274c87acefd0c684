/*
 * Overwrites every column of the file_cache_files row whose fid equals the entity's fid. bind
 * fills the 34 SET placeholders in the same column order as the insert statement, then binds fid
 * again as placeholder 35 for the WHERE clause. If no row has that fid, the statement changes
 * nothing and adds no row.
 */
package com.soltetec.diskpanda.core.database.dao.surfacecache

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity

@Suppress("unused")
internal class FileCacheUpdateAdapter : EntityDeleteOrUpdateAdapter<FileCacheEntity>() {
  /**
   * fid appears both in SET and in WHERE, and both receive entity.fid. The key is therefore
   * rewritten to its own value, so this update can never move a row to a different fid.
   */
  public override fun createQuery(): String =
      "UPDATE `file_cache_files` SET `fid` = ?,`parent_id` = ?,`file_name` = ?,`is_dir` = ?,`thumb` = ?,`thumb_big` = ?,`oss_fid` = ?,`path` = ?,`uid` = ?,`from_uid` = ?,`fid_org` = ?,`is_shared` = ?,`read_only` = ?,`file_size` = ?,`add_time` = ?,`update_time` = ?,`is_music_list` = ?,`is_collect` = ?,`runtime` = ?,`quality` = ?,`remark` = ?,`bind_imdb_id` = ?,`show_custom_thumb` = ?,`rule_allow_download` = ?,`rule_allow_copy` = ?,`rule_allow_comment` = ?,`progress_seconds` = ?,`progress_runtime` = ?,`progress_last_time` = ?,`progress_over` = ?,`hash` = ?,`url` = ?,`thumb_small` = ?,`file_create_time` = ? WHERE `fid` = ?"

  /**
   * @param statement SQLiteStatement with which you can bind values suitable for SQLite.
   * @param entity entity of type `FileCacheEntity` having data to be bound.
   */
  public override fun bind(statement: SQLiteStatement, entity: FileCacheEntity) {
    statement.bindText(1, entity.fid)
    statement.bindText(2, entity.parentId)
    statement.bindText(3, entity.fileName)
    // Booleans are stored as 1 or 0. For example, an entity with isDir false writes 0 at index 4,
    // replacing whatever was stored.
    val isDirValue: Int = if (entity.isDir) 1 else 0
    statement.bindLong(4, isDirValue.toLong())
    statement.bindText(5, entity.thumb)
    statement.bindText(6, entity.thumbBig)
    statement.bindText(7, entity.ossFid)
    statement.bindText(8, entity.path)
    statement.bindText(9, entity.uid)
    statement.bindText(10, entity.fromUid)
    statement.bindText(11, entity.fidOrg)
    val isSharedValue: Int = if (entity.isShared) 1 else 0
    statement.bindLong(12, isSharedValue.toLong())
    val readOnlyValue: Int = if (entity.readOnly) 1 else 0
    statement.bindLong(13, readOnlyValue.toLong())
    statement.bindLong(14, entity.fileSize)
    statement.bindLong(15, entity.addTime)
    statement.bindLong(16, entity.updateTime)
    // Numeric fields such as isMusicList and the rule_allow values are widened with toLong and
    // written unchanged, not reduced to 0 or 1.
    statement.bindLong(17, entity.isMusicList.toLong())
    val isCollectValue: Int = if (entity.isCollect) 1 else 0
    statement.bindLong(18, isCollectValue.toLong())
    statement.bindLong(19, entity.runtime)
    statement.bindText(20, entity.quality)
    statement.bindText(21, entity.remark)
    statement.bindText(22, entity.bindImdbId)
    val showCustomThumbValue: Int = if (entity.showCustomThumb) 1 else 0
    statement.bindLong(23, showCustomThumbValue.toLong())
    statement.bindLong(24, entity.ruleAllowDownload.toLong())
    statement.bindLong(25, entity.ruleAllowCopy.toLong())
    statement.bindLong(26, entity.ruleAllowComment.toLong())
    statement.bindLong(27, entity.progressSeconds.toLong())
    statement.bindLong(28, entity.progressRuntime.toLong())
    statement.bindLong(29, entity.progressLastTime)
    statement.bindLong(30, entity.progressOver.toLong())
    statement.bindText(31, entity.hash)
    statement.bindText(32, entity.url)
    statement.bindText(33, entity.thumbSmall)
    statement.bindLong(34, entity.fileCreateTime)
    // Placeholders are numbered by their position in the query text. The WHERE fid is therefore
    // the 35th and must be bound after all 34 SET values.
    statement.bindText(35, entity.fid)
  }
}
