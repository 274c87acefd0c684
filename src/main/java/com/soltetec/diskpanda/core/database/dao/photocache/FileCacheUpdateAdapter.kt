/*
 * Updates the file_cache_files row whose fid matches the entity, rewriting all thirty-four columns
 * from a FileCacheEntity. bind follows the SET list of createQuery index by index, then binds fid
 * once more at index 35 for the WHERE clause. Its column order and conversions mirror those of
 * FileCacheInsertAdapter one for one, with the WHERE key as the only extra value.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.EntityDeleteOrUpdateAdapter
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FileCacheUpdateAdapter : EntityDeleteOrUpdateAdapter<FileCacheEntity>() {
  public override fun createQuery(): String =
      "UPDATE `file_cache_files` SET `fid` = ?,`parent_id` = ?,`file_name` = ?,`is_dir` = ?,`thumb` = ?,`thumb_big` = ?,`oss_fid` = ?,`path` = ?,`uid` = ?,`from_uid` = ?,`fid_org` = ?,`is_shared` = ?,`read_only` = ?,`file_size` = ?,`add_time` = ?,`update_time` = ?,`is_music_list` = ?,`is_collect` = ?,`runtime` = ?,`quality` = ?,`remark` = ?,`bind_imdb_id` = ?,`show_custom_thumb` = ?,`rule_allow_download` = ?,`rule_allow_copy` = ?,`rule_allow_comment` = ?,`progress_seconds` = ?,`progress_runtime` = ?,`progress_last_time` = ?,`progress_over` = ?,`hash` = ?,`url` = ?,`thumb_small` = ?,`file_create_time` = ? WHERE `fid` = ?"

  public override fun bind(statement: SQLiteStatement, entity: FileCacheEntity) {
    statement.bindText(1, entity.fid)
    statement.bindText(2, entity.parentId)
    statement.bindText(3, entity.fileName)
    // Booleans bind as integers, so isDir gives 1 when true and 0 when false; isShared, readOnly,
    // isCollect and showCustomThumb are handled the same way.
    val _tmp: Int = if (entity.isDir) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    statement.bindText(5, entity.thumb)
    statement.bindText(6, entity.thumbBig)
    statement.bindText(7, entity.ossFid)
    statement.bindText(8, entity.path)
    statement.bindText(9, entity.uid)
    statement.bindText(10, entity.fromUid)
    statement.bindText(11, entity.fidOrg)
    val _tmp_1: Int = if (entity.isShared) 1 else 0
    statement.bindLong(12, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.readOnly) 1 else 0
    statement.bindLong(13, _tmp_2.toLong())
    // The size and the add and update times are bound as the Long values the entity holds.
    statement.bindLong(14, entity.fileSize)
    statement.bindLong(15, entity.addTime)
    statement.bindLong(16, entity.updateTime)
    statement.bindLong(17, entity.isMusicList.toLong())
    val _tmp_3: Int = if (entity.isCollect) 1 else 0
    statement.bindLong(18, _tmp_3.toLong())
    statement.bindLong(19, entity.runtime)
    statement.bindText(20, entity.quality)
    statement.bindText(21, entity.remark)
    statement.bindText(22, entity.bindImdbId)
    val _tmp_4: Int = if (entity.showCustomThumb) 1 else 0
    statement.bindLong(23, _tmp_4.toLong())
    // The three rule_allow values and the progress fields are converted with toLong() and stored
    // as they are, not reduced to 1 or 0.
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
    // Index 35 is the WHERE fid, and because it matches the same fid bound at index 1, this update
    // never changes the file's id; an fid not in the table updates nothing.
    statement.bindText(35, entity.fid)
  }
}
