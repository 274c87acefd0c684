package com.soltetec.diskpanda.db.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.DownloadFile

// Private query helpers that read download files, counts and groups
// from a SQLite connection.
@StabilityInferred(parameters = 0)
public class DownloadFileDao_AppDatabase_Impl : DownloadFileDao {

  /**
   * Loads the first download file that matches the uid, local path, file name and status. The four
   * arguments are bound in that order to placeholders 1 to 4, so the SQL must list its parameters
   * in the same order.
   */
  private fun getByUidLocalPathFileNameStatus(
    sql: String,
    uid: String,
    localPath: String,
    fileName: String,
    status: Int,
    connection: SQLiteConnection
  ): DownloadFile? {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, localPath)
      _argIndex = 3
      _stmt.bindText(_argIndex, fileName)
      _argIndex = 4
      _stmt.bindLong(_argIndex, status.toLong())
      val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      // Every column lookup throws if the query's result set lacks that exact name. Both "speed"
      // and "hls" are lowercase here, so a renamed column or a SELECT that leaves one out fails
      // here, before any row is read.
      val _columnIndexOfHls: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hls")
      // Holds at most one row: only the first row the query returns is read, and any later matches
      // are ignored. When there is no row the result is null, not an empty entity.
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
        // STATUS, TASK_ID, VIP_LINK and RUNTIME are read without a null check, so a stored NULL
        // arrives as 0 rather than null. The 64-bit value is narrowed with toInt(), which keeps
        // only the low 32 bits; for example, 4294967297 becomes 1.
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        _result.setStatus(_tmpStatus)
        val _tmpSize: Long
        // SIZE, DOWNLOAD_SIZE and UPDATE_TIME keep the full 64-bit value and are not narrowed. A
        // NULL in any of them still reads as 0.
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
        // SQLite has no boolean type, so "hls" is stored as an integer. Any nonzero value reads as
        // true, so 1 gives true, 0 gives false, and a stored 2 also gives true.
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
        _result.setHls(_tmpHls)
      } else {
        _result = null
      }
      return _result
    } finally {
      // The statement is closed in finally, so it is released on every path: when a row is found,
      // when none is found, and when a column lookup or read throws.
      _stmt.close()
    }
  }

  /**
   * Returns the first column of the first row as an Int, or 0 when the query returns no row. A
   * count above Int.MAX_VALUE would wrap, because the value is narrowed with toInt().
   */
  private fun getCanDownloadCount(
    sql: String,
    uid: String,
    connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds the uid as parameter 1 and the status as parameter 2, so the SQL must place its
   * placeholders in that order.
   */
  private fun getCountByStatusFlow(
    sql: String,
    uid: String,
    status: Int,
    connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindLong(_argIndex, status.toLong())
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The uid is bound twice, at parameters 1 and 3, with imdbId between them. The SQL must
   * therefore reference the uid at both of those positions, and reordering its placeholders would
   * swap the values.
   */
  private fun getDownloadCountByImdbId(
    sql: String,
    uid: String,
    imdbId: String,
    connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, imdbId)
      _argIndex = 3
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unlike getDownloadCountByImdbId, this binds only two parameters, uid then imdbId. A query that
   * uses a third placeholder would leave it unbound.
   */
  private fun getDownloadCountByImdbIdFlow(
    sql: String,
    uid: String,
    imdbId: String,
    connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, imdbId)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses the same binding layout as getDownloadCountByImdbId: the uid at parameters 1 and 3, with
   * parentImdbId at parameter 2.
   */
  private fun getDownloadCountByParentImdbId(
    sql: String,
    uid: String,
    parentImdbId: String,
    connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, parentImdbId)
      _argIndex = 3
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses the same three-parameter binding as getDownloadCountByParentImdbId, with the uid at
   * positions 1 and 3.
   */
  private fun getDownloadCountByParentImdbIdFlow(
    sql: String,
    uid: String,
    parentImdbId: String,
    connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, parentImdbId)
      _argIndex = 3
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds no parameters, so any filtering has to be written into the SQL text itself. Each row
   * becomes a new DownloadFile in result order, and a query with no rows returns an empty list
   * rather than null.
   */
  private fun getDownloadGroupByImdbId(sql: String, connection: SQLiteConnection):
      List<DownloadFile> {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      val _columnIndexOfId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfUrl: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "URL")
      val _columnIndexOfParentId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PARENT_ID")
      val _columnIndexOfLocalPath: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
      val _columnIndexOfFileName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfStatus: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "STATUS")
      val _columnIndexOfSize: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfDownloadSize: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "DOWNLOAD_SIZE")
      val _columnIndexOfTaskId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "TASK_ID")
      val _columnIndexOfThumb: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "THUMB")
      val _columnIndexOfSpeed: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "speed")
      val _columnIndexOfShareFid: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SHARE_FID")
      val _columnIndexOfFromUid: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "FROM_UID")
      val _columnIndexOfUserId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfVipLink: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "VIP_LINK")
      val _columnIndexOfQuality: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "QUALITY")
      val _columnIndexOfOssFid: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "OSS_FID")
      val _columnIndexOfMusicList: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MUSIC_LIST")
      val _columnIndexOfUpdateTime: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "UPDATE_TIME")
      val _columnIndexOfRuntime: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "RUNTIME")
      val _columnIndexOfImdbId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "IMDB_ID")
      val _columnIndexOfParentImdbId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "PARENT_IMDB_ID")
      val _columnIndexOfHls: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hls")
      // Column indexes are resolved once before the loop and then reused for every row, so every
      // row must come from the same result shape.
      val _result: MutableList<DownloadFile> = mutableListOf()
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
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds only the uid and returns the first column of the first row, or 0 when the query returns
   * no row. The value is narrowed to Int.
   */
  private fun getDownloadingCount(
    sql: String,
    uid: String,
    connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Has the same binding and return shape as getDownloadingCount; only the SQL passed in by the
   * caller differs.
   */
  private fun getDownloadingCount2(
    sql: String,
    uid: String,
    connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the raw Long without narrowing, so counts above Int.MAX_VALUE are kept. The result is
   * 0L when the query returns no row.
   */
  private fun getDownloadingCountFlow(sql: String, uid: String, connection: SQLiteConnection):
      Long {
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Long
      if (_stmt.step()) {
        _result = _stmt.getLong(0)
      } else {
        _result = 0L
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
