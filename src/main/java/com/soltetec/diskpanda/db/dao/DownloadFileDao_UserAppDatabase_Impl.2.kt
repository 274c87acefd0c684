package com.soltetec.diskpanda.db.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

import com.soltetec.diskpanda.db.entity.DownloadFile

/**
 * DAO over the joined download_file_all / download_file_catalog tables. Each query binds its text
 * arguments, resolves column positions by name, then copies every column into a fresh DownloadFile
 * through its setters, so a column renamed in either table shows up as an exception at query time,
 * not as a silently empty field.
 */
@StabilityInferred(parameters = 0)
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class DownloadFileDao_UserAppDatabase_Impl(
  __db: RoomDatabase,
) : DownloadFileDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override fun getByFidLocalPathUid(
    fid: String,
    localPath: String,
    uid: String,
  ): DownloadFile? {
    // The query uses SELECT * over a join, so any column name present in both tables appears twice
    // in the result. The lookups below find each column by name alone, and which table's copy they
    // land on depends on the column order the join produces.
    val _sql: String =
        "SELECT * FROM download_file_all t JOIN download_file_catalog g ON t.FID=g.FID WHERE t.FID = ? AND t.LOCAL_PATH = ? AND t.USER_ID = ? ORDER BY t.OSS_FID DESC"
    // Runs on the calling thread with a read-only connection and outside a transaction, so this
    // must not be called from a thread that cannot block.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions are 1-based and follow the order of the question marks: FID first, then
        // LOCAL_PATH, then USER_ID. Swapping two bind calls still runs but matches the wrong
        // columns.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fid)
        _argIndex = 2
        _stmt.bindText(_argIndex, localPath)
        _argIndex = 3
        _stmt.bindText(_argIndex, uid)
        // Every column position is resolved once, before stepping, and reused for every row. A
        // missing column throws here, before any row is read.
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
          _result = DownloadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          // Nullable columns are checked with isNull first, so a SQL NULL reaches the setter as
          // null and never as 0 or an empty string.
          _result.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _result.setFid(_tmpFid)
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _result.setUrl(_tmpUrl)
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _result.setParentId(_tmpParentId)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _result.setLocalPath(_tmpLocalPath)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _result.setFileName(_tmpFileName)
          val _tmpStatus: Int
          // Non-null integer fields skip the isNull check. A SQL NULL here reads as 0 from
          // getLong.
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.setStatus(_tmpStatus)
          val _tmpSize: Long
          // SIZE and DOWNLOAD_SIZE stay Long, so byte counts above 2147483647 are kept whole.
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _result.setSize(_tmpSize)
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _result.setDownloadSize(_tmpDownloadSize)
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _result.setTaskId(_tmpTaskId)
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _result.setThumb(_tmpThumb)
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _result.setSpeed(_tmpSpeed)
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _result.setShareFid(_tmpShareFid)
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _result.setFromUid(_tmpFromUid)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _result.setUserId(_tmpUserId)
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _result.setVip_link(_tmpVip_link)
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _result.setQuality(_tmpQuality)
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _result.setOss_fid(_tmpOss_fid)
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _result.setMusic_list(_tmpMusic_list)
          val _tmpUpdateTime: Long
          // UPDATE_TIME is kept as a full Long, with no narrowing.
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _result.setUpdateTime(_tmpUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _result.setRuntime(_tmpRuntime)
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _result.setImdbId(_tmpImdbId)
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _result.setParentImdbId(_tmpParentImdbId)
          val _tmpHls: Boolean
          val _tmp: Int
          // The boolean is stored as an integer. Any non-zero value, for example 2 or -1, reads as
          // true, and only 0 (or NULL, which reads as 0) reads as false. The value is narrowed to
          // Int first, so 4294967296 reads as false.
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _result.setHls(_tmpHls)
        } else {
          // No matching row gives null rather than an empty DownloadFile.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every matching row in OSS_FID descending order, and an empty list when nothing
   * matches.
   */
  public override fun getByUidFid(uid: String, fid: String): List<DownloadFile> {
    // Unlike getByFidLocalPathUid, USER_ID is not qualified with a table alias here.
    val _sql: String =
        "SELECT * FROM download_file_all t JOIN download_file_catalog g ON t.FID=g.FID WHERE USER_ID = ? AND t.FID = ? ORDER BY t.OSS_FID DESC"
    // Same blocking read-only access as the single-row lookup, so this also must run on a thread
    // that may block.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Here the uid binds to the first placeholder and the fid to the second, the reverse of
        // the parameter order in getByFidLocalPathUid.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fid)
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
        // Each row gets its own DownloadFile. Objects are never reused across iterations, so items
        // in the returned list do not share state.
        while (_stmt.step()) {
          val _item: DownloadFile
          _item = DownloadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.setFid(_tmpFid)
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item.setUrl(_tmpUrl)
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item.setParentId(_tmpParentId)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item.setLocalPath(_tmpLocalPath)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.setFileName(_tmpFileName)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.setStatus(_tmpStatus)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item.setSize(_tmpSize)
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.setDownloadSize(_tmpDownloadSize)
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.setTaskId(_tmpTaskId)
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item.setThumb(_tmpThumb)
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item.setSpeed(_tmpSpeed)
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item.setShareFid(_tmpShareFid)
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item.setFromUid(_tmpFromUid)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.setUserId(_tmpUserId)
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.setVip_link(_tmpVip_link)
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.setQuality(_tmpQuality)
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item.setOss_fid(_tmpOss_fid)
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item.setMusic_list(_tmpMusic_list)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.setUpdateTime(_tmpUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.setRuntime(_tmpRuntime)
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item.setImdbId(_tmpImdbId)
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item.setParentImdbId(_tmpParentImdbId)
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _item.setHls(_tmpHls)
          // Items are appended in cursor order, so the list keeps the ORDER BY from the query.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observable form of the uid and fid lookup. It emits only the top row by OSS_FID, not the list
   * that getByUidFid returns for the same arguments.
   */
  public override fun getByUidFidFlow(uid: String, fid: String): Flow<DownloadFile?> {
    val _sql: String =
        "SELECT * FROM download_file_all t JOIN download_file_catalog g ON t.FID=g.FID WHERE USER_ID = ? AND t.FID = ? ORDER BY t.OSS_FID DESC"
    // The block is re-run whenever either table named in the array changes, so changes to the
    // catalog table also cause a new emission. Adding a table to the join without adding it here
    // would leave the flow stale on changes to that table.
    return createFlow(__db, true, arrayOf("download_file_all", "download_file_catalog")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fid)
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
          _result = DownloadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _result.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _result.setFid(_tmpFid)
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _result.setUrl(_tmpUrl)
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _result.setParentId(_tmpParentId)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _result.setLocalPath(_tmpLocalPath)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _result.setFileName(_tmpFileName)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.setStatus(_tmpStatus)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _result.setSize(_tmpSize)
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _result.setDownloadSize(_tmpDownloadSize)
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _result.setTaskId(_tmpTaskId)
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _result.setThumb(_tmpThumb)
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _result.setSpeed(_tmpSpeed)
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _result.setShareFid(_tmpShareFid)
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _result.setFromUid(_tmpFromUid)
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _result.setUserId(_tmpUserId)
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _result.setVip_link(_tmpVip_link)
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _result.setQuality(_tmpQuality)
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _result.setOss_fid(_tmpOss_fid)
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _result.setMusic_list(_tmpMusic_list)
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _result.setUpdateTime(_tmpUpdateTime)
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _result.setRuntime(_tmpRuntime)
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _result.setImdbId(_tmpImdbId)
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _result.setParentImdbId(_tmpParentImdbId)
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _result.setHls(_tmpHls)
        } else {
          // When the row disappears, the flow emits null rather than ending, so collectors should
          // expect null between non-null values.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

}
