package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.DownloadFile

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
class DownloadFileDao_AppDatabase_Impl(
  private val __db: RoomDatabase,
) : DownloadFileDao {
  private val __insertAdapterOfDownloadFile: EntityInsertAdapter<DownloadFile>

  private val __deleteAdapterOfDownloadFile: EntityDeleteOrUpdateAdapter<DownloadFile>

  private val __updateAdapterOfDownloadFile: EntityDeleteOrUpdateAdapter<DownloadFile>
  init {
    this.__insertAdapterOfDownloadFile = object : EntityInsertAdapter<DownloadFile>() {
      // INSERT OR REPLACE means a row that collides on a unique key, such as the same _id, is
      // deleted and replaced by this one instead of failing. nullif(?, 0) stores an id of 0 as
      // NULL, so 0 and null are treated alike on insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `download_file` (`_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter indexes run 1 to 24 in the same order as the column list in createQuery; adding,
      // removing or reordering a column must change both together. Nullable properties bind NULL,
      // and non-null Int properties are widened to Long.
      protected override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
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
        val _tmpStatus: Int = entity.status
        statement.bindLong(7, _tmpStatus.toLong())
        val _tmpSize: Long = entity.size
        statement.bindLong(8, _tmpSize)
        val _tmpDownloadSize: Long = entity.downloadSize
        statement.bindLong(9, _tmpDownloadSize)
        val _tmpTaskId: Int = entity.taskId
        statement.bindLong(10, _tmpTaskId.toLong())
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
        val _tmpShareFid: String? = entity.shareFid
        if (_tmpShareFid == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpShareFid)
        }
        val _tmpFromUid: String? = entity.fromUid
        if (_tmpFromUid == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpFromUid)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpUserId)
        }
        val _tmpVipLink: Int = entity.vip_link
        statement.bindLong(16, _tmpVipLink.toLong())
        val _tmpQuality: String? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpQuality)
        }
        val _tmpOss_fid: String? = entity.oss_fid
        if (_tmpOss_fid == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpOss_fid)
        }
        val _tmpMusic_list: String? = entity.music_list
        if (_tmpMusic_list == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpMusic_list)
        }
        val _tmpUpdateTime: Long = entity.updateTime
        statement.bindLong(20, _tmpUpdateTime)
        val _tmpRuntime: Int = entity.runtime
        statement.bindLong(21, _tmpRuntime.toLong())
        val _tmpImdbId: String? = entity.imdbId
        if (_tmpImdbId == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpImdbId)
        }
        val _tmpParentImdbId: String? = entity.parentImdbId
        if (_tmpParentImdbId == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpParentImdbId)
        }
        val _tmpHls: Boolean = entity.hls
        // booleans are stored as 0/1
        val _tmp: Int = (if (_tmpHls) 1 else 0)
        statement.bindLong(24, _tmp.toLong())
      }
    }
    // Rows are matched on _id only. An entity whose id is null binds NULL, and `_id = NULL` is
    // never true in SQL, so such an entity deletes nothing.
    this.__deleteAdapterOfDownloadFile = object : EntityDeleteOrUpdateAdapter<DownloadFile>() {
      protected override fun createQuery(): String = "DELETE FROM `download_file` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
    // Every column, including _id itself, is overwritten from the entity, and the row is found by
    // its current _id in the last placeholder. An entity with a null id matches no row, so the
    // update does nothing rather than inserting.
    this.__updateAdapterOfDownloadFile = object : EntityDeleteOrUpdateAdapter<DownloadFile>() {
      protected override fun createQuery(): String = "UPDATE `download_file` SET `_id` = ?,`FID` = ?,`URL` = ?,`PARENT_ID` = ?,`LOCAL_PATH` = ?,`FILE_NAME` = ?,`STATUS` = ?,`SIZE` = ?,`DOWNLOAD_SIZE` = ?,`TASK_ID` = ?,`THUMB` = ?,`speed` = ?,`SHARE_FID` = ?,`FROM_UID` = ?,`USER_ID` = ?,`VIP_LINK` = ?,`QUALITY` = ?,`OSS_FID` = ?,`MUSIC_LIST` = ?,`UPDATE_TIME` = ?,`RUNTIME` = ?,`IMDB_ID` = ?,`PARENT_IMDB_ID` = ?,`hls` = ? WHERE `_id` = ?"

      // Indexes 1 to 24 follow the SET list in createQuery, and index 25 is the WHERE key;
      // changing a column means changing both the SQL and these binds.
      protected override fun bind(statement: SQLiteStatement, entity: DownloadFile) {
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
        val _tmpStatus: Int = entity.status
        statement.bindLong(7, _tmpStatus.toLong())
        val _tmpSize: Long = entity.size
        statement.bindLong(8, _tmpSize)
        val _tmpDownloadSize: Long = entity.downloadSize
        statement.bindLong(9, _tmpDownloadSize)
        val _tmpTaskId: Int = entity.taskId
        statement.bindLong(10, _tmpTaskId.toLong())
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
        val _tmpShareFid: String? = entity.shareFid
        if (_tmpShareFid == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpShareFid)
        }
        val _tmpFromUid: String? = entity.fromUid
        if (_tmpFromUid == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpFromUid)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpUserId)
        }
        val _tmpVipLink: Int = entity.vip_link
        statement.bindLong(16, _tmpVipLink.toLong())
        val _tmpQuality: String? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpQuality)
        }
        val _tmpOss_fid: String? = entity.oss_fid
        if (_tmpOss_fid == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpOss_fid)
        }
        val _tmpMusic_list: String? = entity.music_list
        if (_tmpMusic_list == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpMusic_list)
        }
        val _tmpUpdateTime: Long = entity.updateTime
        statement.bindLong(20, _tmpUpdateTime)
        val _tmpRuntime: Int = entity.runtime
        statement.bindLong(21, _tmpRuntime.toLong())
        val _tmpImdbId: String? = entity.imdbId
        if (_tmpImdbId == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpImdbId)
        }
        val _tmpParentImdbId: String? = entity.parentImdbId
        if (_tmpParentImdbId == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpParentImdbId)
        }
        val _tmpHls: Boolean = entity.hls
        // booleans are stored as 0/1
        val _tmp: Int = (if (_tmpHls) 1 else 0)
        statement.bindLong(24, _tmp.toLong())
        // The id is bound a second time for the WHERE clause, so the row keeps the same key it is
        // matched by.
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmpId_1)
        }
      }
    }
  }

  /**
   * The last two flags of performSuspending ask for a writable connection inside a transaction, so
   * a vararg batch is inserted all together or not at all. An empty call writes nothing.
   */
  override suspend fun insert(vararg files: DownloadFile): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDownloadFile.insert(_connection, files)
  }

  /**
   * Each entity runs the UPDATE once inside one transaction; entities with no matching _id are
   * skipped without error.
   */
  override suspend fun update(vararg files: DownloadFile): Unit = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfDownloadFile.handleMultiple(_connection, files)
  }

  override suspend fun delete(vararg files: DownloadFile): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfDownloadFile.handleMultiple(_connection, files)
  }

  /**
   * One placeholder is made for each list entry. An empty list gives `IN ()`, which SQLite accepts
   * and which deletes nothing. Very long lists can exceed SQLite's limit on bound parameters.
   */
  override suspend fun deleteListByParentImdbId(fileImdbIds: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM download_file WHERE PARENT_IMDB_ID IN (")
    appendPlaceholders(_stringBuilder, fileImdbIds.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Values are bound in list order, from index 1, to match the placeholders added above.
        for (_item: String in fileImdbIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * Only fid is matched, with no USER_ID condition, so matching rows are deleted for every user.
   */
  override suspend fun deleteByFid(fid: String): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM download_file WHERE fid = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, fid)
      _stmt.step()
    }
  }

  /**
   * Same as delete, but takes a List; each entry is matched on _id inside one transaction.
   */
  override suspend fun deleteList(fileList: List<DownloadFile>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfDownloadFile.handleMultiple(_connection, fileList)
  }

  /**
   * The flow runs the query again whenever download_file is written, so it emits the current row
   * after each change. With no match it emits null; with several matches only the first row
   * stepped is used, as the query has no LIMIT.
   */
  override fun getByUidFidFlow(uid: String, fid: String): Flow<DownloadFile?> {
    val _sql: String = "select * from download_file where USER_ID = ? and fid = ?"
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fid)
        // Looking up each column by name makes the mapping independent of column order in `select
        // *`; a missing column throws instead of reading the wrong field.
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
          val _tmpFile: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _tmpFile = DownloadFile()
          _tmpFile.id = _tmpId
          _tmpFile.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _tmpFile.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          _tmpFile.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _tmpFile.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _tmpFile.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          // Integer columns are read as Long and narrowed to Int with toInt(), which keeps only
          // the low 32 bits if a stored value is out of Int range.
          _tmpFile.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpFile.size = _stmt.getLong(_columnIndexOfSize)
          _tmpFile.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _tmpFile.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _tmpFile.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _tmpFile.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
          _tmpFile.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
          _tmpFile.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _tmpFile.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _tmpFile.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _tmpFile.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          _tmpFile.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
          _tmpFile.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
          _tmpFile.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _tmpFile.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _tmpFile.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
          _tmpFile.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
          // Any nonzero stored value reads as true, matching the 0/1 written by the adapters.
          _tmpFile.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
          _result = _tmpFile
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Reads use a read-only connection with no transaction. LIMIT 1 makes the result the first
   * matching row, or null when none matches.
   */
  override suspend fun getByUidLocalPathFileName(
    uid: String,
    localPath: String,
    fileName: String,
  ): DownloadFile? {
    val _sql: String = "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? limit 1"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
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
          val _tmpFile: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _tmpFile = DownloadFile()
          _tmpFile.id = _tmpId
          _tmpFile.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _tmpFile.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          _tmpFile.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _tmpFile.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _tmpFile.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _tmpFile.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpFile.size = _stmt.getLong(_columnIndexOfSize)
          _tmpFile.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _tmpFile.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _tmpFile.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _tmpFile.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
          _tmpFile.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
          _tmpFile.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _tmpFile.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _tmpFile.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _tmpFile.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          _tmpFile.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
          _tmpFile.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
          _tmpFile.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _tmpFile.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _tmpFile.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
          _tmpFile.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
          _tmpFile.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
          _result = _tmpFile
        } else {
          _result = null
        }
        _result
      }
    }
  }

  override suspend fun getByUidLocalPathFileNameStatus(
    uid: String,
    localPath: String,
    fileName: String,
    status: Int,
  ): DownloadFile? {
    // Note the `!=`: this finds the first row for the user, path and name whose status differs
    // from the given one, not one that equals it.
    val _sql: String = "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? and status != ? limit 1"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, localPath)
        _argIndex = 3
        _stmt.bindText(_argIndex, fileName)
        _argIndex = 4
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
        val _result: DownloadFile?
        if (_stmt.step()) {
          val _tmpFile: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _tmpFile = DownloadFile()
          _tmpFile.id = _tmpId
          _tmpFile.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _tmpFile.url = if (_stmt.isNull(_columnIndexOfUrl)) null else _stmt.getText(_columnIndexOfUrl)
          _tmpFile.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _tmpFile.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _tmpFile.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _tmpFile.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpFile.size = _stmt.getLong(_columnIndexOfSize)
          _tmpFile.downloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _tmpFile.taskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _tmpFile.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _tmpFile.speed = if (_stmt.isNull(_columnIndexOfSpeed)) null else _stmt.getText(_columnIndexOfSpeed)
          _tmpFile.shareFid = if (_stmt.isNull(_columnIndexOfShareFid)) null else _stmt.getText(_columnIndexOfShareFid)
          _tmpFile.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _tmpFile.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _tmpFile.vip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _tmpFile.quality = if (_stmt.isNull(_columnIndexOfQuality)) null else _stmt.getText(_columnIndexOfQuality)
          _tmpFile.oss_fid = if (_stmt.isNull(_columnIndexOfOssFid)) null else _stmt.getText(_columnIndexOfOssFid)
          _tmpFile.music_list = if (_stmt.isNull(_columnIndexOfMusicList)) null else _stmt.getText(_columnIndexOfMusicList)
          _tmpFile.updateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _tmpFile.runtime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _tmpFile.imdbId = if (_stmt.isNull(_columnIndexOfImdbId)) null else _stmt.getText(_columnIndexOfImdbId)
          _tmpFile.parentImdbId = if (_stmt.isNull(_columnIndexOfParentImdbId)) null else _stmt.getText(_columnIndexOfParentImdbId)
          _tmpFile.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
          _result = _tmpFile
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Returns every row of the user in no guaranteed order; an empty list when there are none.
   */
  override suspend fun getListByUid(uid: String): List<DownloadFile> {
    val _sql: String = "select * from download_file where USER_ID = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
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
          val _item: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item = DownloadFile()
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
        _result
      }
    }
  }

  override suspend fun getListPaged(
    uid: String,
    limit: Int,
    offset: Int,
  ): List<DownloadFile> {
    // ORDER BY _id gives page boundaries a fixed order, so consecutive offsets do not repeat or
    // skip rows while the table is unchanged. Example: limit 20, offset 40 returns the third page
    // of 20. In SQLite a negative limit means no limit.
    val _sql: String = "SELECT * FROM download_file where USER_ID = ? ORDER BY _id LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, offset.toLong())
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
          val _item: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item = DownloadFile()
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
        _result
      }
    }
  }

  /**
   * Null entries bind NULL, and `fid IN (NULL)` never matches, so nulls in the list add no rows.
   * An empty list gives `IN ()` and returns an empty list.
   */
  override suspend fun getListByFids(fids: List<String?>): List<DownloadFile> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM download_file WHERE fid IN (")
    appendPlaceholders(_stringBuilder, fids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Placeholders are filled in list order starting at index 1.
        for (_item: String? in fids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _item)
          }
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
        val _result: MutableList<DownloadFile> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item_1 = DownloadFile()
          _item_1.id = _tmpId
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
          _item_1.hls = _stmt.getLong(_columnIndexOfHls).toInt() != 0
          _result.add(_item_1)
        }
        _result
      }
    }
  }

  /**
   * All rows of this user with the given IMDB_ID, in no guaranteed order.
   */
  override suspend fun findByImdbId(uid: String, imdbId: String): List<DownloadFile> {
    val _sql: String = "select * from download_file where USER_ID = ? and IMDB_ID = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, imdbId)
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
          val _item: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item = DownloadFile()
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
        _result
      }
    }
  }

  override suspend fun findHlsFiles(uid: String): List<DownloadFile> {
    // hls is stored as 1 for true by the adapters, so this matches rows whose flag is set.
    val _sql: String = "SELECT * FROM download_file WHERE hls = 1 and  USER_ID = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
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
          val _item: DownloadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item = DownloadFile()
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
        _result
      }
    }
  }

  /**
   * Re-emits the count whenever download_file changes. COUNT(*) always yields one row, so the 0
   * fallback is reached only if no row comes back.
   */
  override fun getCountByStatusFlow(uid: String, status: Int): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM download_file WHERE USER_ID = ? AND status = ?"
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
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
        _result
      }
    }
  }

  override suspend fun getDownloadingCount(uid: String): Int {
    // Counts rows whose status is one of 4, 6 or 8 for this user.
    val _sql: String = "select count(*) from download_file where USER_ID = ? and (status = 4 or status = 6 or status = 8)"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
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
        _result
      }
    }
  }

  override suspend fun getCanDownloadCount(uid: String): Int {
    // Counts rows for this user whose status is neither 1 nor 2.
    val _sql: String = "select count(*) from download_file where USER_ID = ? and status != 1 and status != 2"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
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
        _result
      }
    }
  }

  override suspend fun getDownloadCountByImdbId(uid: String, imdbId: String): Int {
    val _sql: String = "select count(*) from download_file where USER_ID = ? and IMDB_ID = ? and USER_ID = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, imdbId)
        // the query names USER_ID twice, so uid fills the third placeholder as well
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
        _result
      }
    }
  }

  /**
   * Unlike getDownloadCountByImdbId, the query names USER_ID once, so only two values are bound.
   * The flow re-emits whenever download_file changes.
   */
  override fun getDownloadCountByImdbIdFlow(uid: String, imdbId: String): Flow<Int> {
    val _sql: String = "select count(*) from download_file where USER_ID = ? and IMDB_ID = ?"
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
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
        _result
      }
    }
  }

  override suspend fun getStatusByUidFid(uid: String, fid: String): Int {
    // COALESCE turns a NULL status into 0. A missing row also gives 0, so callers cannot tell "no
    // row" from a row with status 0. If several rows match, only the first stepped is used.
    val _sql: String = "select COALESCE(status, 0) from download_file where USER_ID = ? and fid = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fid)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Same query as getStatusByUidFid, re-run on each change to download_file; it emits 0 while no
   * row matches.
   */
  override fun getStatusByUidFidFlow(uid: String, fid: String): Flow<Int> {
    val _sql: String = "select COALESCE(status, 0) from download_file where USER_ID = ? and fid = ?"
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fid)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  companion object {
    /**
     * This DAO maps every column directly, so no type converters are needed.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
