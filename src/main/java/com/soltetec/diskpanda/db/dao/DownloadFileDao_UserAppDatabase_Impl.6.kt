package com.soltetec.diskpanda.db.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.DownloadFile

// Private helpers that run a prepared query and map each result row to a DownloadFile.
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class DownloadFileDao_UserAppDatabase_Impl : DownloadFileDao {
  /**
   * Binds uid as the query's first parameter and maps every row it returns. The SQL must contain
   * exactly one placeholder and select every column looked up below, or getColumnIndexOrThrow
   * fails before any row is read.
   */
  private fun SQLiteConnection.readListByUid(
    _sql: kotlin.String,
    uid: kotlin.String,
  ): MutableList<DownloadFile> {
    // The statement is closed in the finally block, so it is released on every exit path. That
    // covers a normal return, a missing column, and a failure while stepping.
    val _stmt: SQLiteStatement = prepare(_sql)
    try {
      // Statement parameters are 1-based, so the uid placeholder is index 1, not 0.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      // Column positions are resolved once, before the row loop, and then reused for every row.
      // Looking them up inside the loop would repeat the name search for each row.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      // An empty result set leaves this list empty and it is returned as is. No rows never
      // produces null.
      val _result: MutableList<DownloadFile> = mutableListOf()
      while (_stmt.step()) {
        val _item: DownloadFile
        _item = DownloadFile()
        // Nullable columns are checked with isNull first, so a SQL NULL becomes a Kotlin null.
        // Without the check it would be read as 0 or an empty value.
        _item.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
        _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
        _item.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
        _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
        _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
        _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
        // STATUS is read without a null check, so a NULL here comes back as 0. The stored 64-bit
        // value is narrowed with toInt(), which keeps only the low 32 bits.
        _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
        // SIZE and DOWNLOAD_SIZE stay as Long, so byte counts above Int.MAX_VALUE (2147483647) are
        // not truncated.
        _item.size = _stmt.getLong(_columnIndexOfSize)
        _item.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        // TASK_ID is narrowed to Int like STATUS. A stored value of 4294967297 would read back as
        // 1.
        _item.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
        _item.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
        _item.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
        _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
        _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
        // VIP_LINK, UPDATE_TIME and RUNTIME have no null check either. A NULL in any of them is
        // read as 0, not as null.
        _item.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        _item.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
        _item.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
        _item.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
        _item.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        _item.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        _item.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
        _item.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
        // hls is stored as an integer and read as a Boolean. Any nonzero value, such as 1 or 2,
        // gives true, and 0 or NULL gives false. The value is narrowed to Int before the
        // comparison, so a stored value whose low 32 bits are all zero also reads as false.
        _item.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
        _result.add(_item)
      }
      // The list is built fresh on each call, so the caller owns it and may change it.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same row mapping as readListByUid, but with two parameters. uid is bound to placeholder 1 and
   * status to placeholder 2, so the SQL text must list them in that order.
   */
  private fun SQLiteConnection.readListByStatusFlow(
    _sql: kotlin.String,
    uid: kotlin.String,
    status: kotlin.Int,
  ): MutableList<DownloadFile> {
    val _stmt: SQLiteStatement = prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      // The index is set explicitly rather than incremented. Reordering the placeholders in the
      // SQL therefore needs a matching change here.
      _argIndex = 2
      // status is widened to Long because statements bind integers only as 64-bit values. Every
      // Int fits, so no value is lost.
      _stmt.bindLong(_argIndex, status.toLong())
      // If any of these column names is missing from the query's projection, the call throws and
      // no rows are read. The statement is still closed by the finally block.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      val _result: MutableList<DownloadFile> = mutableListOf()
      // Each step() advances to the next row and returns false after the last one. A query
      // matching nothing skips the loop and returns an empty list.
      while (_stmt.step()) {
        val _item: DownloadFile
        _item = DownloadFile()
        _item.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
        _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
        _item.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
        _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
        _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
        _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
        _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
        _item.size = _stmt.getLong(_columnIndexOfSize)
        _item.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        _item.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
        _item.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
        _item.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
        _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
        _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
        _item.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        _item.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
        _item.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
        _item.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
        _item.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        _item.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        _item.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
        _item.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
        _item.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
        _result.add(_item)
      }
      // Returns every matching row in the order the SQL produces. No sorting or filtering happens
      // here.
      return _result
    } finally {
      // Closing in finally frees the native statement even if mapping a row throws partway
      // through. In that case the partly built list is discarded.
      _stmt.close()
    }
  }

  /**
   * Binds and maps exactly like readListByStatusFlow: uid at placeholder 1 and status at
   * placeholder 2. The column set must match, since each name below is required.
   */
  private fun SQLiteConnection.readListByStatus(
    _sql: kotlin.String,
    uid: kotlin.String,
    status: kotlin.Int,
  ): MutableList<DownloadFile> {
    val _stmt: SQLiteStatement = prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      // A status of 0 or a negative value is bound as is. Any such filtering is left to the SQL.
      _stmt.bindLong(_argIndex, status.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      val _result: MutableList<DownloadFile> = mutableListOf()
      // A fresh DownloadFile is made for each row, so items in the result never share state.
      while (_stmt.step()) {
        val _item: DownloadFile
        _item = DownloadFile()
        _item.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
        _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
        _item.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
        _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
        _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
        _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
        _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
        _item.size = _stmt.getLong(_columnIndexOfSize)
        _item.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        _item.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
        _item.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
        _item.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
        _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
        _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
        _item.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        _item.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
        _item.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
        _item.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
        _item.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        _item.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        _item.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
        _item.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
        _item.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
        _result.add(_item)
      }
      // The result holds one item per row stepped, even if the rows repeat. No duplicates are
      // removed here.
      return _result
    } finally {
      // The statement is used only within this call and is never returned. Closing it here leaves
      // nothing open for the caller.
      _stmt.close()
    }
  }
}
