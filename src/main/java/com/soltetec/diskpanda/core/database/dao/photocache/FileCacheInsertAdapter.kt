package com.soltetec.diskpanda.core.database.dao.photocache

import androidx.room.k_2
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import androidx.sqlite.SQLiteStatement

/**
 * Maps every column of `file_cache_files` to one positional placeholder. The column list in the
 * SQL and the bind indexes must change together.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class FileCacheInsertAdapter :
    k_2<FileCacheEntity>() {
  /**
   * 34 columns and 34 placeholders. Adding a column means adding it here, adding a `?`, and adding
   * a bind at the next index.
   */
  public override fun createQuery(): String =
      "INSERT INTO `file_cache_files` (`fid`,`parent_id`,`file_name`,`is_dir`,`thumb`,`thumb_big`,`oss_fid`,`path`,`uid`,`from_uid`,`fid_org`,`is_shared`,`read_only`,`file_size`,`add_time`,`update_time`,`is_music_list`,`is_collect`,`runtime`,`quality`,`remark`,`bind_imdb_id`,`show_custom_thumb`,`rule_allow_download`,`rule_allow_copy`,`rule_allow_comment`,`progress_seconds`,`progress_runtime`,`progress_last_time`,`progress_over`,`hash`,`url`,`thumb_small`,`file_create_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: FileCacheEntity) {
    statement.q(1, entity.fid)
    statement.q(2, entity.parentId)
    statement.q(3, entity.fileName)
    // Booleans are stored as integers: true becomes 1, false becomes 0.
    val tmp = if (entity.isDir) 1L else 0L

    statement.e(4, tmp)
    statement.q(5, entity.thumb)
    statement.q(6, entity.thumbBig)
    statement.q(7, entity.ossFid)
    statement.q(8, entity.path)
    statement.q(9, entity.uid)
    statement.q(10, entity.fromUid)
    statement.q(11, entity.fidOrg)
    val tmp_1 = if (entity.isShared) 1L else 0L

    statement.e(12, tmp_1)
    val tmp_2 = if (entity.readOnly) 1L else 0L

    statement.e(13, tmp_2)
    // Sizes and times are bound unchanged as whole numbers; this adapter does not scale or convert
    // them.
    statement.e(14, entity.fileSize)
    statement.e(15, entity.addTime)
    statement.e(16, entity.updateTime)
    statement.e(17, entity.isMusicList.toLong())
    val tmp_3 = if (entity.isCollect) 1L else 0L

    statement.e(18, tmp_3)
    statement.e(19, entity.runtime)
    statement.q(20, entity.quality)
    statement.q(21, entity.remark)
    statement.q(22, entity.bindImdbId)
    val tmp_4 = if (entity.showCustomThumb) 1L else 0L

    statement.e(23, tmp_4)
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
    // Index 34 is the last placeholder. A higher index would have no matching `?` in the
    // statement.
    statement.e(34, entity.fileCreateTime)
  }
}
