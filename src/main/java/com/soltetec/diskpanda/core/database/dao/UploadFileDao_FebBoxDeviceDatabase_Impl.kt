package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.UploadFile
import javax.annotation.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class UploadFileDao_FebBoxDeviceDatabase_Impl(
  __db: RoomDatabase,
) : UploadFileDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfUploadFile: EntityInsertAdapter<UploadFile>

  private val __deleteAdapterOfUploadFile: EntityDeleteOrUpdateAdapter<UploadFile>

  private val __updateAdapterOfUploadFile: EntityDeleteOrUpdateAdapter<UploadFile>

  init {
    this.__db = __db
    this.__insertAdapterOfUploadFile = UploadFileInsertAdapter()
    this.__deleteAdapterOfUploadFile = UploadFileDeleteAdapter()
    this.__updateAdapterOfUploadFile = UploadFileUpdateAdapter()
  }

  public override fun getCountByParentIdStream(uid: String, parentId: String): Flow<Int> {
    val _sql: String =
        "select count(*) from upload_file where USER_ID = ? and PARENT_ID = ?"
    return createFlow(__db, false, arrayOf("upload_file"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, parentId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override fun insert(vararg uploadFile: UploadFile) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUploadFile.insert(_connection, uploadFile)
    }
  }

  public override fun insertList(uploadFile: ArrayList<UploadFile>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUploadFile.insert(_connection, uploadFile)
    }
  }

  public override fun delete(vararg uploadFile: UploadFile) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfUploadFile.handleMultiple(_connection, uploadFile)
    }
  }

  public override fun update(vararg uploadFile: UploadFile) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfUploadFile.handleMultiple(_connection, uploadFile)
    }
  }

  public override fun getByUidFid(uid: String, fid: String): UploadFile? {
    val _sql: String = "select * from upload_file where USER_ID = ? and fid = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fid)
        val _columns: UploadFileColumns = UploadFileColumns(_stmt)
        val _result: UploadFile?
        if (_stmt.step()) {
          _result = _stmt.readUploadFile(_columns)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByUidAll(uid: String): List<UploadFile> {
    val _sql: String = "select * from upload_file where USER_ID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        return@performBlocking _stmt.readUploadFiles()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByParentIdUidAll(uid: String, parentId: String): List<UploadFile> {
    val _sql: String = "select * from upload_file where USER_ID = ? and PARENT_ID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, parentId)
        return@performBlocking _stmt.readUploadFiles()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByStatus(uid: String, status: Int): List<UploadFile> {
    return performBlocking(__db, true, false) { _connection -> selectByStatus(uid, status, _connection) }
  }

  public override fun getByStatusCount(
    uid: String,
    status: Int,
    count: Int,
  ): List<UploadFile> {
    return performBlocking(__db, true, false) { _connection -> selectByStatusCount(uid, status, count, _connection) }
  }

  public override fun getNotByStatus(uid: String, status: Int): List<UploadFile> {
    return performBlocking(__db, true, false) { _connection -> selectNotByStatus(uid, status, _connection) }
  }

  public override fun getByUriPath(uriPath: String): UploadFile? {
    val _sql: String = "select * from upload_file where URI_PATH = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uriPath)
        val _columns: UploadFileColumns = UploadFileColumns(_stmt)
        val _result: UploadFile?
        if (_stmt.step()) {
          _result = _stmt.readUploadFile(_columns)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getBlankUriByUidParentId(uid: String, parentId: String): List<UploadFile> {
    val _sql: String = "select * from upload_file where USER_ID = ? and PARENT_ID = ? and (URI_PATH is null or URI_PATH = '')"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, parentId)
        return@performBlocking _stmt.readUploadFiles()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByUidLocalPathFilename(
    uid: String,
    localPath: String,
    filename: String,
  ): UploadFile? {
    val _sql: String = "select * from upload_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, localPath)
        _argIndex = 3
        _stmt.bindText(_argIndex, filename)
        val _columns: UploadFileColumns = UploadFileColumns(_stmt)
        val _result: UploadFile?
        if (_stmt.step()) {
          _result = _stmt.readUploadFile(_columns)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllByParentIdStream(uid: String, parentId: String): Flow<List<UploadFile>> {
    val _sql: String = "select * from upload_file where USER_ID = ? and PARENT_ID = ?"
    return createFlow(__db, false, arrayOf("upload_file"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, parentId)
        return@createFlow _stmt.readUploadFiles()
      } finally {
        _stmt.close()
      }
    })
  }

  public override fun getAllByParentIdsStream(uid: String, parentIds: List<String>):
      Flow<List<UploadFile>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("select * from upload_file where USER_ID = ? and PARENT_ID IN (")
    val _inputSize: Int = parentIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("upload_file"), { _connection -> selectAllByParentIdsStream(_sql, uid, parentIds, _connection) })
  }

  public override fun getByUidParentIdUriPath(
    uid: String,
    parentId: String,
    uriPath: String,
  ): UploadFile? {
    val _sql: String =
        "select * from upload_file where USER_ID = ? and PARENT_ID = ? and URI_PATH = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, parentId)
        _argIndex = 3
        _stmt.bindText(_argIndex, uriPath)
        val _columns: UploadFileColumns = UploadFileColumns(_stmt)
        val _result: UploadFile?
        if (_stmt.step()) {
          _result = _stmt.readUploadFile(_columns)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun updateList(uploadFile: List<UploadFile>) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfUploadFile.handleMultiple(_connection, uploadFile)
    }
  }

  public override fun deleteList(uploadFiles: List<UploadFile>) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfUploadFile.handleMultiple(_connection, uploadFiles)
    }
  }

  public override fun getUploadingCountByParentIdStream(uid: String, parentId: String): Flow<Int> {
    val _sql: String =
        "select count(*) from upload_file where USER_ID = ? and PARENT_ID = ? and (status = 1 or status = 2 or status = 6)"
    return createFlow(__db, false, arrayOf("upload_file"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, parentId)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override fun getUploadingCount(uid: String): Int {
    val _sql: String =
        "select count(*) from upload_file where USER_ID = ? and (status = 1 or status = 2 or status = 6)"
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
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getNotFinishAndPauseFiles(uid: String): List<UploadFile> {
    val _sql: String = "select * from upload_file where USER_ID = ? and status != 3 and status != 5"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        return@performBlocking _stmt.readUploadFiles()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getUploadingCountFlow(uid: String): Flow<Long> {
    val _sql: String =
        "select count(*) from upload_file where USER_ID = ? and (status = 1 or status = 2 or status = 6)"
    return createFlow(__db, false, arrayOf("upload_file"), { _connection ->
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
          _result = 0L
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Column positions of the upload_file table, resolved once per statement before any row is read.
   */
  private class UploadFileColumns(statement: SQLiteStatement) {
    val indexOfId: Int = getColumnIndexOrThrow(statement, "_id")
    val indexOfFid: Int = getColumnIndexOrThrow(statement, "FID")
    val indexOfSize: Int = getColumnIndexOrThrow(statement, "SIZE")
    val indexOfAddTime: Int = getColumnIndexOrThrow(statement, "ADD_TIME")
    val indexOfChunkSize: Int = getColumnIndexOrThrow(statement, "CHUNK_SIZE")
    val indexOfChunkCount: Int = getColumnIndexOrThrow(statement, "CHUNK_COUNT")
    val indexOfNotUpload: Int = getColumnIndexOrThrow(statement, "NOT_UPLOAD")
    val indexOfUploadSize: Int = getColumnIndexOrThrow(statement, "UPLOAD_SIZE")
    val indexOfFileName: Int = getColumnIndexOrThrow(statement, "FILE_NAME")
    val indexOfStatus: Int = getColumnIndexOrThrow(statement, "STATUS")
    val indexOfParentId: Int = getColumnIndexOrThrow(statement, "PARENT_ID")
    val indexOfHash: Int = getColumnIndexOrThrow(statement, "HASH")
    val indexOfApiChunk: Int = getColumnIndexOrThrow(statement, "API_CHUNK")
    val indexOfApiQuery: Int = getColumnIndexOrThrow(statement, "API_QUERY")
    val indexOfServerPath: Int = getColumnIndexOrThrow(statement, "SERVER_PATH")
    val indexOfServerId: Int = getColumnIndexOrThrow(statement, "SERVER_ID")
    val indexOfPath: Int = getColumnIndexOrThrow(statement, "PATH")
    val indexOfLocalPath: Int = getColumnIndexOrThrow(statement, "LOCAL_PATH")
    val indexOfThumb: Int = getColumnIndexOrThrow(statement, "THUMB")
    val indexOfCachePath: Int = getColumnIndexOrThrow(statement, "CACHE_PATH")
    val indexOfUriPath: Int = getColumnIndexOrThrow(statement, "URI_PATH")
    val indexOfShareFileId: Int = getColumnIndexOrThrow(statement, "SHARE_FILE_ID")
    val indexOfFromUid: Int = getColumnIndexOrThrow(statement, "FROM_UID")
    val indexOfCover: Int = getColumnIndexOrThrow(statement, "COVER")
    val indexOfUserId: Int = getColumnIndexOrThrow(statement, "USER_ID")
    val indexOfParentPath: Int = getColumnIndexOrThrow(statement, "PARENT_PATH")
    val indexOfParentLocalPath: Int = getColumnIndexOrThrow(statement, "PARENT_LOCAL_PATH")
    val indexOfFileCreateTime: Int = getColumnIndexOrThrow(statement, "FILE_CREATE_TIME")
    val indexOfFileModifiedTime: Int = getColumnIndexOrThrow(statement, "FILE_MODIFIED_TIME")
  }

  public companion object {
    @JvmStatic
    public fun selectByStatusCount(uid: String, status: Int, count: Int, _connection: androidx.sqlite.SQLiteConnection): List<UploadFile> {
      val _sql: String = "select * from upload_file where USER_ID = ? and status = ? limit ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, count.toLong())
        return _stmt.readUploadFiles()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun selectByStatus(uid: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): List<UploadFile> {
      val _sql: String = "select * from upload_file where USER_ID = ? and status = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindLong(_argIndex, status.toLong())
        return _stmt.readUploadFiles()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun selectNotByStatus(uid: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): List<UploadFile> {
      val _sql: String = "select * from upload_file where USER_ID = ? and status != ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindLong(_argIndex, status.toLong())
        return _stmt.readUploadFiles()
      } finally {
        _stmt.close()
      }
    }

    private fun SQLiteStatement.readUploadFile(_columns: UploadFileColumns): UploadFile {
      val _result: UploadFile = UploadFile()
      val _tmpId: Long?
      if (isNull(_columns.indexOfId)) {
        _tmpId = null
      } else {
        _tmpId = getLong(_columns.indexOfId)
      }
      _result.id = _tmpId
      val _tmpFid: String?
      if (isNull(_columns.indexOfFid)) {
        _tmpFid = null
      } else {
        _tmpFid = getText(_columns.indexOfFid)
      }
      _result.fid = _tmpFid
      val _tmpSize: Long
      _tmpSize = getLong(_columns.indexOfSize)
      _result.size = _tmpSize
      val _tmpAddTime: Long
      _tmpAddTime = getLong(_columns.indexOfAddTime)
      _result.addTime = _tmpAddTime
      val _tmpChunkSize: Long
      _tmpChunkSize = getLong(_columns.indexOfChunkSize)
      _result.chunkSize = _tmpChunkSize
      val _tmpChunkCount: Int
      _tmpChunkCount = getLong(_columns.indexOfChunkCount).toInt()
      _result.chunkCount = _tmpChunkCount
      val _tmpNotUpload: String?
      if (isNull(_columns.indexOfNotUpload)) {
        _tmpNotUpload = null
      } else {
        _tmpNotUpload = getText(_columns.indexOfNotUpload)
      }
      _result.notUpload = _tmpNotUpload
      val _tmpUploadSize: Long
      _tmpUploadSize = getLong(_columns.indexOfUploadSize)
      _result.uploadSize = _tmpUploadSize
      val _tmpFileName: String?
      if (isNull(_columns.indexOfFileName)) {
        _tmpFileName = null
      } else {
        _tmpFileName = getText(_columns.indexOfFileName)
      }
      _result.fileName = _tmpFileName
      val _tmpStatus: Int
      _tmpStatus = getLong(_columns.indexOfStatus).toInt()
      _result.status = _tmpStatus
      val _tmpParentId: String?
      if (isNull(_columns.indexOfParentId)) {
        _tmpParentId = null
      } else {
        _tmpParentId = getText(_columns.indexOfParentId)
      }
      _result.parentId = _tmpParentId
      val _tmpHash: String?
      if (isNull(_columns.indexOfHash)) {
        _tmpHash = null
      } else {
        _tmpHash = getText(_columns.indexOfHash)
      }
      _result.hash = _tmpHash
      val _tmpApi_chunk: String?
      if (isNull(_columns.indexOfApiChunk)) {
        _tmpApi_chunk = null
      } else {
        _tmpApi_chunk = getText(_columns.indexOfApiChunk)
      }
      _result.api_chunk = _tmpApi_chunk
      val _tmpApi_query: String?
      if (isNull(_columns.indexOfApiQuery)) {
        _tmpApi_query = null
      } else {
        _tmpApi_query = getText(_columns.indexOfApiQuery)
      }
      _result.api_query = _tmpApi_query
      val _tmpServer_path: String?
      if (isNull(_columns.indexOfServerPath)) {
        _tmpServer_path = null
      } else {
        _tmpServer_path = getText(_columns.indexOfServerPath)
      }
      _result.server_path = _tmpServer_path
      val _tmpServer_id: String?
      if (isNull(_columns.indexOfServerId)) {
        _tmpServer_id = null
      } else {
        _tmpServer_id = getText(_columns.indexOfServerId)
      }
      _result.server_id = _tmpServer_id
      val _tmpPath: String?
      if (isNull(_columns.indexOfPath)) {
        _tmpPath = null
      } else {
        _tmpPath = getText(_columns.indexOfPath)
      }
      _result.path = _tmpPath
      val _tmpLocalPath: String?
      if (isNull(_columns.indexOfLocalPath)) {
        _tmpLocalPath = null
      } else {
        _tmpLocalPath = getText(_columns.indexOfLocalPath)
      }
      _result.localPath = _tmpLocalPath
      val _tmpThumb: String?
      if (isNull(_columns.indexOfThumb)) {
        _tmpThumb = null
      } else {
        _tmpThumb = getText(_columns.indexOfThumb)
      }
      _result.thumb = _tmpThumb
      val _tmpCachePath: String?
      if (isNull(_columns.indexOfCachePath)) {
        _tmpCachePath = null
      } else {
        _tmpCachePath = getText(_columns.indexOfCachePath)
      }
      _result.cachePath = _tmpCachePath
      val _tmpUriPath: String?
      if (isNull(_columns.indexOfUriPath)) {
        _tmpUriPath = null
      } else {
        _tmpUriPath = getText(_columns.indexOfUriPath)
      }
      _result.uriPath = _tmpUriPath
      val _tmpShareFileId: String?
      if (isNull(_columns.indexOfShareFileId)) {
        _tmpShareFileId = null
      } else {
        _tmpShareFileId = getText(_columns.indexOfShareFileId)
      }
      _result.shareFileId = _tmpShareFileId
      val _tmpFromUid: String?
      if (isNull(_columns.indexOfFromUid)) {
        _tmpFromUid = null
      } else {
        _tmpFromUid = getText(_columns.indexOfFromUid)
      }
      _result.fromUid = _tmpFromUid
      val _tmpCover: Int
      _tmpCover = getLong(_columns.indexOfCover).toInt()
      _result.cover = _tmpCover
      val _tmpUserId: String?
      if (isNull(_columns.indexOfUserId)) {
        _tmpUserId = null
      } else {
        _tmpUserId = getText(_columns.indexOfUserId)
      }
      _result.userId = _tmpUserId
      val _tmpParentPath: String?
      if (isNull(_columns.indexOfParentPath)) {
        _tmpParentPath = null
      } else {
        _tmpParentPath = getText(_columns.indexOfParentPath)
      }
      _result.parentPath = _tmpParentPath
      val _tmpParentLocalPath: String?
      if (isNull(_columns.indexOfParentLocalPath)) {
        _tmpParentLocalPath = null
      } else {
        _tmpParentLocalPath = getText(_columns.indexOfParentLocalPath)
      }
      _result.parentLocalPath = _tmpParentLocalPath
      val _tmpFileCreateTime: Long
      _tmpFileCreateTime = getLong(_columns.indexOfFileCreateTime)
      _result.fileCreateTime = _tmpFileCreateTime
      val _tmpFileModifiedTime: Long
      _tmpFileModifiedTime = getLong(_columns.indexOfFileModifiedTime)
      _result.fileModifiedTime = _tmpFileModifiedTime
      return _result
    }

    private fun SQLiteStatement.readUploadFiles(): MutableList<UploadFile> {
      val _columns: UploadFileColumns = UploadFileColumns(this)
      val _result: MutableList<UploadFile> = mutableListOf()
      while (step()) {
        val _item: UploadFile = readUploadFile(_columns)
        _result.add(_item)
      }
      return _result
    }

    @JvmStatic
    public fun selectAllByParentIdsStream(_sql: String, uid: String, parentIds: List<String>, _connection: androidx.sqlite.SQLiteConnection): List<UploadFile> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        for (_item: String in parentIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        return _stmt.readUploadFiles()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun runInsert(
      impl: UploadFileDao_FebBoxDeviceDatabase_Impl,
      items: Array<out UploadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__insertAdapterOfUploadFile.insert(connection, items)
      return Unit
    }

    @JvmStatic
    public fun runUpdate(
      impl: UploadFileDao_FebBoxDeviceDatabase_Impl,
      items: Array<out UploadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__updateAdapterOfUploadFile.handleMultiple(connection, items)

    @JvmStatic
    public fun runDelete(
      impl: UploadFileDao_FebBoxDeviceDatabase_Impl,
      items: Array<out UploadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__deleteAdapterOfUploadFile.handleMultiple(connection, items)

    @JvmStatic
    public fun runUpdateList(
      impl: UploadFileDao_FebBoxDeviceDatabase_Impl,
      items: List<UploadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__updateAdapterOfUploadFile.handleMultiple(connection, items)

    @JvmStatic
    public fun runDeleteList(
      impl: UploadFileDao_FebBoxDeviceDatabase_Impl,
      items: List<UploadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__deleteAdapterOfUploadFile.handleMultiple(connection, items)

    public val requiredConverters: List<KClass<*>>
      get() = listOf()
  }
}
