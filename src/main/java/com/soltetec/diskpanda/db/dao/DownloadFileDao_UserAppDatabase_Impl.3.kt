package com.soltetec.diskpanda.db.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

import com.soltetec.diskpanda.db.entity.DownloadFile

// The private helpers below run a prepared query on a connection and map the first
// matching row onto a DownloadFile, or return null when nothing matches.
@Suppress("UNCHECKED_CAST", "LocalVariableName", "ObjectPropertyName")
@StabilityInferred(parameters = 0)
public class DownloadFileDao_UserAppDatabase_Impl(
  __db: RoomDatabase,
) : DownloadFileDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Binds uid, fileName and fullPath to placeholders 1, 2 and 3 in that order, so the SQL passed
   * in must list its three parameters in the same order; a swapped placeholder silently matches
   * nothing rather than failing.
   */
  private fun queryByUidFileNamePath(
    _sql: String,
    uid: String,
    fileName: String,
    fullPath: String,
    _connection: SQLiteConnection,
  ): DownloadFile? {
    // The statement is prepared before the try block, so if prepare throws there is nothing to
    // close; once prepared, the finally block below always closes it, including when a column
    // lookup or a read throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, fileName)
      _argIndex = 3
      _stmt.bindText(_argIndex, fullPath)
      // Every column is resolved by name before stepping, and getColumnIndexOrThrow throws if the
      // query's result set lacks any one of them, so the SQL must select all DownloadFile columns,
      // not a subset.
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
      // The names are matched as written, so "speed" and "hls" here must keep the same spelling as
      // the columns the query returns.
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
      val _result: DownloadFile?
      if (_stmt.step()) {
        // The id column is read as a nullable Long, so a row whose _id is NULL yields a
        // DownloadFile with a null id rather than an error.
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpParentId: String?
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        }
        val _tmpLocalPath: String?
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        // Integer columns like STATUS, TASK_ID, VIP_LINK and RUNTIME are read as Long and narrowed
        // with toInt, which keeps only the low 32 bits; for example 4294967297 becomes 1.
        val _tmpStatus: Int
        // There is no isNull check for the numeric columns, so a NULL in STATUS, SIZE,
        // DOWNLOAD_SIZE, TASK_ID, VIP_LINK, UPDATE_TIME, RUNTIME or hls is read through getLong
        // rather than mapped to null.
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_columnIndexOfSize)
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        val _tmpSpeed: String?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
        }
        val _tmpShareFid: String?
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
        }
        val _tmpFromUid: String?
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        val _tmpOss_fid: String?
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
        }
        val _tmpMusic_list: String?
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
        }
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        val _tmpImdbId: String?
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
        }
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
        }
        // hls is stored as an integer and any nonzero value maps to true; for example 0 gives
        // false and both 1 and 2 give true.
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        // Fields are assigned on a freshly constructed DownloadFile after all columns are read, so
        // a read failure partway through never leaves a half-filled object visible to the caller.
        _result = DownloadFile().apply {
          this.id = _tmpId
          this.fid = _tmpFid
          this.url = _tmpUrl
          this.parentId = _tmpParentId
          this.localPath = _tmpLocalPath
          this.fileName = _tmpFileName
          this.status = _tmpStatus
          this.size = _tmpSize
          this.downloadSize = _tmpDownloadSize
          this.taskId = _tmpTaskId
          this.thumb = _tmpThumb
          this.speed = _tmpSpeed
          this.shareFid = _tmpShareFid
          this.fromUid = _tmpFromUid
          this.userId = _tmpUserId
          this.vip_link = _tmpVip_link
          this.quality = _tmpQuality
          this.oss_fid = _tmpOss_fid
          this.music_list = _tmpMusic_list
          this.updateTime = _tmpUpdateTime
          this.runtime = _tmpRuntime
          this.imdbId = _tmpImdbId
          this.parentImdbId = _tmpParentImdbId
          this.hls = _tmpHls
        }
      } else {
        // No matching row gives null rather than an exception, which is why the return type is
        // nullable.
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same row mapping as queryByUidFileNamePath, but placeholder 2 takes localPath and placeholder
   * 3 takes fileName; the SQL must order its parameters to match.
   */
  private fun queryByUidLocalPathFileName(
    _sql: String,
    uid: String,
    localPath: String,
    fileName: String,
    _connection: SQLiteConnection,
  ): DownloadFile? {
    // Prepared outside the try block for the same reason as above: a failing prepare leaves no
    // statement to close.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, localPath)
      _argIndex = 3
      _stmt.bindText(_argIndex, fileName)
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
      val _result: DownloadFile?
      if (_stmt.step()) {
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpParentId: String?
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        }
        val _tmpLocalPath: String?
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_columnIndexOfSize)
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        val _tmpSpeed: String?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
        }
        val _tmpShareFid: String?
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
        }
        val _tmpFromUid: String?
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        val _tmpOss_fid: String?
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
        }
        val _tmpMusic_list: String?
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
        }
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        val _tmpImdbId: String?
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
        }
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
        }
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        _result = DownloadFile().apply {
          this.id = _tmpId
          this.fid = _tmpFid
          this.url = _tmpUrl
          this.parentId = _tmpParentId
          this.localPath = _tmpLocalPath
          this.fileName = _tmpFileName
          this.status = _tmpStatus
          this.size = _tmpSize
          this.downloadSize = _tmpDownloadSize
          this.taskId = _tmpTaskId
          this.thumb = _tmpThumb
          this.speed = _tmpSpeed
          this.shareFid = _tmpShareFid
          this.fromUid = _tmpFromUid
          this.userId = _tmpUserId
          this.vip_link = _tmpVip_link
          this.quality = _tmpQuality
          this.oss_fid = _tmpOss_fid
          this.music_list = _tmpMusic_list
          this.updateTime = _tmpUpdateTime
          this.runtime = _tmpRuntime
          this.imdbId = _tmpImdbId
          this.parentImdbId = _tmpParentImdbId
          this.hls = _tmpHls
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Identical to queryByUidLocalPathFileName in binding and mapping; it reads a single row once
   * and returns, so any re-running on change has to come from the caller.
   */
  private fun queryByUidLocalPathFileNameFlow(
    _sql: String,
    uid: String,
    localPath: String,
    fileName: String,
    _connection: SQLiteConnection,
  ): DownloadFile? {
    // Prepared outside the try block; once prepared, the finally block always closes it.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, localPath)
      _argIndex = 3
      _stmt.bindText(_argIndex, fileName)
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
      val _result: DownloadFile?
      if (_stmt.step()) {
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpUrl: String?
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        }
        val _tmpParentId: String?
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _tmpParentId = null
        } else {
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
        }
        val _tmpLocalPath: String?
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _tmpLocalPath = null
        } else {
          _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_columnIndexOfSize)
        val _tmpDownloadSize: Long
        _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        val _tmpThumb: String?
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _tmpThumb = null
        } else {
          _tmpThumb = _stmt.getText(_columnIndexOfThumb)
        }
        val _tmpSpeed: String?
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _tmpSpeed = null
        } else {
          _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
        }
        val _tmpShareFid: String?
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _tmpShareFid = null
        } else {
          _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
        }
        val _tmpFromUid: String?
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _tmpFromUid = null
        } else {
          _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        val _tmpOss_fid: String?
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _tmpOss_fid = null
        } else {
          _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
        }
        val _tmpMusic_list: String?
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _tmpMusic_list = null
        } else {
          _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
        }
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        val _tmpImdbId: String?
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _tmpImdbId = null
        } else {
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
        }
        val _tmpParentImdbId: String?
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _tmpParentImdbId = null
        } else {
          _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
        }
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        _result = DownloadFile().apply {
          this.id = _tmpId
          this.fid = _tmpFid
          this.url = _tmpUrl
          this.parentId = _tmpParentId
          this.localPath = _tmpLocalPath
          this.fileName = _tmpFileName
          this.status = _tmpStatus
          this.size = _tmpSize
          this.downloadSize = _tmpDownloadSize
          this.taskId = _tmpTaskId
          this.thumb = _tmpThumb
          this.speed = _tmpSpeed
          this.shareFid = _tmpShareFid
          this.fromUid = _tmpFromUid
          this.userId = _tmpUserId
          this.vip_link = _tmpVip_link
          this.quality = _tmpQuality
          this.oss_fid = _tmpOss_fid
          this.music_list = _tmpMusic_list
          this.updateTime = _tmpUpdateTime
          this.runtime = _tmpRuntime
          this.imdbId = _tmpImdbId
          this.parentImdbId = _tmpParentImdbId
          this.hls = _tmpHls
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * This DAO registers no type converters, so every DownloadFile field is read directly as text,
     * integer or boolean from its column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
