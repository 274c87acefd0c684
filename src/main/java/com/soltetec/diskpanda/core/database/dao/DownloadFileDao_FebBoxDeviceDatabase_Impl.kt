package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.DownloadFile
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST"])
public class DownloadFileDao_FebBoxDeviceDatabase_Impl(
  __db: RoomDatabase,
) : DownloadFileDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDownloadFile: EntityInsertAdapter<DownloadFile>

  private val __deleteAdapterOfDownloadFile: EntityDeleteOrUpdateAdapter<DownloadFile>

  private val __updateAdapterOfDownloadFile: EntityDeleteOrUpdateAdapter<DownloadFile>
  init {
    this.__db = __db
    this.__insertAdapterOfDownloadFile = object : EntityInsertAdapter<DownloadFile>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `download_file` (`_id`,`FID`,`URL`,`PARENT_ID`,`LOCAL_PATH`,`FILE_NAME`,`STATUS`,`SIZE`,`DOWNLOAD_SIZE`,`TASK_ID`,`THUMB`,`speed`,`ERROR_MSG`,`SHARE_FID`,`FROM_UID`,`USER_ID`,`VIP_LINK`,`QUALITY`,`OSS_FID`,`MUSIC_LIST`,`UPDATE_TIME`,`RUNTIME`,`IMDB_ID`,`PARENT_IMDB_ID`,`hls`,`percent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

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
          statement.bindLong(7, entity.status.toLong())
          statement.bindLong(8, entity.size)
          statement.bindLong(9, entity.downloadSize)
          statement.bindLong(10, entity.taskId.toLong())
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
          val _tmpErrorMsg: String? = entity.errorMsg
          if (_tmpErrorMsg == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpErrorMsg)
          }
          val _tmpShareFid: String? = entity.shareFid
          if (_tmpShareFid == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpShareFid)
          }
          val _tmpFromUid: String? = entity.fromUid
          if (_tmpFromUid == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpFromUid)
          }
          val _tmpUserId: String? = entity.userId
          if (_tmpUserId == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpUserId)
          }
          statement.bindLong(17, entity.vip_link.toLong())
          val _tmpQuality: String? = entity.quality
          if (_tmpQuality == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpQuality)
          }
          val _tmpOss_fid: String? = entity.oss_fid
          if (_tmpOss_fid == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmpOss_fid)
          }
          val _tmpMusic_list: String? = entity.music_list
          if (_tmpMusic_list == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmpMusic_list)
          }
          statement.bindLong(21, entity.updateTime)
          statement.bindLong(22, entity.runtime.toLong())
          val _tmpImdbId: String? = entity.imdbId
          if (_tmpImdbId == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmpImdbId)
          }
          val _tmpParentImdbId: String? = entity.parentImdbId
          if (_tmpParentImdbId == null) {
            statement.bindNull(24)
          } else {
            statement.bindText(24, _tmpParentImdbId)
          }
          val _tmp: Int = if (entity.isHls) 1 else 0
          statement.bindLong(25, _tmp.toLong())
          statement.bindDouble(26, entity.percent.toDouble())
        }
      }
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
    this.__updateAdapterOfDownloadFile = object : EntityDeleteOrUpdateAdapter<DownloadFile>() {
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `download_file` SET `_id` = ?,`FID` = ?,`URL` = ?,`PARENT_ID` = ?,`LOCAL_PATH` = ?,`FILE_NAME` = ?,`STATUS` = ?,`SIZE` = ?,`DOWNLOAD_SIZE` = ?,`TASK_ID` = ?,`THUMB` = ?,`speed` = ?,`ERROR_MSG` = ?,`SHARE_FID` = ?,`FROM_UID` = ?,`USER_ID` = ?,`VIP_LINK` = ?,`QUALITY` = ?,`OSS_FID` = ?,`MUSIC_LIST` = ?,`UPDATE_TIME` = ?,`RUNTIME` = ?,`IMDB_ID` = ?,`PARENT_IMDB_ID` = ?,`hls` = ?,`percent` = ? WHERE `_id` = ?"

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
          statement.bindLong(7, entity.status.toLong())
          statement.bindLong(8, entity.size)
          statement.bindLong(9, entity.downloadSize)
          statement.bindLong(10, entity.taskId.toLong())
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
          val _tmpErrorMsg: String? = entity.errorMsg
          if (_tmpErrorMsg == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpErrorMsg)
          }
          val _tmpShareFid: String? = entity.shareFid
          if (_tmpShareFid == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpShareFid)
          }
          val _tmpFromUid: String? = entity.fromUid
          if (_tmpFromUid == null) {
            statement.bindNull(15)
          } else {
            statement.bindText(15, _tmpFromUid)
          }
          val _tmpUserId: String? = entity.userId
          if (_tmpUserId == null) {
            statement.bindNull(16)
          } else {
            statement.bindText(16, _tmpUserId)
          }
          statement.bindLong(17, entity.vip_link.toLong())
          val _tmpQuality: String? = entity.quality
          if (_tmpQuality == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpQuality)
          }
          val _tmpOss_fid: String? = entity.oss_fid
          if (_tmpOss_fid == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmpOss_fid)
          }
          val _tmpMusic_list: String? = entity.music_list
          if (_tmpMusic_list == null) {
            statement.bindNull(20)
          } else {
            statement.bindText(20, _tmpMusic_list)
          }
          statement.bindLong(21, entity.updateTime)
          statement.bindLong(22, entity.runtime.toLong())
          val _tmpImdbId: String? = entity.imdbId
          if (_tmpImdbId == null) {
            statement.bindNull(23)
          } else {
            statement.bindText(23, _tmpImdbId)
          }
          val _tmpParentImdbId: String? = entity.parentImdbId
          if (_tmpParentImdbId == null) {
            statement.bindNull(24)
          } else {
            statement.bindText(24, _tmpParentImdbId)
          }
          val _tmp: Int = if (entity.isHls) 1 else 0
          statement.bindLong(25, _tmp.toLong())
          statement.bindDouble(26, entity.percent.toDouble())
          val _tmpId_1: Long? = entity.id
          if (_tmpId_1 == null) {
            statement.bindNull(27)
          } else {
            statement.bindLong(27, _tmpId_1)
          }
        }
      }
  }

  public override fun insert(vararg downloadFile: DownloadFile): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDownloadFile.insert(_connection, downloadFile)
  }

  public override fun delete(vararg downloadFile: DownloadFile): Unit =
      performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfDownloadFile.handleMultiple(_connection, downloadFile)
  }

  public override fun update(vararg downloadFile: DownloadFile): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfDownloadFile.handleMultiple(_connection, downloadFile)
  }

  public override fun getListByUidFlow(uid: String): Flow<List<DownloadFile>> {
    val _sql: String = "select * from download_file where USER_ID = ?"
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          _item.id = _tmpId
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _item.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _item.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _item.percent = _tmpPercent
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getListPaged(
    uid: String,
    pageSize: Int,
    offset: Int,
  ): List<DownloadFile> {
    return performBlocking(__db, true, false) { _connection -> queryPagedByUid(uid, pageSize, offset, _connection) }
  }

  public override fun getListByStatusFlow(uid: String, status: Int): Flow<List<DownloadFile>> {
    return createFlow(__db, false, arrayOf("download_file")) { _connection -> listByStatusFlow(uid, status, _connection) }
  }

  public override fun getListByStatus(uid: String, status: Int): List<DownloadFile> {
    return performBlocking(__db, true, false) { _connection -> queryListByStatus(uid, status, _connection) }
  }

  public override fun getListByNotStatusFlow(uid: String, status: Int): Flow<List<DownloadFile>> {
    return createFlow(__db, false, arrayOf("download_file")) { _connection -> queryListByStatusNot(uid, status, _connection) }
  }

  public override fun getListByUidNotStatus(uid: String, status: Int): List<DownloadFile> {
    return performBlocking(__db, true, false) { _connection -> listByUidNotStatus(uid, status, _connection) }
  }

  public override fun deleteList(downloadFiles: List<DownloadFile>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfDownloadFile.handleMultiple(_connection, downloadFiles)
  }

  public override fun update(downloadFiles: List<DownloadFile>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfDownloadFile.handleMultiple(_connection, downloadFiles)
  }

  public override fun getDownloadingCountFlow(uid: String): Flow<Long> {
    val _sql: String =
        "select count(*) from download_file where USER_ID = ? and (status = 4 or status = 6 or status = 8)"
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        val _result: Long
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByUidFidFlow(uid: String, fid: String): Flow<DownloadFile?> {
    val _sql: String = "select * from download_file where USER_ID = ? and fid = ?"
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _result.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _result.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _result.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _result.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _result.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _result.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _result.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _result.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _result.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _result.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _result.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _result.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _result.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _result.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _result.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _result.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _result.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _result.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _result.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _result.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _result.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _result.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _result.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _result.percent = _tmpPercent
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getStatusByUidFidFlow(uid: String, fid: String): Flow<Int> {
    val _sql: String = "select COALESCE(status, 0) from download_file where USER_ID = ? and fid = ?"
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDownloadCountByImdbId(uid: String, imdbId: String): Int {
    val _sql: String =
        "select count(*) from download_file where USER_ID = ? and IMDB_ID = ? and USER_ID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDownloadCountByImdbIdFlow(uid: String, imdbId: String): Flow<Int> {
    val _sql: String = "select count(*) from download_file where USER_ID = ? and IMDB_ID = ?"
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDownloadCountByParentImdbIdFlow(uid: String, imdbId: String): Flow<Int> {
    val _sql: String =
        "select count(*) from download_file where USER_ID = ? and PARENT_IMDB_ID = ? and USER_ID = ?"
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDownloadCountByParentImdbId(uid: String, imdbId: String): Int {
    val _sql: String =
        "select count(*) from download_file where USER_ID = ? and PARENT_IMDB_ID = ? and USER_ID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDownloadingCount(uid: String): Int {
    val _sql: String =
        "select count(*) from download_file where USER_ID = ? and (status = 4 or status = 6 or status = 8)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getListByFidsFlow(fids: List<String>): Flow<List<DownloadFile>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("select * from download_file where FID in (")
    val _inputSize: Int = fids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
        val _result: MutableList<DownloadFile> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: DownloadFile
          _item_1 = DownloadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item_1.id = _tmpId
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item_1.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item_1.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item_1.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item_1.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item_1.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item_1.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item_1.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item_1.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item_1.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item_1.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item_1.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _item_1.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item_1.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item_1.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item_1.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item_1.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item_1.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item_1.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item_1.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item_1.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item_1.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item_1.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item_1.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _item_1.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _item_1.percent = _tmpPercent
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getListByFids(fids: List<String>): List<DownloadFile> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("select * from download_file where FID in (")
    val _inputSize: Int = fids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
        val _result: MutableList<DownloadFile> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: DownloadFile
          _item_1 = DownloadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item_1.id = _tmpId
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item_1.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item_1.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item_1.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item_1.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item_1.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item_1.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item_1.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item_1.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item_1.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item_1.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item_1.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _item_1.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item_1.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item_1.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item_1.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item_1.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item_1.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item_1.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item_1.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item_1.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item_1.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item_1.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item_1.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _item_1.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _item_1.percent = _tmpPercent
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getById(id: Long): DownloadFile? {
    val _sql: String = "select * from download_file where _id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _result.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _result.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _result.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _result.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _result.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _result.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _result.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _result.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _result.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _result.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _result.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _result.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _result.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _result.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _result.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _result.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _result.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _result.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _result.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _result.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _result.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _result.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _result.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _result.percent = _tmpPercent
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteListByParentImdbId(imdbList: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("delete from download_file where PARENT_IMDB_ID in (")
    val _inputSize: Int = imdbList.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in imdbList) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDownloadGroupByImdbId(): Flow<List<DownloadFile>> {
    return createFlow(__db, false, arrayOf("download_file")) { _connection -> queryDownloadGroups(_connection) }
  }

  public override fun findByImdbId(uid: String, imdbId: String): List<DownloadFile> {
    val _sql: String = "select * from download_file where USER_ID = ? and PARENT_IMDB_ID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          _item.id = _tmpId
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _item.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _item.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _item.percent = _tmpPercent
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByUidLocalPathFileNameFlow(uid: String, localPath: String, fileName: String):
      Flow<DownloadFile?> {
    val _sql: String =
        "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? limit 1"
    return createFlow(__db, false, arrayOf("download_file")) { _connection ->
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _result.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _result.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _result.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _result.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _result.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _result.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _result.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _result.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _result.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _result.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _result.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _result.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _result.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _result.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _result.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _result.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _result.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _result.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _result.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _result.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _result.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _result.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _result.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _result.percent = _tmpPercent
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByUidLocalPathFileName(
    uid: String,
    localPath: String,
    fileName: String,
  ): DownloadFile? {
    val _sql: String =
        "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _result.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _result.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _result.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _result.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _result.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _result.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _result.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _result.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _result.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _result.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _result.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _result.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _result.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _result.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _result.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _result.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _result.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _result.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _result.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _result.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _result.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _result.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _result.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _result.percent = _tmpPercent
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByUidLocalPathFileNameStatus(
    uid: String,
    localPath: String,
    fileName: String,
    status: Int,
  ): DownloadFile? {
    return performBlocking(__db, true, false) { _connection -> getByUidLocalPathFileNameStatusBlock(uid, localPath, fileName, status, _connection) }
  }

  public override fun getCanDownloadCount(uid: String): Int {
    val _sql: String = "select count(*) from download_file where USER_ID = ? and status != 1 and status != 2"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun findHlsFiles(uid: String): List<DownloadFile> {
    val _sql: String = "SELECT * FROM download_file WHERE hls = 1 and  USER_ID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          _item.id = _tmpId
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _item.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _item.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _item.percent = _tmpPercent
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getListByUid(uid: String): List<DownloadFile> {
    val _sql: String = "select * from download_file where USER_ID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          _item.id = _tmpId
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _item.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _item.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _item.percent = _tmpPercent
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDownloadingCount2(uid: String): Int {
    val _sql: String = "select  COUNT(*) from download_file where USER_ID = ? and (status = 4 or status = 5 or status = 6)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByUidFid(uid: String, fid: String): List<DownloadFile> {
    val _sql: String = "select * from download_file where USER_ID = ? and fid = ?"
    return performBlocking(__db, true, false) { _connection ->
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          _item.id = _tmpId
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _item.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _item.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _item.percent = _tmpPercent
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getStatusByUidFid(uid: String, fid: String): Int {
    val _sql: String = "select COALESCE(status, 0) from download_file where USER_ID = ? and fid = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCountByStatusFlow(uid: String, status: Int): Flow<Int> {
    return createFlow(__db, false, arrayOf("download_file")) { _connection -> countByStatus(uid, status, _connection) }
  }

  public override fun getByUidFileNamePath(
    uid: String,
    fileName: String,
    loadFile: String,
  ): DownloadFile? {
    val _sql: String =
        "select * from download_file where USER_ID = ? and FILE_NAME = ? and LOCAL_PATH = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fileName)
        _argIndex = 3
        _stmt.bindText(_argIndex, loadFile)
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _result.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _result.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _result.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _result.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _result.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _result.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _result.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _result.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _result.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _result.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _result.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _result.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _result.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _result.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _result.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _result.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _result.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _result.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _result.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _result.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _result.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _result.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _result.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _result.percent = _tmpPercent
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByFidLocalPathUid(
    uid: String,
    fid: String,
    localPath: String,
  ): DownloadFile? {
    val _sql: String =
        "select * from download_file where fid = ? and LOCAL_PATH = ? and USER_ID = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fid)
        _argIndex = 2
        _stmt.bindText(_argIndex, localPath)
        _argIndex = 3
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _result.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _result.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _result.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _result.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _result.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _result.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _result.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _result.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _result.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _result.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _result.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _result.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _result.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _result.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _result.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _result.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _result.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _result.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _result.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _result.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _result.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _result.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _result.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _result.percent = _tmpPercent
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    @JvmStatic
    public fun queryPagedByUid(uid: String, pageSize: Int, offset: Int, _connection: androidx.sqlite.SQLiteConnection): List<DownloadFile> {
      val _sql: String = "SELECT * FROM download_file where USER_ID = ? ORDER BY _id LIMIT ? OFFSET ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindLong(_argIndex, pageSize.toLong())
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          _item.id = _tmpId
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _item.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _item.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _item.percent = _tmpPercent
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun listByStatusFlow(uid: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): List<DownloadFile> {
      val _sql: String = "select * from download_file where USER_ID = ? and status = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          _item.id = _tmpId
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _item.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _item.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _item.percent = _tmpPercent
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun countByStatus(uid: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): Int {
      val _sql: String = "SELECT COUNT(*) FROM download_file WHERE USER_ID = ? AND status = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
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

    @JvmStatic
    public fun queryListByStatusNot(uid: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): List<DownloadFile> {
      val _sql: String = "select * from download_file where USER_ID = ? and status != ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          _item.id = _tmpId
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _item.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _item.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _item.percent = _tmpPercent
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun queryListByStatus(uid: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): List<DownloadFile> {
      val _sql: String = "select * from download_file where USER_ID = ? and status = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          _item.id = _tmpId
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _item.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _item.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _item.percent = _tmpPercent
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun listByUidNotStatus(uid: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): List<DownloadFile> {
      val _sql: String = "select * from download_file where USER_ID = ? and status != ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          _item.id = _tmpId
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _item.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _item.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _item.percent = _tmpPercent
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun queryDownloadGroups(_connection: androidx.sqlite.SQLiteConnection): List<DownloadFile> {
      val _sql: String = "select * from download_file where IMDB_ID IS NOT NULL order by download_file._id"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          _item.id = _tmpId
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _item.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _item.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _item.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _item.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _item.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _item.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _item.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _item.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _item.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _item.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _item.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _item.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _item.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _item.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _item.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _item.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _item.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _item.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _item.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _item.percent = _tmpPercent
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun getByUidLocalPathFileNameStatusBlock(uid: String, localPath: String, fileName: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): DownloadFile? {
      val _sql: String =
          "select * from download_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? and status != ? limit 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _columnIndexOfErrorMsg: Int = getColumnIndexOrThrow(_stmt, "ERROR_MSG")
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
        val _columnIndexOfPercent: Int = getColumnIndexOrThrow(_stmt, "percent")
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
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _result.fid = _tmpFid
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _result.url = _tmpUrl
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          _result.parentId = _tmpParentId
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          _result.localPath = _tmpLocalPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _result.fileName = _tmpFileName
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.status = _tmpStatus
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          _result.size = _tmpSize
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _stmt.getLong(_columnIndexOfDownloadSize)
          _result.downloadSize = _tmpDownloadSize
          val _tmpTaskId: Int
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId).toInt()
          _result.taskId = _tmpTaskId
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          _result.thumb = _tmpThumb
          val _tmpSpeed: String?
          if (_stmt.isNull(_columnIndexOfSpeed)) {
            _tmpSpeed = null
          } else {
            _tmpSpeed = _stmt.getText(_columnIndexOfSpeed)
          }
          _result.speed = _tmpSpeed
          val _tmpErrorMsg: String?
          if (_stmt.isNull(_columnIndexOfErrorMsg)) {
            _tmpErrorMsg = null
          } else {
            _tmpErrorMsg = _stmt.getText(_columnIndexOfErrorMsg)
          }
          _result.errorMsg = _tmpErrorMsg
          val _tmpShareFid: String?
          if (_stmt.isNull(_columnIndexOfShareFid)) {
            _tmpShareFid = null
          } else {
            _tmpShareFid = _stmt.getText(_columnIndexOfShareFid)
          }
          _result.shareFid = _tmpShareFid
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          _result.fromUid = _tmpFromUid
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _result.userId = _tmpUserId
          val _tmpVip_link: Int
          _tmpVip_link = _stmt.getLong(_columnIndexOfVipLink).toInt()
          _result.vip_link = _tmpVip_link
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _result.quality = _tmpQuality
          val _tmpOss_fid: String?
          if (_stmt.isNull(_columnIndexOfOssFid)) {
            _tmpOss_fid = null
          } else {
            _tmpOss_fid = _stmt.getText(_columnIndexOfOssFid)
          }
          _result.oss_fid = _tmpOss_fid
          val _tmpMusic_list: String?
          if (_stmt.isNull(_columnIndexOfMusicList)) {
            _tmpMusic_list = null
          } else {
            _tmpMusic_list = _stmt.getText(_columnIndexOfMusicList)
          }
          _result.music_list = _tmpMusic_list
          val _tmpUpdateTime: Long
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
          _result.updateTime = _tmpUpdateTime
          val _tmpRuntime: Int
          _tmpRuntime = _stmt.getLong(_columnIndexOfRuntime).toInt()
          _result.runtime = _tmpRuntime
          val _tmpImdbId: String?
          if (_stmt.isNull(_columnIndexOfImdbId)) {
            _tmpImdbId = null
          } else {
            _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          }
          _result.imdbId = _tmpImdbId
          val _tmpParentImdbId: String?
          if (_stmt.isNull(_columnIndexOfParentImdbId)) {
            _tmpParentImdbId = null
          } else {
            _tmpParentImdbId = _stmt.getText(_columnIndexOfParentImdbId)
          }
          _result.parentImdbId = _tmpParentImdbId
          val _tmpHls: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHls).toInt()
          _tmpHls = _tmp != 0
          _result.isHls = _tmpHls
          val _tmpPercent: Float
          _tmpPercent = _stmt.getDouble(_columnIndexOfPercent).toFloat()
          _result.percent = _tmpPercent
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun runInsert(
      impl: DownloadFileDao_FebBoxDeviceDatabase_Impl,
      items: Array<out DownloadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__insertAdapterOfDownloadFile.insert(connection, items)
      return Unit
    }

    @JvmStatic
    public fun runUpdate(
      impl: DownloadFileDao_FebBoxDeviceDatabase_Impl,
      items: Array<out DownloadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__updateAdapterOfDownloadFile.handleMultiple(connection, items)

    @JvmStatic
    public fun runDelete(
      impl: DownloadFileDao_FebBoxDeviceDatabase_Impl,
      items: Array<out DownloadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__deleteAdapterOfDownloadFile.handleMultiple(connection, items)

    @JvmStatic
    public fun runUpdateList(
      impl: DownloadFileDao_FebBoxDeviceDatabase_Impl,
      items: List<DownloadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__updateAdapterOfDownloadFile.handleMultiple(connection, items)

    @JvmStatic
    public fun runDeleteList(
      impl: DownloadFileDao_FebBoxDeviceDatabase_Impl,
      items: List<DownloadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__deleteAdapterOfDownloadFile.handleMultiple(connection, items)

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
