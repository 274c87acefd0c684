package com.soltetec.diskpanda.db.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.DownloadFile

@StabilityInferred(parameters = 0)
public class DownloadFileDao_AppDatabase_Impl : DownloadFileDao {
  // Binds each fid in order and reads every result row into a DownloadFile
  private fun __getListByFidsLambda(_sql: String, fids: List<String>,
      __connection: SQLiteConnection): List<DownloadFile> {
    // The statement is closed in the finally block, so it is released whether rows are read, a
    // bind fails or a column lookup throws.
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    try {
      // SQLite placeholders are 1-based, so the first fid goes to index 1 and fid n goes to index
      // n; with fids ["a", "b", "c"] the indexes are 1, 2 and 3.
      var _argIndex: Int = 1
      // The count of fids must match the number of placeholders in _sql; an empty list binds
      // nothing and leaves every placeholder unbound.
      for (_fid: String in fids) {
        _stmt.bindText(_argIndex, _fid)
        _argIndex++
      }
      // Column positions are looked up once by name before stepping, and a missing column throws
      // here before any row is read, so a schema rename fails early instead of returning
      // half-filled items.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _cursorIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      // The names "speed" and "hls" are lower case, unlike the other columns, and must match the
      // table exactly as written.
      val _cursorIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _cursorIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _cursorIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _cursorIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _cursorIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _cursorIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _cursorIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _cursorIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _cursorIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      // The list starts empty, so a query with no matching rows returns an empty list rather than
      // null.
      val _result: MutableList<DownloadFile> = mutableListOf()
      // Each call to step advances to the next row and returns false once the rows run out, which
      // ends the loop.
      while (_stmt.step()) {
        val _item: DownloadFile
        // A fresh DownloadFile is built for every row, so no item in the result shares state with
        // another.
        _item = DownloadFile()
        val _tmpId: Long?
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId)
        }
        _item.id = _tmpId
        val _tmpFid: String?
        if (_stmt.isNull(_cursorIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_cursorIndexOfFid)
        }
        _item.fid = _tmpFid
        val _tmpUrl: String?
        if (_stmt.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
        }
        _item.url = _tmpUrl
        val _tmpParentId: String?
        if (_stmt.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
        }
        _item.parentId = _tmpParentId
        val _tmpLocalPath: String?
        if (_stmt.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
        }
        _item.localPath = _tmpLocalPath
        val _tmpFileName: String?
        if (_stmt.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
        }
        _item.fileName = _tmpFileName
        val _tmpStatus: Int
        // STATUS is read without a null check; SQLite returns 0 for a NULL integer, so a NULL
        // status reads as 0. The value is narrowed from Long to Int, so a stored value outside the
        // Int range wraps.
        _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
        _item.status = _tmpStatus
        val _tmpSize: Long
        // SIZE and DOWNLOAD_SIZE stay Long, so byte counts above the Int range, such as
        // 3000000000, are kept as stored.
        _tmpSize = _stmt.getLong(_cursorIndexOfSize)
        _item.size = _tmpSize
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_cursorIndexOfDownloadSize)
        _item.downloadSize = _tmpDownloadSize
        val _tmpTaskId: Int
        // TASK_ID is narrowed to Int the same way as STATUS, and a NULL reads as 0.
        _tmpTaskId = _stmt.getLong(_cursorIndexOfTaskId).toInt()
        _item.taskId = _tmpTaskId
        val _tmpThumb: String?
        if (_stmt.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
        }
        _item.thumb = _tmpThumb
        val _tmpSpeed: String?
        if (_stmt.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_cursorIndexOfSpeed)
        }
        _item.speed = _tmpSpeed
        val _tmpShareFid: String?
        if (_stmt.isNull(_cursorIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_cursorIndexOfShareFid)
        }
        _item.shareFid = _tmpShareFid
        val _tmpFromUid: String?
        if (_stmt.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
        }
        _item.fromUid = _tmpFromUid
        val _tmpUserId: String?
        if (_stmt.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
        }
        _item.userId = _tmpUserId
        val _tmpVip_link: Int
        // VIP_LINK is read as a non-null Int, so a NULL becomes 0 and cannot be told apart from a
        // stored 0.
        _tmpVip_link = _stmt.getLong(_cursorIndexOfVipLink).toInt()
        _item.vip_link = _tmpVip_link
        val _tmpQuality: String?
        if (_stmt.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_cursorIndexOfQuality)
        }
        _item.quality = _tmpQuality
        val _tmpOss_fid: String?
        if (_stmt.isNull(_cursorIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_cursorIndexOfOssFid)
        }
        _item.oss_fid = _tmpOss_fid
        val _tmpMusic_list: String?
        if (_stmt.isNull(_cursorIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_cursorIndexOfMusicList)
        }
        _item.music_list = _tmpMusic_list
        val _tmpUpdateTime: Long
        // UPDATE_TIME is kept as a full Long, and a NULL reads as 0.
        _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
        _item.updateTime = _tmpUpdateTime
        val _tmpRuntime: Int
        // RUNTIME is narrowed from Long to Int, and a NULL reads as 0.
        _tmpRuntime = _stmt.getLong(_cursorIndexOfRuntime).toInt()
        _item.runtime = _tmpRuntime
        val _tmpImdbId: String?
        if (_stmt.isNull(_cursorIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId)
        }
        _item.imdbId = _tmpImdbId
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_cursorIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_cursorIndexOfParentImdbId)
        }
        _item.parentImdbId = _tmpParentImdbId
        val _tmpHls: Boolean
        // hls is stored as an integer: any non-zero value reads as true, and 0 or NULL reads as
        // false. The Long is narrowed to Int before the test, so a value such as 4294967296, which
        // narrows to 0, reads as false.
        _tmpHls = _stmt.getLong(_cursorIndexOfHls).toInt() != 0
        _item.hls = _tmpHls
        // Rows are added in the order the statement returns them, so the list order follows any
        // ORDER BY in _sql.
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Binds each fid in order and reads every result row into a DownloadFile
  private fun __getListByFidsFlowLambda(_sql: String, fids: List<String>,
      __connection: SQLiteConnection): List<DownloadFile> {
    // The statement is closed in the finally block, so it is released whether rows are read, a
    // bind fails or a column lookup throws.
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    try {
      // Placeholders are 1-based, so fid n in the list is bound to index n, and the number of fids
      // must match the placeholders in _sql.
      var _argIndex: Int = 1
      for (_fid: String in fids) {
        _stmt.bindText(_argIndex, _fid)
        _argIndex++
      }
      // Every column is looked up by name before the first row, and a missing column throws before
      // any item is built.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _cursorIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _cursorIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _cursorIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _cursorIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _cursorIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _cursorIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _cursorIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _cursorIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _cursorIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _cursorIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      // A query that matches no rows returns an empty list.
      val _result: MutableList<DownloadFile> = mutableListOf()
      while (_stmt.step()) {
        val _item: DownloadFile
        _item = DownloadFile()
        val _tmpId: Long?
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId)
        }
        _item.id = _tmpId
        val _tmpFid: String?
        if (_stmt.isNull(_cursorIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_cursorIndexOfFid)
        }
        _item.fid = _tmpFid
        val _tmpUrl: String?
        if (_stmt.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
        }
        _item.url = _tmpUrl
        val _tmpParentId: String?
        if (_stmt.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
        }
        _item.parentId = _tmpParentId
        val _tmpLocalPath: String?
        if (_stmt.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
        }
        _item.localPath = _tmpLocalPath
        val _tmpFileName: String?
        if (_stmt.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
        }
        _item.fileName = _tmpFileName
        val _tmpStatus: Int
        // Integer columns are read without a null check, so a NULL reads as 0; STATUS, TASK_ID,
        // VIP_LINK and RUNTIME are also narrowed from Long to Int.
        _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
        _item.status = _tmpStatus
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_cursorIndexOfSize)
        _item.size = _tmpSize
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_cursorIndexOfDownloadSize)
        _item.downloadSize = _tmpDownloadSize
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_cursorIndexOfTaskId).toInt()
        _item.taskId = _tmpTaskId
        val _tmpThumb: String?
        if (_stmt.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
        }
        _item.thumb = _tmpThumb
        val _tmpSpeed: String?
        if (_stmt.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_cursorIndexOfSpeed)
        }
        _item.speed = _tmpSpeed
        val _tmpShareFid: String?
        if (_stmt.isNull(_cursorIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_cursorIndexOfShareFid)
        }
        _item.shareFid = _tmpShareFid
        val _tmpFromUid: String?
        if (_stmt.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
        }
        _item.fromUid = _tmpFromUid
        val _tmpUserId: String?
        if (_stmt.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
        }
        _item.userId = _tmpUserId
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_cursorIndexOfVipLink).toInt()
        _item.vip_link = _tmpVip_link
        val _tmpQuality: String?
        if (_stmt.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_cursorIndexOfQuality)
        }
        _item.quality = _tmpQuality
        val _tmpOss_fid: String?
        if (_stmt.isNull(_cursorIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_cursorIndexOfOssFid)
        }
        _item.oss_fid = _tmpOss_fid
        val _tmpMusic_list: String?
        if (_stmt.isNull(_cursorIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_cursorIndexOfMusicList)
        }
        _item.music_list = _tmpMusic_list
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
        _item.updateTime = _tmpUpdateTime
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_cursorIndexOfRuntime).toInt()
        _item.runtime = _tmpRuntime
        val _tmpImdbId: String?
        if (_stmt.isNull(_cursorIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId)
        }
        _item.imdbId = _tmpImdbId
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_cursorIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_cursorIndexOfParentImdbId)
        }
        _item.parentImdbId = _tmpParentImdbId
        val _tmpHls: Boolean
        // Any non-zero hls value reads as true after it is narrowed to Int; 0 or NULL reads as
        // false.
        _tmpHls = _stmt.getLong(_cursorIndexOfHls).toInt() != 0
        _item.hls = _tmpHls
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Binds the parent id and status and reads every result row into a DownloadFile
  private fun __getListByNotStatusFlowLambda(_sql: String, parentId: String, status: Int,
      __connection: SQLiteConnection): List<DownloadFile> {
    // The statement is closed in the finally block on every path, including a failed bind or
    // column lookup.
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // parentId must fill the first placeholder in _sql and status the second; swapping them in
      // the query would compare the wrong values.
      _stmt.bindText(_argIndex, parentId)
      _argIndex = 2
      // status is widened to Long for binding, which keeps every Int value unchanged.
      _stmt.bindLong(_argIndex, status.toLong())
      // Every column is looked up by name before stepping, and a missing column throws before any
      // row is read.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "URL")
      val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
      val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _cursorIndexOfDownloadSize: Int = getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _cursorIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
      val _cursorIndexOfSpeed: Int = getColumnIndexOrThrow(_stmt, "speed")
      val _cursorIndexOfShareFid: Int = getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _cursorIndexOfVipLink: Int = getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      val _cursorIndexOfOssFid: Int = getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _cursorIndexOfMusicList: Int = getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _cursorIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _cursorIndexOfRuntime: Int = getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _cursorIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _cursorIndexOfParentImdbId: Int = getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _cursorIndexOfHls: Int = getColumnIndexOrThrow(_stmt, "hls")
      // No matching rows gives an empty list, never null.
      val _result: MutableList<DownloadFile> = mutableListOf()
      while (_stmt.step()) {
        val _item: DownloadFile
        _item = DownloadFile()
        val _tmpId: Long?
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId)
        }
        _item.id = _tmpId
        val _tmpFid: String?
        if (_stmt.isNull(_cursorIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_cursorIndexOfFid)
        }
        _item.fid = _tmpFid
        val _tmpUrl: String?
        if (_stmt.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
        }
        _item.url = _tmpUrl
        val _tmpParentId: String?
        if (_stmt.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
        }
        _item.parentId = _tmpParentId
        val _tmpLocalPath: String?
        if (_stmt.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
        }
        _item.localPath = _tmpLocalPath
        val _tmpFileName: String?
        if (_stmt.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
        }
        _item.fileName = _tmpFileName
        val _tmpStatus: Int
        // STATUS in each result row is read back as a non-null Int, and a NULL reads as 0.
        _tmpStatus = _stmt.getLong(_cursorIndexOfStatus).toInt()
        _item.status = _tmpStatus
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_cursorIndexOfSize)
        _item.size = _tmpSize
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_cursorIndexOfDownloadSize)
        _item.downloadSize = _tmpDownloadSize
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_cursorIndexOfTaskId).toInt()
        _item.taskId = _tmpTaskId
        val _tmpThumb: String?
        if (_stmt.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
        }
        _item.thumb = _tmpThumb
        val _tmpSpeed: String?
        if (_stmt.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_cursorIndexOfSpeed)
        }
        _item.speed = _tmpSpeed
        val _tmpShareFid: String?
        if (_stmt.isNull(_cursorIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_cursorIndexOfShareFid)
        }
        _item.shareFid = _tmpShareFid
        val _tmpFromUid: String?
        if (_stmt.isNull(_cursorIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
        }
        _item.fromUid = _tmpFromUid
        val _tmpUserId: String?
        if (_stmt.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
        }
        _item.userId = _tmpUserId
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_cursorIndexOfVipLink).toInt()
        _item.vip_link = _tmpVip_link
        val _tmpQuality: String?
        if (_stmt.isNull(_cursorIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_cursorIndexOfQuality)
        }
        _item.quality = _tmpQuality
        val _tmpOss_fid: String?
        if (_stmt.isNull(_cursorIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_cursorIndexOfOssFid)
        }
        _item.oss_fid = _tmpOss_fid
        val _tmpMusic_list: String?
        if (_stmt.isNull(_cursorIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_cursorIndexOfMusicList)
        }
        _item.music_list = _tmpMusic_list
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime)
        _item.updateTime = _tmpUpdateTime
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_cursorIndexOfRuntime).toInt()
        _item.runtime = _tmpRuntime
        val _tmpImdbId: String?
        if (_stmt.isNull(_cursorIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_cursorIndexOfImdbId)
        }
        _item.imdbId = _tmpImdbId
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_cursorIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_cursorIndexOfParentImdbId)
        }
        _item.parentImdbId = _tmpParentImdbId
        val _tmpHls: Boolean
        // Any non-zero hls value reads as true after it is narrowed to Int; 0 or NULL reads as
        // false.
        _tmpHls = _stmt.getLong(_cursorIndexOfHls).toInt() != 0
        _item.hls = _tmpHls
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
