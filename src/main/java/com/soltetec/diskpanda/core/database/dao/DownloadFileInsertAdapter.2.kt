package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.DownloadFile

/**
 * Insert adapter for DOWNLOAD_FILE; the 26 placeholders follow the column list order exactly.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class DownloadFileInsertAdapter : EntityInsertAdapter<DownloadFile>() {
  /**
   * OR REPLACE: a row with the same _id, or breaking another unique constraint, is removed and
   * replaced by this one.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `DOWNLOAD_FILE` (`_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`ERROR_MSG`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls`,`percent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
    // A null id binds NULL, which lets SQLite assign the key for an integer primary key column.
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
    statement.bindLong(7, entity.status)
    statement.bindLong(8, entity.size)
    statement.bindLong(9, entity.downloadSize)
    statement.bindLong(10, entity.taskId)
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
    val _tmpErrorMsg: String? = entity.errorMsg
    if (_tmpErrorMsg == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpErrorMsg)
    }
    val _tmpShareFid: String? = entity.shareFid
    if (_tmpShareFid == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpShareFid)
    }
    val _tmpFromUid: String? = entity.fromUid
    if (_tmpFromUid == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpFromUid)
    }
    val _tmpUserId: String? = entity.userId
    if (_tmpUserId == null) {
      statement.bindNull(16)
    } else {
      statement.bindText(16, _tmpUserId)
    }
    statement.bindLong(17, entity.vip_link)
    val _tmpQuality: String? = entity.quality
    if (_tmpQuality == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpQuality)
    }
    val _tmpOssFid: String? = entity.oss_fid
    if (_tmpOssFid == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpOssFid)
    }
    val _tmpMusicList: String? = entity.music_list
    if (_tmpMusicList == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpMusicList)
    }
    statement.bindLong(21, entity.updateTime)
    statement.bindLong(22, entity.runtime)
    val _tmpImdbId: String? = entity.imdbId
    if (_tmpImdbId == null) {
      statement.bindNull(23)
    } else {
      statement.bindText(23, _tmpImdbId)
    }
    val _tmpParentImdbId: String? = entity.parentImdbId
    if (_tmpParentImdbId == null) {
      statement.bindNull(24)
    } else {
      statement.bindText(24, _tmpParentImdbId)
    }
    // isHls is stored as 1 or 0 in the hls column.
    val _tmp: Int = if (entity.isHls) 1 else 0
    statement.bindLong(25, _tmp.toLong())
    // percent is widened to Double for binding.
    statement.f(entity.percent.toDouble(), 26)
  }
}
