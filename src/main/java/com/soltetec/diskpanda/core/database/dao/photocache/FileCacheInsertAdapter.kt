/*
 * Inserts one FileCacheEntity as a new file_cache_files row, binding thirty-four placeholders in
 * the order of the column list in createQuery. Text fields go through bindText and counts and
 * times through bindLong, while the Boolean flags are first converted to 1L or 0L. Although the
 * class sits in the photocache package, both the entity and the table belong to the file cache
 * model.
 */
package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.EntityInsertAdapter
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FileCacheInsertAdapter :
    EntityInsertAdapter<FileCacheEntity>() {
  public override fun createQuery(): String =
      "INSERT INTO `file_cache_files` (`fid`,`parent_id`,`file_name`,`is_dir`,`thumb`,`thumb_big`,`oss_fid`,`path`,`uid`,`from_uid`,`fid_org`,`is_shared`,`read_only`,`file_size`,`add_time`,`update_time`,`is_music_list`,`is_collect`,`runtime`,`quality`,`remark`,`bind_imdb_id`,`show_custom_thumb`,`rule_allow_download`,`rule_allow_copy`,`rule_allow_comment`,`progress_seconds`,`progress_runtime`,`progress_last_time`,`progress_over`,`hash`,`url`,`thumb_small`,`file_create_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: FileCacheEntity) {
    statement.bindText(1, entity.fid)
    statement.bindText(2, entity.parentId)
    statement.bindText(3, entity.fileName)
    // A directory stores is_dir as 1L and a plain file as 0L; is_shared, read_only, is_collect and
    // show_custom_thumb follow the same rule below.
    val tmp = if (entity.isDir) 1L else 0L

    statement.bindLong(4, tmp)
    statement.bindText(5, entity.thumb)
    statement.bindText(6, entity.thumbBig)
    statement.bindText(7, entity.ossFid)
    statement.bindText(8, entity.path)
    statement.bindText(9, entity.uid)
    statement.bindText(10, entity.fromUid)
    statement.bindText(11, entity.fidOrg)
    val tmp_1 = if (entity.isShared) 1L else 0L

    statement.bindLong(12, tmp_1)
    val tmp_2 = if (entity.readOnly) 1L else 0L

    statement.bindLong(13, tmp_2)
    statement.bindLong(14, entity.fileSize)
    statement.bindLong(15, entity.addTime)
    statement.bindLong(16, entity.updateTime)
    // is_music_list, the rule_allow fields and the progress fields are converted with toLong()
    // rather than mapped to 1 or 0, so the stored value follows whatever the field holds.
    statement.bindLong(17, entity.isMusicList.toLong())
    val tmp_3 = if (entity.isCollect) 1L else 0L

    statement.bindLong(18, tmp_3)
    statement.bindLong(19, entity.runtime)
    statement.bindText(20, entity.quality)
    statement.bindText(21, entity.remark)
    statement.bindText(22, entity.bindImdbId)
    val tmp_4 = if (entity.showCustomThumb) 1L else 0L

    statement.bindLong(23, tmp_4)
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
    // file_create_time is the last placeholder, so a new column must be appended to both the
    // column list and this bind sequence at index 35.
    statement.bindLong(34, entity.fileCreateTime)
  }
}
