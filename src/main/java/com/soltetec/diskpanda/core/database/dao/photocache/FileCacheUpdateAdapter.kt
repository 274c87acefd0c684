package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.j_2
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import androidx.sqlite.SQLiteStatement

/**
 * Rewrites every column of a `file_cache_files` row found by `fid`. Unchanged fields are written
 * back too.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FileCacheUpdateAdapter : j_2<FileCacheEntity>() {
  /**
   * 35 placeholders: 34 SET values followed by the WHERE `fid`.
   */
  public override fun createQuery(): String =
      "UPDATE `file_cache_files` SET `fid` = ?,`parent_id` = ?,`file_name` = ?,`is_dir` = ?,`thumb` = ?,`thumb_big` = ?,`oss_fid` = ?,`path` = ?,`uid` = ?,`from_uid` = ?,`fid_org` = ?,`is_shared` = ?,`read_only` = ?,`file_size` = ?,`add_time` = ?,`update_time` = ?,`is_music_list` = ?,`is_collect` = ?,`runtime` = ?,`quality` = ?,`remark` = ?,`bind_imdb_id` = ?,`show_custom_thumb` = ?,`rule_allow_download` = ?,`rule_allow_copy` = ?,`rule_allow_comment` = ?,`progress_seconds` = ?,`progress_runtime` = ?,`progress_last_time` = ?,`progress_over` = ?,`hash` = ?,`url` = ?,`thumb_small` = ?,`file_create_time` = ? WHERE `fid` = ?"

  public override fun bind(statement: SQLiteStatement, entity: FileCacheEntity) {
    statement.q(1, entity.fid)
    statement.q(2, entity.parentId)
    statement.q(3, entity.fileName)
    // Each boolean flag becomes 1 or 0, for example `isDir` true is stored as 1.
    val _tmp: Int = if (entity.isDir) 1 else 0
    statement.e(4, _tmp.toLong())
    statement.q(5, entity.thumb)
    statement.q(6, entity.thumbBig)
    statement.q(7, entity.ossFid)
    statement.q(8, entity.path)
    statement.q(9, entity.uid)
    statement.q(10, entity.fromUid)
    statement.q(11, entity.fidOrg)
    val _tmp_1: Int = if (entity.isShared) 1 else 0
    statement.e(12, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.readOnly) 1 else 0
    statement.e(13, _tmp_2.toLong())
    statement.e(14, entity.fileSize)
    statement.e(15, entity.addTime)
    statement.e(16, entity.updateTime)
    // `isMusicList`, the rule fields and `progressOver` are numeric and widened with toLong, not
    // booleans.
    statement.e(17, entity.isMusicList.toLong())
    val _tmp_3: Int = if (entity.isCollect) 1 else 0
    statement.e(18, _tmp_3.toLong())
    statement.e(19, entity.runtime)
    statement.q(20, entity.quality)
    statement.q(21, entity.remark)
    statement.q(22, entity.bindImdbId)
    val _tmp_4: Int = if (entity.showCustomThumb) 1 else 0
    statement.e(23, _tmp_4.toLong())
    statement.e(24, entity.ruleAllowDownload.toLong())
    statement.e(25, entity.ruleAllowCopy.toLong())
    statement.e(26, entity.ruleAllowComment.toLong())
    statement.e(27, entity.progressSeconds.toLong())
    statement.e(28, entity.progressRuntime)
    statement.e(29, entity.progressLastTime)
    statement.e(30, entity.progressOver.toLong())
    statement.q(31, entity.hash)
    statement.q(32, entity.url)
    statement.q(33, entity.thumbSmall)
    statement.e(34, entity.fileCreateTime)
    // The extra bind at index 35 fills the WHERE clause. Without it the statement would not match
    // the intended row.
    statement.q(35, entity.fid)
  }
}
