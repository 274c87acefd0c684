package com.soltetec.diskpanda.db.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.DownloadFile

// Private query helpers that run a prepared statement with three bound text arguments
// and map the first row, if any, to a DownloadFile.
@StabilityInferred(parameters = 0)
class DownloadFileDao_AppDatabase_Impl : DownloadFileDao {
  /**
   * Runs a query whose three placeholders take, in order, the user id, the file name and the local
   * path. It returns the first matching row as a DownloadFile, or null when no row matches. Rows
   * after the first are never read.
   */
  private fun getByUidFileNamePathQuery(
    _sql: String,
    _argUid: String,
    _argFileName: String,
    _argLocalPath: String,
    _connection: SQLiteConnection,
  ): DownloadFile? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Placeholder indices start at 1, not 0. The binding order must match the order of the
      // placeholders in _sql. If the two differ, the values are compared against the wrong columns
      // and the lookup quietly returns no match or a different row.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, _argUid)
      _argIndex = 2
      _stmt.bindText(_argIndex, _argFileName)
      _argIndex = 3
      _stmt.bindText(_argIndex, _argLocalPath)
      // Each column index is looked up by name before step(). A column missing from the result set
      // throws here, so the query must select every column of the DownloadFile table. Selecting
      // only a subset of columns would fail before any row is read.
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
      // The "speed" name is looked up exactly as written here, in lower case, unlike most other
      // columns.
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
      // Declared as a single-assignment val, so both the match branch and the no-match branch must
      // set it exactly once before the return.
      val _result: DownloadFile?
      if (_stmt.step()) {
        _result = DownloadFile()
        // Nullable columns are checked with isNull() first, because getLong() and getText() cannot
        // tell SQL NULL apart from a real value.
        if (_stmt.isNull(_columnIndexOfId)) {
          _result.setId(null)
        } else {
          _result.setId(_stmt.getLong(_columnIndexOfId))
        }
        if (_stmt.isNull(_columnIndexOfFid)) {
          _result.setFid(null)
        } else {
          _result.setFid(_stmt.getText(_columnIndexOfFid))
        }
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _result.setUrl(null)
        } else {
          _result.setUrl(_stmt.getText(_columnIndexOfUrl))
        }
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _result.setParentId(null)
        } else {
          _result.setParentId(_stmt.getText(_columnIndexOfParentId))
        }
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _result.setLocalPath(null)
        } else {
          _result.setLocalPath(_stmt.getText(_columnIndexOfLocalPath))
        }
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _result.setFileName(null)
        } else {
          _result.setFileName(_stmt.getText(_columnIndexOfFileName))
        }
        // STATUS, SIZE, DOWNLOAD_SIZE, TASK_ID, VIP_LINK, UPDATE_TIME, RUNTIME and hls are read
        // without a null check. A NULL in any of them comes back as 0, following SQLite's usual
        // conversion, rather than as null.
        val _tmpStatus: Int
        // The column is read as a 64-bit value and narrowed with toInt(), which keeps only the low
        // 32 bits. For example, a stored 4294967297 becomes 1.
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        _result.setStatus(_tmpStatus)
        // SIZE and DOWNLOAD_SIZE stay Long, so byte counts above Int.MAX_VALUE (2147483647)
        // survive intact.
        _result.setSize(_stmt.getLong(_columnIndexOfSize))
        _result.setDownloadSize(_stmt.getLong(_columnIndexOfDownloadSize))
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        _result.setTaskId(_tmpTaskId)
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _result.setThumb(null)
        } else {
          _result.setThumb(_stmt.getText(_columnIndexOfThumb))
        }
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _result.setSpeed(null)
        } else {
          _result.setSpeed(_stmt.getText(_columnIndexOfSpeed))
        }
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _result.setShareFid(null)
        } else {
          _result.setShareFid(_stmt.getText(_columnIndexOfShareFid))
        }
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _result.setFromUid(null)
        } else {
          _result.setFromUid(_stmt.getText(_columnIndexOfFromUid))
        }
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _result.setUserId(null)
        } else {
          _result.setUserId(_stmt.getText(_columnIndexOfUserId))
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        _result.setVip_link(_tmpVip_link)
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _result.setQuality(null)
        } else {
          _result.setQuality(_stmt.getText(_columnIndexOfQuality))
        }
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _result.setOss_fid(null)
        } else {
          _result.setOss_fid(_stmt.getText(_columnIndexOfOssFid))
        }
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _result.setMusic_list(null)
        } else {
          _result.setMusic_list(_stmt.getText(_columnIndexOfMusicList))
        }
        _result.setUpdateTime(_stmt.getLong(_columnIndexOfUpdateTime))
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        _result.setRuntime(_tmpRuntime)
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _result.setImdbId(null)
        } else {
          _result.setImdbId(_stmt.getText(_columnIndexOfImdbId))
        }
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _result.setParentImdbId(null)
        } else {
          _result.setParentImdbId(_stmt.getText(_columnIndexOfParentImdbId))
        }
        // hls is stored as an integer. Any nonzero value maps to true and 0 maps to false, so a
        // stored 2 also reads as true.
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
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
   * Same mapping as getByUidFileNamePathQuery, but the placeholders take the local path second and
   * the file name third. Callers must pass arguments in this order, because both path and name are
   * plain Strings, so the compiler cannot catch a swap.
   */
  private fun getByUidLocalPathFileNameQuery(
    _sql: String,
    _argUid: String,
    _argLocalPath: String,
    _argFileName: String,
    _connection: SQLiteConnection,
  ): DownloadFile? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, _argUid)
      // Index 2 is bound to the local path here, not the file name. This must line up with the
      // second placeholder in _sql.
      _argIndex = 2
      _stmt.bindText(_argIndex, _argLocalPath)
      _argIndex = 3
      _stmt.bindText(_argIndex, _argFileName)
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
        if (_stmt.isNull(_columnIndexOfId)) {
          _result.setId(null)
        } else {
          _result.setId(_stmt.getLong(_columnIndexOfId))
        }
        if (_stmt.isNull(_columnIndexOfFid)) {
          _result.setFid(null)
        } else {
          _result.setFid(_stmt.getText(_columnIndexOfFid))
        }
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _result.setUrl(null)
        } else {
          _result.setUrl(_stmt.getText(_columnIndexOfUrl))
        }
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _result.setParentId(null)
        } else {
          _result.setParentId(_stmt.getText(_columnIndexOfParentId))
        }
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _result.setLocalPath(null)
        } else {
          _result.setLocalPath(_stmt.getText(_columnIndexOfLocalPath))
        }
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _result.setFileName(null)
        } else {
          _result.setFileName(_stmt.getText(_columnIndexOfFileName))
        }
        // The conversions here match the first helper exactly, including the 32-bit narrowing and
        // NULL-as-0 reads for the non-null columns.
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        _result.setStatus(_tmpStatus)
        _result.setSize(_stmt.getLong(_columnIndexOfSize))
        _result.setDownloadSize(_stmt.getLong(_columnIndexOfDownloadSize))
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        _result.setTaskId(_tmpTaskId)
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _result.setThumb(null)
        } else {
          _result.setThumb(_stmt.getText(_columnIndexOfThumb))
        }
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _result.setSpeed(null)
        } else {
          _result.setSpeed(_stmt.getText(_columnIndexOfSpeed))
        }
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _result.setShareFid(null)
        } else {
          _result.setShareFid(_stmt.getText(_columnIndexOfShareFid))
        }
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _result.setFromUid(null)
        } else {
          _result.setFromUid(_stmt.getText(_columnIndexOfFromUid))
        }
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _result.setUserId(null)
        } else {
          _result.setUserId(_stmt.getText(_columnIndexOfUserId))
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        _result.setVip_link(_tmpVip_link)
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _result.setQuality(null)
        } else {
          _result.setQuality(_stmt.getText(_columnIndexOfQuality))
        }
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _result.setOss_fid(null)
        } else {
          _result.setOss_fid(_stmt.getText(_columnIndexOfOssFid))
        }
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _result.setMusic_list(null)
        } else {
          _result.setMusic_list(_stmt.getText(_columnIndexOfMusicList))
        }
        _result.setUpdateTime(_stmt.getLong(_columnIndexOfUpdateTime))
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        _result.setRuntime(_tmpRuntime)
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _result.setImdbId(null)
        } else {
          _result.setImdbId(_stmt.getText(_columnIndexOfImdbId))
        }
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _result.setParentImdbId(null)
        } else {
          _result.setParentImdbId(_stmt.getText(_columnIndexOfParentImdbId))
        }
        // Any nonzero hls value maps to true, so a stored 2 reads as true.
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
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
   * Runs a single synchronous lookup with the same argument order as
   * getByUidLocalPathFileNameQuery: user id, local path, file name. It returns the first matching
   * row or null.
   */
  private fun getByUidLocalPathFileNameFlowQuery(
    _sql: String,
    _argUid: String,
    _argLocalPath: String,
    _argFileName: String,
    _connection: SQLiteConnection,
  ): DownloadFile? {
    // A new statement is prepared on every call and closed before returning. No statement state
    // carries over between calls.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, _argUid)
      // The local path goes to index 2 and the file name to index 3, the reverse of
      // getByUidFileNamePathQuery.
      _argIndex = 2
      _stmt.bindText(_argIndex, _argLocalPath)
      _argIndex = 3
      _stmt.bindText(_argIndex, _argFileName)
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
      // The empty-result case yields null rather than throwing, so callers must handle a missing
      // download record.
      val _result: DownloadFile?
      if (_stmt.step()) {
        _result = DownloadFile()
        if (_stmt.isNull(_columnIndexOfId)) {
          _result.setId(null)
        } else {
          _result.setId(_stmt.getLong(_columnIndexOfId))
        }
        if (_stmt.isNull(_columnIndexOfFid)) {
          _result.setFid(null)
        } else {
          _result.setFid(_stmt.getText(_columnIndexOfFid))
        }
        if (_stmt.isNull(_columnIndexOfUrl)) {
          _result.setUrl(null)
        } else {
          _result.setUrl(_stmt.getText(_columnIndexOfUrl))
        }
        if (_stmt.isNull(_columnIndexOfParentId)) {
          _result.setParentId(null)
        } else {
          _result.setParentId(_stmt.getText(_columnIndexOfParentId))
        }
        if (_stmt.isNull(_columnIndexOfLocalPath)) {
          _result.setLocalPath(null)
        } else {
          _result.setLocalPath(_stmt.getText(_columnIndexOfLocalPath))
        }
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _result.setFileName(null)
        } else {
          _result.setFileName(_stmt.getText(_columnIndexOfFileName))
        }
        val _tmpStatus: Int
        // The value is narrowed with toInt(), which keeps only the low 32 bits. A NULL here reads
        // as 0 rather than null.
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        _result.setStatus(_tmpStatus)
        _result.setSize(_stmt.getLong(_columnIndexOfSize))
        _result.setDownloadSize(_stmt.getLong(_columnIndexOfDownloadSize))
        val _tmpTaskId: Int
        _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
        _result.setTaskId(_tmpTaskId)
        if (_stmt.isNull(_columnIndexOfThumb)) {
          _result.setThumb(null)
        } else {
          _result.setThumb(_stmt.getText(_columnIndexOfThumb))
        }
        if (_stmt.isNull(_columnIndexOfSpeed)) {
          _result.setSpeed(null)
        } else {
          _result.setSpeed(_stmt.getText(_columnIndexOfSpeed))
        }
        if (_stmt.isNull(_columnIndexOfShareFid)) {
          _result.setShareFid(null)
        } else {
          _result.setShareFid(_stmt.getText(_columnIndexOfShareFid))
        }
        if (_stmt.isNull(_columnIndexOfFromUid)) {
          _result.setFromUid(null)
        } else {
          _result.setFromUid(_stmt.getText(_columnIndexOfFromUid))
        }
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _result.setUserId(null)
        } else {
          _result.setUserId(_stmt.getText(_columnIndexOfUserId))
        }
        val _tmpVip_link: Int
        _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
        _result.setVip_link(_tmpVip_link)
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _result.setQuality(null)
        } else {
          _result.setQuality(_stmt.getText(_columnIndexOfQuality))
        }
        if (_stmt.isNull(_columnIndexOfOssFid)) {
          _result.setOss_fid(null)
        } else {
          _result.setOss_fid(_stmt.getText(_columnIndexOfOssFid))
        }
        if (_stmt.isNull(_columnIndexOfMusicList)) {
          _result.setMusic_list(null)
        } else {
          _result.setMusic_list(_stmt.getText(_columnIndexOfMusicList))
        }
        _result.setUpdateTime(_stmt.getLong(_columnIndexOfUpdateTime))
        val _tmpRuntime: Int
        _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
        _result.setRuntime(_tmpRuntime)
        if (_stmt.isNull(_columnIndexOfImdbId)) {
          _result.setImdbId(null)
        } else {
          _result.setImdbId(_stmt.getText(_columnIndexOfImdbId))
        }
        if (_stmt.isNull(_columnIndexOfParentImdbId)) {
          _result.setParentImdbId(null)
        } else {
          _result.setParentImdbId(_stmt.getText(_columnIndexOfParentImdbId))
        }
        // hls is stored as an integer, and any nonzero value becomes true.
        val _tmpHls: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
        _tmpHls = _tmp != 0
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
