package com.soltetec.diskpanda.db.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.DownloadFile

// Private helper bodies that run the download-file queries and counts against a SQLite
// connection, mapping rows to DownloadFile objects or returning counts.
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
@StabilityInferred(parameters = 0)
public class DownloadFileDao_UserAppDatabase_Impl : DownloadFileDao {

  /**
   * Fetches one DownloadFile matching user, local path, file name and status, or null when none
   * matches.
   */
  private fun getByUidLocalPathFileNameStatusBody(
    sql: String,
    uid: String,
    localPath: String,
    fileName: String,
    status: Int,
    _connection: SQLiteConnection
  ): DownloadFile? {
    // The caller owns the connection; this method owns only the prepared statement and closes it
    // in finally, even when a column lookup throws.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Placeholders are 1-based. Binding order must match the `?` order in sql: uid, localPath,
      // fileName, then status as an integer.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, localPath)
      _argIndex = 3
      _stmt.bindText(_argIndex, fileName)
      _argIndex = 4
      _stmt.bindLong(_argIndex, status.toLong())
      // Column positions are looked up by name once, before stepping, so every row reuses them.
      // getColumnIndexOrThrow fails fast if the SQL does not project a column the entity expects,
      // including the lowercase "speed" and "hls" names.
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
      // At most one row is read. If the query matches several rows, only the first one stepped is
      // returned; with no match, the result is null.
      val _result: DownloadFile?
      if (_stmt.step()) {
        _result = DownloadFile()
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        _result.id = _tmpId
        // Text columns map SQL NULL to Kotlin null explicitly, because getText on a NULL column is
        // not a valid way to get null.
        _result.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
        _result.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
        _result.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
        _result.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
        _result.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
        // Non-nullable columns are read without an isNull check. A NULL here comes back as 0 from
        // getLong instead of failing, so status, size, downloadSize, taskId, vip_link, updateTime
        // and runtime silently become 0.
        _result.status = _stmt.getLong(_columnIndexOfStatus).toInt()
        _result.size = _stmt.getLong(_columnIndexOfSize)
        _result.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
        _result.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        _result.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
        _result.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
        _result.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
        _result.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
        _result.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
        _result.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        _result.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
        _result.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
        _result.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
        _result.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        _result.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        _result.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
        _result.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
        // SQLite has no boolean type, so hls is stored as an integer; any nonzero value reads as
        // true and 0 reads as false. getLong on a NULL yields 0, so a NULL hls also reads as
        // false.
        _result.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the first column of the first row as an Int, or 0 when the query yields no row.
   */
  private fun getCanDownloadCountBody(sql: String, uid: String, _connection: SQLiteConnection):
      Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        // Column 0 is the single aggregate value. step() returning false (no row) gives 0 rather
        // than throwing.
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds uid then status; the count comes from column 0 of the first row, and 0 when there is no
   * row.
   */
  private fun getCountByStatusFlowBody(
    sql: String,
    uid: String,
    status: Int,
    _connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindLong(_argIndex, status.toLong())
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun getDownloadCountByImdbIdBody(
    sql: String,
    uid: String,
    imdbId: String,
    _connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, imdbId)
      _argIndex = 3
      // The third placeholder binds uid again. The query text has three `?` slots, and two of them
      // take the same user id, so the order uid, imdbId, uid must match the SQL exactly.
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun getDownloadCountByImdbIdFlowBody(
    sql: String,
    uid: String,
    imdbId: String,
    _connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      // Only two placeholders are bound here, unlike the non-flow imdbId count, which binds uid a
      // second time.
      _stmt.bindText(_argIndex, imdbId)
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun getDownloadCountByParentImdbIdBody(
    sql: String,
    uid: String,
    parentImdbId: String,
    _connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, parentImdbId)
      _argIndex = 3
      // As in the imdbId count, uid fills the first and third placeholders. Dropping this bind
      // would leave slot 3 unbound, and SQLite treats an unbound parameter as NULL, so that
      // condition would not match.
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun getDownloadCountByParentImdbIdFlowBody(
    sql: String,
    uid: String,
    parentImdbId: String,
    _connection: SQLiteConnection
  ): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, parentImdbId)
      _argIndex = 3
      // This binds three arguments, while the flow variant of the imdbId count binds only two.
      // Each body's bind sequence has to follow its own SQL, not the pattern of its neighbour.
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Takes no arguments, so sql must contain no placeholders. Every returned row is mapped to a new
   * DownloadFile; an empty result gives an empty list, never null.
   */
  private fun getDownloadGroupByImdbIdBody(sql: String, _connection: SQLiteConnection):
      List<DownloadFile> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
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
      // A fresh DownloadFile is created per row so list entries do not share state.
      while (_stmt.step()) {
        val _item: DownloadFile
        _item = DownloadFile()
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        _item.id = _tmpId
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
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Both downloading-count bodies bind only uid, so their SQL must have exactly one placeholder.
   */
  private fun getDownloadingCountBody(sql: String, uid: String, _connection: SQLiteConnection):
      Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun getDownloadingCount2Body(sql: String, uid: String, _connection: SQLiteConnection):
      Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Int
      if (_stmt.step()) {
        _result = _stmt.getLong(0).toInt()
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The result is widened to Long, and 0L is returned when no row comes back.
   */
  private fun getDownloadingCountFlowBody(
    sql: String,
    uid: String,
    _connection: SQLiteConnection
  ): Long {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      val _result: Long
      if (_stmt.step()) {
        // The count is kept as a Long here, while the other count bodies narrow it with toInt(). A
        // count above Int.MAX_VALUE (2147483647) would wrap to a negative number in those bodies
        // but not here.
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
