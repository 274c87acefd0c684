package com.soltetec.diskpanda.db.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.DownloadFile

/**
 * Maps rows of the DownloadFile table to entity objects. Every reader here prepares its own
 * statement and closes it before returning, so no statement outlives one call.
 */
public class DownloadFileDao_AppDatabase_Impl : DownloadFileDao {
  /**
   * Returns the first row matched by sql, or null when nothing matches. Any rows after the first
   * are ignored.
   */
  private fun getByFidLocalPathUid(sql: String, fid: String, localPath: String, uid: String,
      _connection: SQLiteConnection): DownloadFile? {
    // The statement is closed in the finally block below, so it is released even when binding, a
    // column lookup or a read throws.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Bind indices are 1-based and follow the order of the placeholders in sql. Here fid fills
      // the first, localPath the second and uid the third, so the query text must list its
      // placeholders in that order.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, fid)
      _argIndex = 2
      _stmt.bindText(_argIndex, localPath)
      _argIndex = 3
      _stmt.bindText(_argIndex, uid)
      // Each column is looked up by name once, before any row is read. If the query does not
      // return one of these names, this throws before stepping, instead of reading a wrong column.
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
      // Only one step is taken. A missing row gives null rather than an exception.
      val _result: DownloadFile?
      if (_stmt.step()) {
        // Nullable columns are checked with isNull first, so SQL NULL becomes Kotlin null and not
        // 0 or an empty string.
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
        // STATUS, SIZE, DOWNLOAD_SIZE, TASK_ID, VIP_LINK, UPDATE_TIME, RUNTIME and hls are read
        // without a null check. A NULL stored in any of them comes back as 0.
        val _tmpStatus: Int
        // toInt keeps only the low 32 bits. A stored 4294967297 becomes 1, so values outside the
        // Int range wrap instead of failing.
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
        // hls is stored as an integer. Any nonzero value, including negative ones, maps to true,
        // and 0 maps to false.
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        // The entity is built only after every column has been read. A failing read therefore
        // never leaves a half-filled object behind.
        _result = DownloadFile()
        _result.setId(_tmpId)
        _result.setFid(_tmpFid)
        _result.setUrl(_tmpUrl)
        _result.setParentId(_tmpParentId)
        _result.setLocalPath(_tmpLocalPath)
        _result.setFileName(_tmpFileName)
        _result.setStatus(_tmpStatus)
        _result.setSize(_tmpSize)
        _result.setDownloadSize(_tmpDownloadSize)
        _result.setTaskId(_tmpTaskId)
        _result.setThumb(_tmpThumb)
        _result.setSpeed(_tmpSpeed)
        _result.setShareFid(_tmpShareFid)
        _result.setFromUid(_tmpFromUid)
        _result.setUserId(_tmpUserId)
        _result.setVip_link(_tmpVip_link)
        _result.setQuality(_tmpQuality)
        _result.setOss_fid(_tmpOss_fid)
        _result.setMusic_list(_tmpMusic_list)
        _result.setUpdateTime(_tmpUpdateTime)
        _result.setRuntime(_tmpRuntime)
        _result.setImdbId(_tmpImdbId)
        _result.setParentImdbId(_tmpParentImdbId)
        _result.setHls(_tmpHls)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns every row matched by sql, in the order the query yields them. When nothing matches,
   * the list is empty, never null.
   */
  private fun getByUidFid(sql: String, uid: String, fid: String, _connection: SQLiteConnection):
      List<DownloadFile> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // uid fills the first placeholder and fid the second. This is the reverse of the order in
      // getByFidLocalPathUid, so sql must match this order.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, fid)
      // Column indices are resolved once here and reused for every row in the loop.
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
      // A fresh mutable list is created for each call, so callers do not share it.
      val _result: MutableList<DownloadFile> = mutableListOf()
      while (_stmt.step()) {
        // A new DownloadFile is created for each row, so list entries never alias one another.
        val _item: DownloadFile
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
        // These non-null columns read NULL as 0. Values that do not fit in an Int wrap when passed
        // through toInt.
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
        // A nonzero integer in hls becomes true.
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        _item = DownloadFile()
        _item.setId(_tmpId)
        _item.setFid(_tmpFid)
        _item.setUrl(_tmpUrl)
        _item.setParentId(_tmpParentId)
        _item.setLocalPath(_tmpLocalPath)
        _item.setFileName(_tmpFileName)
        _item.setStatus(_tmpStatus)
        _item.setSize(_tmpSize)
        _item.setDownloadSize(_tmpDownloadSize)
        _item.setTaskId(_tmpTaskId)
        _item.setThumb(_tmpThumb)
        _item.setSpeed(_tmpSpeed)
        _item.setShareFid(_tmpShareFid)
        _item.setFromUid(_tmpFromUid)
        _item.setUserId(_tmpUserId)
        _item.setVip_link(_tmpVip_link)
        _item.setQuality(_tmpQuality)
        _item.setOss_fid(_tmpOss_fid)
        _item.setMusic_list(_tmpMusic_list)
        _item.setUpdateTime(_tmpUpdateTime)
        _item.setRuntime(_tmpRuntime)
        _item.setImdbId(_tmpImdbId)
        _item.setParentImdbId(_tmpParentImdbId)
        _item.setHls(_tmpHls)
        // Rows are appended in step order, so the list keeps the query's ordering.
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the first row matched by sql for the given uid and fid, or null when no row matches.
   * Extra rows are ignored.
   */
  private fun getByUidFidFlow(sql: String, uid: String, fid: String, _connection: SQLiteConnection):
      DownloadFile? {
    // The statement is closed in finally on every path, including when an exception is thrown.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // uid is bound to placeholder 1 and fid to placeholder 2. The query text must use the same
      // order.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, fid)
      // This throws at once if the result lacks any of these columns.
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
      // A single step is taken, so only the first matching row is mapped.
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
        // NULL in these non-null columns comes back as 0, and toInt wraps values outside the Int
        // range.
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
        // Any nonzero stored value maps hls to true.
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        _result = DownloadFile()
        _result.setId(_tmpId)
        _result.setFid(_tmpFid)
        _result.setUrl(_tmpUrl)
        _result.setParentId(_tmpParentId)
        _result.setLocalPath(_tmpLocalPath)
        _result.setFileName(_tmpFileName)
        _result.setStatus(_tmpStatus)
        _result.setSize(_tmpSize)
        _result.setDownloadSize(_tmpDownloadSize)
        _result.setTaskId(_tmpTaskId)
        _result.setThumb(_tmpThumb)
        _result.setSpeed(_tmpSpeed)
        _result.setShareFid(_tmpShareFid)
        _result.setFromUid(_tmpFromUid)
        _result.setUserId(_tmpUserId)
        _result.setVip_link(_tmpVip_link)
        _result.setQuality(_tmpQuality)
        _result.setOss_fid(_tmpOss_fid)
        _result.setMusic_list(_tmpMusic_list)
        _result.setUpdateTime(_tmpUpdateTime)
        _result.setRuntime(_tmpRuntime)
        _result.setImdbId(_tmpImdbId)
        _result.setParentImdbId(_tmpParentImdbId)
        _result.setHls(_tmpHls)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
