package com.soltetec.diskpanda.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.DownloadFile

/**
 * Writes one DownloadFile row per entity; each bind index must match the column's position in the
 * INSERT column list.
 */
class DownloadFileInsertAdapter() : EntityInsertAdapter<DownloadFile>() {
  /**
   * INSERT OR REPLACE means a row whose _id or other unique key already exists is deleted and
   * rewritten, so every column takes the entity's value.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `DOWNLOAD_FILE` (`_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
    // A null id binds NULL to _id, which in SQLite lets the database assign a new rowid for an
    // integer primary key.
    val _tmpId: Long? = entity.id
    if (_tmpId == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, _tmpId)
    }
    val _tmpFid: String? = entity.fid
    if (_tmpFid == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpFid)
    }
    val _tmpUrl: String? = entity.url
    if (_tmpUrl == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpUrl)
    }
    val _tmpParentId: String? = entity.parentId
    if (_tmpParentId == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpParentId)
    }
    val _tmpLocalPath: String? = entity.localPath
    if (_tmpLocalPath == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpLocalPath)
    }
    val _tmpFileName: String? = entity.fileName
    if (_tmpFileName == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpFileName)
    }
    // Status and taskId are Ints widened to Long, since SQLite stores all integers as 64-bit.
    statement.bindLong(7, entity.status.toLong())
    statement.bindLong(8, entity.size)
    statement.bindLong(9, entity.downloadSize)
    statement.bindLong(10, entity.taskId.toLong())
    val _tmpThumb: String? = entity.thumb
    if (_tmpThumb == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpThumb)
    }
    val _tmpSpeed: String? = entity.speed
    if (_tmpSpeed == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpSpeed)
    }
    val _tmpShareFid: String? = entity.shareFid
    if (_tmpShareFid == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpShareFid)
    }
    val _tmpFromUid: String? = entity.fromUid
    if (_tmpFromUid == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpFromUid)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpUserId)
    }
    // vip_link is stored as an integer column, so it is widened like status and taskId.
    statement.bindLong(16, entity.vip_link.toLong())
    val _tmpQuality: String? = entity.quality
    if (_tmpQuality == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpQuality)
    }
    val _tmpOss_fid: String? = entity.oss_fid
    if (_tmpOss_fid == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpOss_fid)
    }
    val _tmpMusic_list: String? = entity.music_list
    if (_tmpMusic_list == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpMusic_list)
    }
    // updateTime and runtime are bound as raw Longs with no conversion, so their units are
    // whatever the entity holds.
    statement.bindLong(20, entity.updateTime)
    statement.bindLong(21, entity.runtime)
    val _tmpImdbId: String? = entity.imdbId
    if (_tmpImdbId == null) {
      statement.bindNull(22)
    } else {
      statement.bindText(22, _tmpImdbId)
    }
    val _tmpParentImdbId: String? = entity.parentImdbId
    if (_tmpParentImdbId == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpParentImdbId)
    }
    // SQLite has no boolean type: isHls is stored as 1 for true and 0 for false.
    val _tmp: Int = if (entity.isHls) 1 else 0
    statement.bindLong(24, _tmp.toLong())
  }
}
