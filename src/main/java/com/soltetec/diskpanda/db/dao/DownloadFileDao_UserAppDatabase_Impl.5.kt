package com.soltetec.diskpanda.db.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.DownloadFile
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class DownloadFileDao_UserAppDatabase_Impl(
  private val __db: RoomDatabase,
) : DownloadFileDao {
  override suspend fun getListByFids(fids: List<String>): List<DownloadFile> {
    val _sql: String = buildString {
      append("SELECT * FROM DownloadFileBean WHERE FID in (")
      val _inputSize: Int = fids.size
      // The number of placeholders must equal fids.size, because the loop below binds exactly one
      // value per element. An empty list gives "IN ()", which SQLite accepts and which matches no
      // rows, so the result is an empty list. A very large list can exceed SQLite's limit on bound
      // parameters and fail when the statement is prepared.
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // The two flags run this as a read-only query without a wrapping transaction. The block runs
    // on a connection Room supplies, and its last expression is the value returned.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind indices start at 1, not 0. Each fid takes the next slot in list order.
        // Duplicate fids simply repeat a placeholder and do not duplicate rows.
        var _argIndex: Int = 1
        for (_item: String in fids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Columns are looked up by name rather than position, so the column order from "SELECT *"
        // does not matter. A renamed or dropped column throws here, before any row is read.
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
        // Each step advances to the next row and returns false after the last one. No ORDER BY is
        // given, so the row order is whatever SQLite produces, not the order of fids.
        while (_stmt.step()) {
          val _item_1: DownloadFile = DownloadFile()
          // Nullable columns are checked first so that SQL NULL becomes Kotlin null rather than 0
          // or an empty value.
          _item_1.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _item_1.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item_1.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          _item_1.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item_1.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item_1.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          // STATUS, SIZE, DOWNLOAD_SIZE, TASK_ID, VIP_LINK, UPDATE_TIME, RUNTIME and hls are read
          // without a null check. A NULL stored there comes back as 0. The toInt() calls keep only
          // the low 32 bits, so a stored value above Int.MAX_VALUE wraps around.
          _item_1.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item_1.size = _stmt.getLong(_columnIndexOfSize)
          _item_1.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item_1.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item_1.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item_1.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
          _item_1.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
          _item_1.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item_1.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item_1.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item_1.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          _item_1.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
          _item_1.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
          _item_1.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item_1.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item_1.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
          _item_1.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
          // hls is stored as an integer. Any nonzero value maps to true: 1 gives true, 0 gives
          // false, and 2 also gives true.
          val _tmp: Int = _stmt.getLong(_columnIndexOfHls).toInt()
          _item_1.hls = _tmp != 0
          _result.add(_item_1)
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when a lookup or a bind
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * This builds the same query as getListByFids, but as a Flow. The SQL text is built once, from
   * the list's size at call time, and every re-run binds the same captured fids. Changing the list
   * afterwards is not picked up.
   */
  override fun getListByFidsFlow(fids: List<String>): Flow<List<DownloadFile>> {
    val _sql: String = buildString {
      append("SELECT * FROM DownloadFileBean WHERE FID in (")
      val _inputSize: Int = fids.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // The table name array tells Room which table to watch. Any write to DownloadFileBean makes
    // the block run again and emit a fresh list. If a query reads another table, that table must
    // be added here or its changes will not trigger re-runs.
    return createFlow(__db, false, arrayOf("DownloadFileBean")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding happens inside the block, so it is redone on every re-run against a newly
        // prepared statement.
        var _argIndex: Int = 1
        for (_item: String in fids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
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
        // A new list is built on each run, so a list already emitted is not modified by later
        // runs.
        val _result: MutableList<DownloadFile> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: DownloadFile = DownloadFile()
          _item_1.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _item_1.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item_1.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          _item_1.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item_1.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item_1.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _item_1.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item_1.size = _stmt.getLong(_columnIndexOfSize)
          _item_1.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item_1.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item_1.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item_1.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
          _item_1.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
          _item_1.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item_1.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item_1.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item_1.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          _item_1.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
          _item_1.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
          _item_1.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item_1.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item_1.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
          _item_1.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
          val _tmp: Int = _stmt.getLong(_columnIndexOfHls).toInt()
          _item_1.hls = _tmp != 0
          _result.add(_item_1)
        }
        _result
      } finally {
        // Each run closes its own statement, and the next emission prepares a new one.
        _stmt.close()
      }
    }
  }

  /**
   * This emits the rows under one parent whose status differs from the given value, newest
   * UPDATE_TIME first. Rows with equal UPDATE_TIME come back in no guaranteed order.
   */
  override fun getListByNotStatusFlow(parentId: String, status: Int): Flow<List<DownloadFile>> {
    // In SQL, a row whose STATUS is NULL fails "STATUS != ?" as well as "=", so such rows never
    // appear in the result. Likewise, a row with a NULL PARENT_ID never matches.
    val _sql: String = "SELECT * FROM DownloadFileBean WHERE PARENT_ID = ? AND STATUS != ? order by UPDATE_TIME desc"
    // The query is re-run whenever DownloadFileBean changes, so an update to STATUS or UPDATE_TIME
    // re-filters and re-sorts the emitted list.
    return createFlow(__db, false, arrayOf("DownloadFileBean")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The parameter order follows the placeholder order in the SQL: 1 is PARENT_ID and 2 is
        // STATUS. Reordering the WHERE clause means changing these indices to match.
        _stmt.bindText(_argIndex, parentId)
        _argIndex = 2
        // status is widened to Long because SQLite binds integers as 64-bit. Negative values keep
        // their sign.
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
        while (_stmt.step()) {
          val _item: DownloadFile = DownloadFile()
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
          val _tmp: Int = _stmt.getLong(_columnIndexOfHls).toInt()
          _item.hls = _tmp != 0
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
