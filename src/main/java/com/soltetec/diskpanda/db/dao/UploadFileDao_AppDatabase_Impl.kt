/*
 * Stores and looks up UploadFile records in the upload_file table of a Room database. Each
 * object's 29 properties are bound to statement parameters, and rows are read back into new
 * UploadFile instances. Writes go through three statement adapters built once in init:
 * insert-or-ignore, delete by _id, and update-or-abort by _id, each run inside a blocking write
 * transaction. Reads either block the calling thread through performBlocking, or return cold Flows
 * from createFlow that re-run their query whenever upload_file changes. Every read except
 * getByUriPath filters on USER_ID, so rows stored with a null userId are reachable only through
 * that lookup or through the entity's own id.
 */
package com.soltetec.diskpanda.db.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.UploadFile
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Silences the listed warning categories for the whole class. It has no effect on what runs, and
 * removing it changes only diagnostics.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@StabilityInferred(parameters = 0)
public class UploadFileDao_AppDatabase_Impl(
  __db: RoomDatabase,
) : UploadFileDao {
  /**
   * Database that every statement runs against. The write methods hand it to performBlocking,
   * which picks a connection and opens the transaction. The stream methods hand it to createFlow,
   * which also watches the upload_file table for changes.
   */
  private val __db: RoomDatabase
  /**
   * Created once in init and reused by insert and insertList. It holds only the SQL text and the
   * bind logic, so one instance serves whatever connection each call receives.
   */
  private val __insertAdapterOfUploadFile: EntityInsertAdapter<UploadFile>
  /**
   * Deletes by primary key only. It is used by delete and deleteList, and it binds nothing but the
   * entity's id.
   */
  private val __deleteAdapterOfUploadFile: EntityDeleteOrUpdateAdapter<UploadFile>
  /**
   * Rewrites every column of the row whose _id matches the entity's id. It is used by update and
   * updateList.
   */
  private val __updateAdapterOfUploadFile: EntityDeleteOrUpdateAdapter<UploadFile>
  /**
   * Assigns the database before building the adapters, so all four fields are set before any DAO
   * method can run. The adapters touch the database only when a method later passes them a
   * connection.
   */
  init {
    this.__db = __db
    // Binds all 29 columns in the order listed in its SQL. Parameter n must stay paired with the
    // n-th column name. SQLite stores values of a mismatched type without complaint, so a shifted
    // index would usually write data into the wrong column silently rather than fail.
    this.__insertAdapterOfUploadFile = object : EntityInsertAdapter<UploadFile>() {
      // OR IGNORE makes a row that would break a table constraint, such as an already used key, be
      // skipped with no error. Inserting an entity whose id already exists therefore leaves the
      // stored row exactly as it was. Changing an existing record needs update instead.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `upload_file` (`_id`,`FID`,`SIZE`,`ADD_TIME`,`CHUNK_SIZE`,`CHUNK_COUNT`,`NOT_UPLOAD`,`UPLOAD_SIZE`,`FILE_NAME`,`STATUS`,`PARENT_ID`,`HASH`,`API_CHUNK`,`API_QUERY`,`SERVER_PATH`,`SERVER_ID`,`PATH`,`LOCAL_PATH`,`THUMB`,`CACHE_PATH`,`URI_PATH`,`SHARE_FILE_ID`,`FROM_UID`,`COVER`,`USER_ID`,`PARENT_PATH`,`PARENT_LOCAL_PATH`,`FILE_CREATE_TIME`,`FILE_MODIFIED_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each nullable property goes through an explicit null check, because bindText and bindLong
      // take non-null values and NULL needs its own call. The Long and Int properties are bound
      // directly, since they cannot be null.
      protected override fun bind(statement: SQLiteStatement, entity: UploadFile) {
        val _tmpId: Long? = entity.id
        // A null id binds SQL NULL into _id, and the statement itself picks no key value. Nothing
        // in this adapter writes a key back into the entity, so after insert the in-memory
        // object's id is whatever it was before.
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
        // size, addTime, chunkSize and uploadSize are non-null Longs, so these columns always
        // receive a number from this adapter and never NULL.
        statement.bindLong(3, entity.size)
        statement.bindLong(4, entity.addTime)
        statement.bindLong(5, entity.chunkSize)
        // chunkCount is an Int widened to Long for binding. Widening keeps every Int exactly, so
        // -1 binds as -1 and Int.MAX_VALUE as 2147483647.
        statement.bindLong(6, entity.chunkCount.toLong())
        val _tmpNotUpload: String? = entity.notUpload
        if (_tmpNotUpload == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpNotUpload)
        }
        statement.bindLong(8, entity.uploadSize)
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpFileName)
        }
        // status is stored as a plain integer. The read queries below test specific values of it
        // (1, 2 and 6 in the counts, 3 and 5 in getNotFinishAndPauseFiles), so code that writes
        // status must use the same numbers those queries compare against.
        statement.bindLong(10, entity.status.toLong())
        val _tmpParentId: String? = entity.parentId
        if (_tmpParentId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpParentId)
        }
        val _tmpHash: String? = entity.hash
        if (_tmpHash == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpHash)
        }
        val _tmpApi_chunk: String? = entity.api_chunk
        if (_tmpApi_chunk == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpApi_chunk)
        }
        val _tmpApi_query: String? = entity.api_query
        if (_tmpApi_query == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpApi_query)
        }
        val _tmpServer_path: String? = entity.server_path
        if (_tmpServer_path == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpServer_path)
        }
        val _tmpServer_id: String? = entity.server_id
        if (_tmpServer_id == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpServer_id)
        }
        val _tmpPath: String? = entity.path
        if (_tmpPath == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpPath)
        }
        val _tmpLocalPath: String? = entity.localPath
        if (_tmpLocalPath == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpLocalPath)
        }
        val _tmpThumb: String? = entity.thumb
        if (_tmpThumb == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpThumb)
        }
        val _tmpCachePath: String? = entity.cachePath
        if (_tmpCachePath == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpCachePath)
        }
        val _tmpUriPath: String? = entity.uriPath
        if (_tmpUriPath == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpUriPath)
        }
        val _tmpShareFileId: String? = entity.shareFileId
        if (_tmpShareFileId == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpShareFileId)
        }
        val _tmpFromUid: String? = entity.fromUid
        if (_tmpFromUid == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpFromUid)
        }
        // cover is an Int like status and chunkCount. It is widened here and narrowed again with
        // toInt() when rows are read back.
        statement.bindLong(24, entity.cover.toLong())
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpUserId)
        }
        val _tmpParentPath: String? = entity.parentPath
        if (_tmpParentPath == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpParentPath)
        }
        val _tmpParentLocalPath: String? = entity.parentLocalPath
        if (_tmpParentLocalPath == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpParentLocalPath)
        }
        // The two file times are the last parameters, 28 and 29, matching the last two names in
        // the column list. A new column must be added both to the SQL text and as parameter 30
        // here, and the update adapter's WHERE parameter would then move to 31.
        statement.bindLong(28, entity.fileCreateTime)
        statement.bindLong(29, entity.fileModifiedTime)
      }
    }
    // Only the key matters for deletion. The entity's other 28 properties are ignored and may hold
    // any values, even stale ones.
    this.__deleteAdapterOfUploadFile = object : EntityDeleteOrUpdateAdapter<UploadFile>() {
      // In SQL a comparison with NULL is never true, so `_id = NULL` matches nothing. An entity
      // whose id is null therefore deletes no row and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `upload_file` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UploadFile) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
    // Binds the same 29 values in the same order as the insert adapter, then binds the id again as
    // parameter 30 for the WHERE clause.
    this.__updateAdapterOfUploadFile = object : EntityDeleteOrUpdateAdapter<UploadFile>() {
      // OR ABORT means a constraint failure stops this statement with an error instead of skipping
      // the row. Because the write methods run inside a transaction, that error also keeps earlier
      // rows of the same call from being committed. An entity whose _id matches no row is simply
      // left unapplied, without error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `upload_file` SET `_id` = ?,`FID` = ?,`SIZE` = ?,`ADD_TIME` = ?,`CHUNK_SIZE` = ?,`CHUNK_COUNT` = ?,`NOT_UPLOAD` = ?,`UPLOAD_SIZE` = ?,`FILE_NAME` = ?,`STATUS` = ?,`PARENT_ID` = ?,`HASH` = ?,`API_CHUNK` = ?,`API_QUERY` = ?,`SERVER_PATH` = ?,`SERVER_ID` = ?,`PATH` = ?,`LOCAL_PATH` = ?,`THUMB` = ?,`CACHE_PATH` = ?,`URI_PATH` = ?,`SHARE_FILE_ID` = ?,`FROM_UID` = ?,`COVER` = ?,`USER_ID` = ?,`PARENT_PATH` = ?,`PARENT_LOCAL_PATH` = ?,`FILE_CREATE_TIME` = ?,`FILE_MODIFIED_TIME` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UploadFile) {
        // Parameter 1 sets _id to the entity's own id, which is the same value the WHERE clause
        // matches. The key is rewritten to itself, so this adapter never changes a row's key.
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
        statement.bindLong(3, entity.size)
        statement.bindLong(4, entity.addTime)
        statement.bindLong(5, entity.chunkSize)
        statement.bindLong(6, entity.chunkCount.toLong())
        val _tmpNotUpload: String? = entity.notUpload
        if (_tmpNotUpload == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpNotUpload)
        }
        statement.bindLong(8, entity.uploadSize)
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpFileName)
        }
        statement.bindLong(10, entity.status.toLong())
        val _tmpParentId: String? = entity.parentId
        if (_tmpParentId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpParentId)
        }
        val _tmpHash: String? = entity.hash
        if (_tmpHash == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpHash)
        }
        val _tmpApi_chunk: String? = entity.api_chunk
        if (_tmpApi_chunk == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpApi_chunk)
        }
        val _tmpApi_query: String? = entity.api_query
        if (_tmpApi_query == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpApi_query)
        }
        val _tmpServer_path: String? = entity.server_path
        if (_tmpServer_path == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpServer_path)
        }
        val _tmpServer_id: String? = entity.server_id
        if (_tmpServer_id == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpServer_id)
        }
        val _tmpPath: String? = entity.path
        if (_tmpPath == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpPath)
        }
        val _tmpLocalPath: String? = entity.localPath
        if (_tmpLocalPath == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpLocalPath)
        }
        val _tmpThumb: String? = entity.thumb
        if (_tmpThumb == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpThumb)
        }
        val _tmpCachePath: String? = entity.cachePath
        if (_tmpCachePath == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpCachePath)
        }
        val _tmpUriPath: String? = entity.uriPath
        if (_tmpUriPath == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpUriPath)
        }
        val _tmpShareFileId: String? = entity.shareFileId
        if (_tmpShareFileId == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpShareFileId)
        }
        val _tmpFromUid: String? = entity.fromUid
        if (_tmpFromUid == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpFromUid)
        }
        statement.bindLong(24, entity.cover.toLong())
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpUserId)
        }
        val _tmpParentPath: String? = entity.parentPath
        if (_tmpParentPath == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpParentPath)
        }
        val _tmpParentLocalPath: String? = entity.parentLocalPath
        if (_tmpParentLocalPath == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpParentLocalPath)
        }
        statement.bindLong(28, entity.fileCreateTime)
        statement.bindLong(29, entity.fileModifiedTime)
        // Parameter 30 feeds WHERE `_id` = ?. As with delete, a null id matches nothing, so
        // updating an entity that still has a null id changes no row.
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(30)
        } else {
          statement.bindLong(30, _tmpId_1)
        }
      }
    }
  }

  /**
   * Inserts each given entity within one write transaction. Nothing is returned, so the keys of
   * new rows are not reported back. Callers that need a key must read the row again, for example
   * with getByUidFid. Entities that hit a constraint are skipped under OR IGNORE.
   */
  public override fun insert(vararg uploadFile: UploadFile) {
    // The arguments false and true request a writable connection and a transaction. The call
    // blocks the current thread until the transaction ends, so it belongs off the UI thread.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUploadFile.insert(_connection, uploadFile)
    }
  }

  /**
   * Same as insert but takes an ArrayList. Every element goes through the same OR IGNORE statement
   * within a single transaction, and an element that conflicts with an existing row or with an
   * earlier element is skipped.
   */
  public override fun insertList(uploadFile: ArrayList<UploadFile>): Unit {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUploadFile.insert(_connection, uploadFile)
    }
  }

  /**
   * Deletes each entity by its _id in one transaction. The count of affected rows is dropped, so
   * callers cannot tell whether any row existed. A duplicate entity in the array only repeats a
   * delete that then matches nothing.
   */
  public override fun delete(vararg uploadFile: UploadFile) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfUploadFile.handleMultiple(_connection, uploadFile)
    }
  }

  /**
   * List form of delete. Elements are matched by id only, so objects built from scratch with a
   * null id delete nothing.
   */
  public override fun deleteList(uploadFiles: List<UploadFile>) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfUploadFile.handleMultiple(_connection, uploadFiles)
    }
  }

  /**
   * Rewrites every column of each entity's row in one transaction. All properties are written, so
   * an object holding stale values overwrites newer values stored in the table.
   */
  public override fun update(vararg uploadFile: UploadFile) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfUploadFile.handleMultiple(_connection, uploadFile)
    }
  }

  /**
   * List form of update. If any element fails a constraint under OR ABORT, the exception leaves
   * this method and none of the call's changes are committed.
   */
  public override fun updateList(uploadFile: List<UploadFile>) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfUploadFile.handleMultiple(_connection, uploadFile)
    }
  }

  /**
   * Returns every row whose USER_ID equals uid as new UploadFile objects. When nothing matches,
   * the result is an empty list, never null. There is no ORDER BY, so the order is whatever
   * SQLite's scan produces.
   */
  public override fun getByUidAll(uid: String): List<UploadFile> {
    val _sql: String = "select * from upload_file where USER_ID = ?"
    // true and false request a read-only connection without a transaction. Two separate read calls
    // may therefore see different table states if a write lands between them.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the prepared statement on every path, including when a column
      // lookup throws or a row conversion fails partway through.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        // Column positions are looked up by name once, before the loop, and the loop then reads by
        // index. If the result lacks any of these names, getColumnIndexOrThrow throws and the
        // whole query fails rather than returning half-filled objects.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _columnIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _columnIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _columnIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _columnIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _columnIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _columnIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _columnIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _columnIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _columnIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _columnIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _columnIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf()
        // step() moves to the next row and returns false after the last one. An empty result ends
        // the loop at once and yields the empty list.
        while (_stmt.step()) {
          val _item: UploadFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          // Text columns are checked with isNull before getText, so a stored NULL becomes a Kotlin
          // null on the nullable property instead of being read as text.
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          val _tmpSize: Long
          // SIZE is read without an isNull check because size is a non-null Long. Under SQLite's
          // integer conversion, a NULL in this column would come back as 0.
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpChunkSize: Long
          _tmpChunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          val _tmpChunkCount: Int
          // CHUNK_COUNT is read as a 64-bit value and then narrowed with toInt(), which keeps only
          // the low 32 bits. For example, 4294967297 becomes 1, so stored counts must fit in an
          // Int to round-trip unchanged.
          _tmpChunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          val _tmpNotUpload: String?
          if (_stmt.isNull(_columnIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_columnIndexOfNotUpload)
          }
          val _tmpUploadSize: Long
          _tmpUploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpStatus: Int
          // STATUS goes through the same toInt() narrowing. Values written by the adapters come
          // from an Int, so they always fit.
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_columnIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_columnIndexOfApiChunk)
          }
          val _tmpApi_query: String?
          if (_stmt.isNull(_columnIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_columnIndexOfApiQuery)
          }
          val _tmpServer_path: String?
          if (_stmt.isNull(_columnIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_columnIndexOfServerPath)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpCachePath: String?
          if (_stmt.isNull(_columnIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_columnIndexOfCachePath)
          }
          val _tmpUriPath: String?
          if (_stmt.isNull(_columnIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_columnIndexOfUriPath)
          }
          val _tmpShareFileId: String?
          if (_stmt.isNull(_columnIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_columnIndexOfShareFileId)
          }
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          val _tmpCover: Int
          _tmpCover = _stmt.getLong(_columnIndexOfCover).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpParentPath: String?
          if (_stmt.isNull(_columnIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_columnIndexOfParentPath)
          }
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_columnIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_columnIndexOfParentLocalPath)
          }
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpFileModifiedTime: Long
          _tmpFileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          // Each row gets a fresh UploadFile built with the no-argument constructor, then every
          // property is assigned. No object is shared between rows or between calls, so callers
          // may modify the results freely.
          _item = UploadFile()
          _item.id = _tmpId
          _item.fid = _tmpFid
          _item.size = _tmpSize
          _item.addTime = _tmpAddTime
          _item.chunkSize = _tmpChunkSize
          _item.chunkCount = _tmpChunkCount
          _item.notUpload = _tmpNotUpload
          _item.uploadSize = _tmpUploadSize
          _item.fileName = _tmpFileName
          _item.status = _tmpStatus
          _item.parentId = _tmpParentId
          _item.hash = _tmpHash
          _item.api_chunk = _tmpApi_chunk
          _item.api_query = _tmpApi_query
          _item.server_path = _tmpServer_path
          _item.server_id = _tmpServer_id
          _item.path = _tmpPath
          _item.localPath = _tmpLocalPath
          _item.thumb = _tmpThumb
          _item.cachePath = _tmpCachePath
          _item.uriPath = _tmpUriPath
          _item.shareFileId = _tmpShareFileId
          _item.fromUid = _tmpFromUid
          _item.cover = _tmpCover
          _item.userId = _tmpUserId
          _item.parentPath = _tmpParentPath
          _item.parentLocalPath = _tmpParentLocalPath
          _item.fileCreateTime = _tmpFileCreateTime
          _item.fileModifiedTime = _tmpFileModifiedTime
          _result.add(_item)
        }
        // The list is the block's value, and performBlocking returns it unchanged to the caller
        // after the statement is closed.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts this user's rows whose status is 1, 2 or 6, once and blocking. getUploadingCountFlow
   * runs the same SQL as a stream. The count arrives as a Long and is narrowed to Int here.
   */
  public override fun getUploadingCount(uid: String): Int {
    // The parentheses around the OR list are required. Without them, AND binds tighter, so
    // `USER_ID = ? and status = 1 or status = 2 or status = 6` would count status 2 and 6 rows of
    // every user.
    val _sql: String = "select count(*) from upload_file where USER_ID = ? and (status = 1 or status = 2 or status = 6)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        val _result: Int
        // count(*) always produces exactly one row, holding 0 when nothing matches. The else
        // branch is only a fallback for a missing row.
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

  /**
   * Emits the same count as getUploadingCount, but as a Flow<Long> and without narrowing. No query
   * runs until the flow is collected.
   */
  public override fun getUploadingCountFlow(uid: String): Flow<Long> {
    val _sql: String = "select count(*) from upload_file where USER_ID = ? and (status = 1 or status = 2 or status = 6)"
    // createFlow re-runs the block after each write to upload_file through this database, for any
    // user and any column. A busy table therefore makes every collector re-query often, even when
    // this user's count is unaffected.
    return createFlow(__db, false, arrayOf("upload_file"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        val _result: Long
        if (_stmt.step()) {
          val _tmp: Long
          // Kept as Long here, unlike the Int results of the other count methods.
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Like getUploadingCountFlow, but also restricted to one PARENT_ID, and the count is narrowed to
   * Int.
   */
  public override fun getUploadingCountByParentIdStream(uid: String, parentId: String): Flow<Int> {
    val _sql: String =
        "select count(*) from upload_file where USER_ID = ? and PARENT_ID = ? and (status = 1 or status = 2 or status = 6)"
    return createFlow(__db, false, arrayOf("upload_file"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        // Parameter 2 is parentId, matching the second ? in the SQL. uid must stay at 1 because
        // USER_ID comes first in the WHERE clause.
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
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns the first row found for this user with the given FID, or null when none matches.
   */
  public override fun getByUidFid(uid: String, fid: String): UploadFile? {
    // limit 1 has no ORDER BY, so if several rows share this uid and fid, which one is returned is
    // not fixed. The lowercase fid names the FID column, because SQLite identifiers ignore case.
    val _sql: String = "select * from upload_file where USER_ID = ? and fid = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _columnIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _columnIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _columnIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _columnIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _columnIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _columnIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _columnIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _columnIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _columnIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _columnIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _columnIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        // Declared without a value and assigned on exactly one branch below. The block therefore
        // yields either a fully filled object or null.
        val _result: UploadFile?
        if (_stmt.step()) {
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            // _id is read through isNull because id is nullable. A stored NULL key thus stays
            // distinct from a real key of 0.
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpChunkSize: Long
          _tmpChunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          val _tmpChunkCount: Int
          _tmpChunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          val _tmpNotUpload: String?
          if (_stmt.isNull(_columnIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_columnIndexOfNotUpload)
          }
          val _tmpUploadSize: Long
          _tmpUploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_columnIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_columnIndexOfApiChunk)
          }
          val _tmpApi_query: String?
          if (_stmt.isNull(_columnIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_columnIndexOfApiQuery)
          }
          val _tmpServer_path: String?
          if (_stmt.isNull(_columnIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_columnIndexOfServerPath)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpCachePath: String?
          if (_stmt.isNull(_columnIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_columnIndexOfCachePath)
          }
          val _tmpUriPath: String?
          if (_stmt.isNull(_columnIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_columnIndexOfUriPath)
          }
          val _tmpShareFileId: String?
          if (_stmt.isNull(_columnIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_columnIndexOfShareFileId)
          }
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          val _tmpCover: Int
          _tmpCover = _stmt.getLong(_columnIndexOfCover).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpParentPath: String?
          if (_stmt.isNull(_columnIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_columnIndexOfParentPath)
          }
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_columnIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_columnIndexOfParentLocalPath)
          }
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpFileModifiedTime: Long
          _tmpFileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _result = UploadFile()
          _result.id = _tmpId
          _result.fid = _tmpFid
          _result.size = _tmpSize
          _result.addTime = _tmpAddTime
          _result.chunkSize = _tmpChunkSize
          _result.chunkCount = _tmpChunkCount
          _result.notUpload = _tmpNotUpload
          _result.uploadSize = _tmpUploadSize
          _result.fileName = _tmpFileName
          _result.status = _tmpStatus
          _result.parentId = _tmpParentId
          _result.hash = _tmpHash
          _result.api_chunk = _tmpApi_chunk
          _result.api_query = _tmpApi_query
          _result.server_path = _tmpServer_path
          _result.server_id = _tmpServer_id
          _result.path = _tmpPath
          _result.localPath = _tmpLocalPath
          _result.thumb = _tmpThumb
          _result.cachePath = _tmpCachePath
          _result.uriPath = _tmpUriPath
          _result.shareFileId = _tmpShareFileId
          _result.fromUid = _tmpFromUid
          _result.cover = _tmpCover
          _result.userId = _tmpUserId
          _result.parentPath = _tmpParentPath
          _result.parentLocalPath = _tmpParentLocalPath
          _result.fileCreateTime = _tmpFileCreateTime
          _result.fileModifiedTime = _tmpFileModifiedTime
        } else {
          // No row matched, so the caller receives null rather than an empty UploadFile.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns at most count rows of this user that have the given status.
   */
  public override fun getByStatusCount(
    uid: String,
    status: Int,
    count: Int,
  ): List<UploadFile> {
    // LIMIT is bound as a parameter. A count of 0 returns no rows, and in SQLite a negative limit
    // means no limit at all. Without ORDER BY, which matching rows fill the limit is not fixed
    // from call to call.
    val _sql: String = "select * from upload_file where USER_ID = ? and status = ? limit ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        // status is bound as an integer, so it compares directly with the integer STATUS values
        // that the adapters store.
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, count.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _columnIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _columnIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _columnIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _columnIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _columnIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _columnIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _columnIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _columnIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _columnIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _columnIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _columnIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: UploadFile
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
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpChunkSize: Long
          _tmpChunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          val _tmpChunkCount: Int
          _tmpChunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          val _tmpNotUpload: String?
          if (_stmt.isNull(_columnIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_columnIndexOfNotUpload)
          }
          val _tmpUploadSize: Long
          _tmpUploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_columnIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_columnIndexOfApiChunk)
          }
          val _tmpApi_query: String?
          if (_stmt.isNull(_columnIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_columnIndexOfApiQuery)
          }
          val _tmpServer_path: String?
          if (_stmt.isNull(_columnIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_columnIndexOfServerPath)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpCachePath: String?
          if (_stmt.isNull(_columnIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_columnIndexOfCachePath)
          }
          val _tmpUriPath: String?
          if (_stmt.isNull(_columnIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_columnIndexOfUriPath)
          }
          val _tmpShareFileId: String?
          if (_stmt.isNull(_columnIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_columnIndexOfShareFileId)
          }
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          val _tmpCover: Int
          _tmpCover = _stmt.getLong(_columnIndexOfCover).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpParentPath: String?
          if (_stmt.isNull(_columnIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_columnIndexOfParentPath)
          }
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_columnIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_columnIndexOfParentLocalPath)
          }
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpFileModifiedTime: Long
          _tmpFileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _item = UploadFile()
          _item.id = _tmpId
          _item.fid = _tmpFid
          _item.size = _tmpSize
          _item.addTime = _tmpAddTime
          _item.chunkSize = _tmpChunkSize
          _item.chunkCount = _tmpChunkCount
          _item.notUpload = _tmpNotUpload
          _item.uploadSize = _tmpUploadSize
          _item.fileName = _tmpFileName
          _item.status = _tmpStatus
          _item.parentId = _tmpParentId
          _item.hash = _tmpHash
          _item.api_chunk = _tmpApi_chunk
          _item.api_query = _tmpApi_query
          _item.server_path = _tmpServer_path
          _item.server_id = _tmpServer_id
          _item.path = _tmpPath
          _item.localPath = _tmpLocalPath
          _item.thumb = _tmpThumb
          _item.cachePath = _tmpCachePath
          _item.uriPath = _tmpUriPath
          _item.shareFileId = _tmpShareFileId
          _item.fromUid = _tmpFromUid
          _item.cover = _tmpCover
          _item.userId = _tmpUserId
          _item.parentPath = _tmpParentPath
          _item.parentLocalPath = _tmpParentLocalPath
          _item.fileCreateTime = _tmpFileCreateTime
          _item.fileModifiedTime = _tmpFileModifiedTime
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds one row of this user under parentId whose URI_PATH equals uriPath exactly, or returns
   * null.
   */
  public override fun getByUidParentIdUriPath(
    uid: String,
    parentId: String,
    uriPath: String,
  ): UploadFile? {
    // All three conditions must hold. A row whose PARENT_ID or URI_PATH is NULL can never be
    // returned, because NULL compares equal to nothing.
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
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _columnIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _columnIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _columnIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _columnIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _columnIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _columnIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _columnIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _columnIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _columnIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _columnIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _columnIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: UploadFile?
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
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpChunkSize: Long
          _tmpChunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          val _tmpChunkCount: Int
          _tmpChunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          val _tmpNotUpload: String?
          if (_stmt.isNull(_columnIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_columnIndexOfNotUpload)
          }
          val _tmpUploadSize: Long
          _tmpUploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_columnIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_columnIndexOfApiChunk)
          }
          val _tmpApi_query: String?
          if (_stmt.isNull(_columnIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_columnIndexOfApiQuery)
          }
          val _tmpServer_path: String?
          if (_stmt.isNull(_columnIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_columnIndexOfServerPath)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpCachePath: String?
          if (_stmt.isNull(_columnIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_columnIndexOfCachePath)
          }
          val _tmpUriPath: String?
          if (_stmt.isNull(_columnIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_columnIndexOfUriPath)
          }
          val _tmpShareFileId: String?
          if (_stmt.isNull(_columnIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_columnIndexOfShareFileId)
          }
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          val _tmpCover: Int
          // COVER goes through the same toInt() narrowing as CHUNK_COUNT and STATUS, so it
          // round-trips any Int written by the adapters.
          _tmpCover = _stmt.getLong(_columnIndexOfCover).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpParentPath: String?
          if (_stmt.isNull(_columnIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_columnIndexOfParentPath)
          }
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_columnIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_columnIndexOfParentLocalPath)
          }
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpFileModifiedTime: Long
          _tmpFileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _result = UploadFile()
          _result.id = _tmpId
          _result.fid = _tmpFid
          _result.size = _tmpSize
          _result.addTime = _tmpAddTime
          _result.chunkSize = _tmpChunkSize
          _result.chunkCount = _tmpChunkCount
          _result.notUpload = _tmpNotUpload
          _result.uploadSize = _tmpUploadSize
          _result.fileName = _tmpFileName
          _result.status = _tmpStatus
          _result.parentId = _tmpParentId
          _result.hash = _tmpHash
          _result.api_chunk = _tmpApi_chunk
          _result.api_query = _tmpApi_query
          _result.server_path = _tmpServer_path
          _result.server_id = _tmpServer_id
          _result.path = _tmpPath
          _result.localPath = _tmpLocalPath
          _result.thumb = _tmpThumb
          _result.cachePath = _tmpCachePath
          _result.uriPath = _tmpUriPath
          _result.shareFileId = _tmpShareFileId
          _result.fromUid = _tmpFromUid
          _result.cover = _tmpCover
          _result.userId = _tmpUserId
          _result.parentPath = _tmpParentPath
          _result.parentLocalPath = _tmpParentLocalPath
          _result.fileCreateTime = _tmpFileCreateTime
          _result.fileModifiedTime = _tmpFileModifiedTime
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This is the only read without a USER_ID filter. It can return a row belonging to any user,
   * including rows whose USER_ID is NULL.
   */
  public override fun getByUriPath(uriPath: String): UploadFile? {
    // limit 1 has no ORDER BY, so when several rows share a URI_PATH, possibly across users, the
    // row returned is not fixed.
    val _sql: String = "select * from upload_file where URI_PATH = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uriPath)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _columnIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _columnIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _columnIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _columnIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _columnIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _columnIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _columnIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _columnIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _columnIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _columnIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _columnIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: UploadFile?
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
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpChunkSize: Long
          _tmpChunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          val _tmpChunkCount: Int
          _tmpChunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          val _tmpNotUpload: String?
          if (_stmt.isNull(_columnIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_columnIndexOfNotUpload)
          }
          val _tmpUploadSize: Long
          _tmpUploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_columnIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_columnIndexOfApiChunk)
          }
          val _tmpApi_query: String?
          if (_stmt.isNull(_columnIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_columnIndexOfApiQuery)
          }
          val _tmpServer_path: String?
          if (_stmt.isNull(_columnIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_columnIndexOfServerPath)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpCachePath: String?
          if (_stmt.isNull(_columnIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_columnIndexOfCachePath)
          }
          val _tmpUriPath: String?
          if (_stmt.isNull(_columnIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_columnIndexOfUriPath)
          }
          val _tmpShareFileId: String?
          if (_stmt.isNull(_columnIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_columnIndexOfShareFileId)
          }
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          val _tmpCover: Int
          _tmpCover = _stmt.getLong(_columnIndexOfCover).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpParentPath: String?
          if (_stmt.isNull(_columnIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_columnIndexOfParentPath)
          }
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_columnIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_columnIndexOfParentLocalPath)
          }
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpFileModifiedTime: Long
          _tmpFileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _result = UploadFile()
          _result.id = _tmpId
          _result.fid = _tmpFid
          _result.size = _tmpSize
          _result.addTime = _tmpAddTime
          _result.chunkSize = _tmpChunkSize
          _result.chunkCount = _tmpChunkCount
          _result.notUpload = _tmpNotUpload
          _result.uploadSize = _tmpUploadSize
          _result.fileName = _tmpFileName
          _result.status = _tmpStatus
          _result.parentId = _tmpParentId
          _result.hash = _tmpHash
          _result.api_chunk = _tmpApi_chunk
          _result.api_query = _tmpApi_query
          _result.server_path = _tmpServer_path
          _result.server_id = _tmpServer_id
          _result.path = _tmpPath
          _result.localPath = _tmpLocalPath
          _result.thumb = _tmpThumb
          _result.cachePath = _tmpCachePath
          _result.uriPath = _tmpUriPath
          _result.shareFileId = _tmpShareFileId
          _result.fromUid = _tmpFromUid
          _result.cover = _tmpCover
          _result.userId = _tmpUserId
          _result.parentPath = _tmpParentPath
          _result.parentLocalPath = _tmpParentLocalPath
          _result.fileCreateTime = _tmpFileCreateTime
          _result.fileModifiedTime = _tmpFileModifiedTime
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streams all of this user's rows under one parentId as a fresh list, re-read in full after each
   * write to upload_file.
   */
  public override fun getAllByParentIdStream(uid: String, parentId: String): Flow<List<UploadFile>> {
    val _sql: String = "select * from upload_file where USER_ID = ? and PARENT_ID = ?"
    // Only the SQL string is built once, when the method is called. The statement itself is
    // prepared, bound, read and closed inside the block on every re-run.
    return createFlow(__db, false, arrayOf("upload_file"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, parentId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _columnIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _columnIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _columnIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _columnIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _columnIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _columnIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _columnIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _columnIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _columnIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _columnIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _columnIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: UploadFile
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
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpChunkSize: Long
          _tmpChunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          val _tmpChunkCount: Int
          _tmpChunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          val _tmpNotUpload: String?
          if (_stmt.isNull(_columnIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_columnIndexOfNotUpload)
          }
          val _tmpUploadSize: Long
          _tmpUploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_columnIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_columnIndexOfApiChunk)
          }
          val _tmpApi_query: String?
          if (_stmt.isNull(_columnIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_columnIndexOfApiQuery)
          }
          val _tmpServer_path: String?
          if (_stmt.isNull(_columnIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_columnIndexOfServerPath)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpCachePath: String?
          if (_stmt.isNull(_columnIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_columnIndexOfCachePath)
          }
          val _tmpUriPath: String?
          if (_stmt.isNull(_columnIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_columnIndexOfUriPath)
          }
          val _tmpShareFileId: String?
          if (_stmt.isNull(_columnIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_columnIndexOfShareFileId)
          }
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          val _tmpCover: Int
          _tmpCover = _stmt.getLong(_columnIndexOfCover).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpParentPath: String?
          if (_stmt.isNull(_columnIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_columnIndexOfParentPath)
          }
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_columnIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_columnIndexOfParentLocalPath)
          }
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpFileModifiedTime: Long
          _tmpFileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _item = UploadFile()
          _item.id = _tmpId
          _item.fid = _tmpFid
          _item.size = _tmpSize
          _item.addTime = _tmpAddTime
          _item.chunkSize = _tmpChunkSize
          _item.chunkCount = _tmpChunkCount
          _item.notUpload = _tmpNotUpload
          _item.uploadSize = _tmpUploadSize
          _item.fileName = _tmpFileName
          _item.status = _tmpStatus
          _item.parentId = _tmpParentId
          _item.hash = _tmpHash
          _item.api_chunk = _tmpApi_chunk
          _item.api_query = _tmpApi_query
          _item.server_path = _tmpServer_path
          _item.server_id = _tmpServer_id
          _item.path = _tmpPath
          _item.localPath = _tmpLocalPath
          _item.thumb = _tmpThumb
          _item.cachePath = _tmpCachePath
          _item.uriPath = _tmpUriPath
          _item.shareFileId = _tmpShareFileId
          _item.fromUid = _tmpFromUid
          _item.cover = _tmpCover
          _item.userId = _tmpUserId
          _item.parentPath = _tmpParentPath
          _item.parentLocalPath = _tmpParentLocalPath
          _item.fileCreateTime = _tmpFileCreateTime
          _item.fileModifiedTime = _tmpFileModifiedTime
          _result.add(_item)
        }
        _result
      } finally {
        // Each run of the flow block prepares its own statement, so each run must close it here.
        // Otherwise every table write would leave another open statement behind.
        _stmt.close()
      }
    })
  }

  /**
   * Streams this user's rows whose PARENT_ID is any of parentIds. The SQL is built once per call
   * with one placeholder per id. For example, two ids give `PARENT_ID IN (?,?)`, with uid at
   * parameter 1 and the ids at 2 and 3.
   */
  public override fun getAllByParentIdsStream(uid: String, parentIds: List<String>):
      Flow<List<UploadFile>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("select * from upload_file where USER_ID = ? and PARENT_ID IN (")
    // The placeholder count is fixed here from the list's size at call time, but the loop below
    // re-reads parentIds on every re-run. The list must therefore keep its size for as long as the
    // flow is collected; otherwise binding overruns or falls short of the placeholders.
    val _inputSize: Int = parentIds.size
    // One placeholder per parent id inside the IN clause.
    appendPlaceholders(_stringBuilder, _inputSize)
    // An empty parentIds yields `IN ()`, which SQLite accepts and treats as false, so the flow
    // emits empty lists. A very long list can exceed SQLite's limit on host parameters and make
    // prepare fail.
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Same stream mechanism as the single-parent version. Collection starts the first run, and
    // each write to upload_file triggers another.
    return createFlow(__db, false, arrayOf("upload_file"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        // Ids start at parameter 2 because parameter 1 holds uid. _argIndex advances by one per
        // id, in list order.
        _argIndex = 2
        for (_item: String in parentIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _columnIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _columnIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _columnIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _columnIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _columnIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _columnIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _columnIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _columnIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _columnIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _columnIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _columnIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf()
        while (_stmt.step()) {
          // Named _item_1 so it stays distinct from the _item string of the binding loop above in
          // the same block.
          val _item_1: UploadFile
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
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpChunkSize: Long
          _tmpChunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          val _tmpChunkCount: Int
          _tmpChunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          val _tmpNotUpload: String?
          if (_stmt.isNull(_columnIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_columnIndexOfNotUpload)
          }
          val _tmpUploadSize: Long
          _tmpUploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_columnIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_columnIndexOfApiChunk)
          }
          val _tmpApi_query: String?
          if (_stmt.isNull(_columnIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_columnIndexOfApiQuery)
          }
          val _tmpServer_path: String?
          if (_stmt.isNull(_columnIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_columnIndexOfServerPath)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpCachePath: String?
          if (_stmt.isNull(_columnIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_columnIndexOfCachePath)
          }
          val _tmpUriPath: String?
          if (_stmt.isNull(_columnIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_columnIndexOfUriPath)
          }
          val _tmpShareFileId: String?
          if (_stmt.isNull(_columnIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_columnIndexOfShareFileId)
          }
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          val _tmpCover: Int
          _tmpCover = _stmt.getLong(_columnIndexOfCover).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpParentPath: String?
          if (_stmt.isNull(_columnIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_columnIndexOfParentPath)
          }
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_columnIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_columnIndexOfParentLocalPath)
          }
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpFileModifiedTime: Long
          _tmpFileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _item_1 = UploadFile()
          _item_1.id = _tmpId
          _item_1.fid = _tmpFid
          _item_1.size = _tmpSize
          _item_1.addTime = _tmpAddTime
          _item_1.chunkSize = _tmpChunkSize
          _item_1.chunkCount = _tmpChunkCount
          _item_1.notUpload = _tmpNotUpload
          _item_1.uploadSize = _tmpUploadSize
          _item_1.fileName = _tmpFileName
          _item_1.status = _tmpStatus
          _item_1.parentId = _tmpParentId
          _item_1.hash = _tmpHash
          _item_1.api_chunk = _tmpApi_chunk
          _item_1.api_query = _tmpApi_query
          _item_1.server_path = _tmpServer_path
          _item_1.server_id = _tmpServer_id
          _item_1.path = _tmpPath
          _item_1.localPath = _tmpLocalPath
          _item_1.thumb = _tmpThumb
          _item_1.cachePath = _tmpCachePath
          _item_1.uriPath = _tmpUriPath
          _item_1.shareFileId = _tmpShareFileId
          _item_1.fromUid = _tmpFromUid
          _item_1.cover = _tmpCover
          _item_1.userId = _tmpUserId
          _item_1.parentPath = _tmpParentPath
          _item_1.parentLocalPath = _tmpParentLocalPath
          _item_1.fileCreateTime = _tmpFileCreateTime
          _item_1.fileModifiedTime = _tmpFileModifiedTime
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Finds one row of this user by LOCAL_PATH and FILE_NAME together, or returns null.
   */
  public override fun getByUidLocalPathFilename(
    uid: String,
    localPath: String,
    filename: String,
  ): UploadFile? {
    // filename binds to FILE_NAME and localPath to LOCAL_PATH, both as exact text matches. limit 1
    // without ORDER BY leaves the choice among duplicates open.
    val _sql: String =
        "select * from upload_file where USER_ID = ? and LOCAL_PATH = ? and FILE_NAME = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, localPath)
        _argIndex = 3
        _stmt.bindText(_argIndex, filename)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _columnIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _columnIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _columnIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _columnIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _columnIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _columnIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _columnIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _columnIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _columnIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _columnIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _columnIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: UploadFile?
        if (_stmt.step()) {
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            // Same nullable read of _id as the other lookups. The returned object carries the key
            // needed by update and delete.
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpChunkSize: Long
          _tmpChunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          val _tmpChunkCount: Int
          _tmpChunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          val _tmpNotUpload: String?
          if (_stmt.isNull(_columnIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_columnIndexOfNotUpload)
          }
          val _tmpUploadSize: Long
          _tmpUploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_columnIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_columnIndexOfApiChunk)
          }
          val _tmpApi_query: String?
          if (_stmt.isNull(_columnIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_columnIndexOfApiQuery)
          }
          val _tmpServer_path: String?
          if (_stmt.isNull(_columnIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_columnIndexOfServerPath)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpCachePath: String?
          if (_stmt.isNull(_columnIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_columnIndexOfCachePath)
          }
          val _tmpUriPath: String?
          if (_stmt.isNull(_columnIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_columnIndexOfUriPath)
          }
          val _tmpShareFileId: String?
          if (_stmt.isNull(_columnIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_columnIndexOfShareFileId)
          }
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          val _tmpCover: Int
          _tmpCover = _stmt.getLong(_columnIndexOfCover).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpParentPath: String?
          if (_stmt.isNull(_columnIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_columnIndexOfParentPath)
          }
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_columnIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_columnIndexOfParentLocalPath)
          }
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpFileModifiedTime: Long
          _tmpFileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _result = UploadFile()
          _result.id = _tmpId
          _result.fid = _tmpFid
          _result.size = _tmpSize
          _result.addTime = _tmpAddTime
          _result.chunkSize = _tmpChunkSize
          _result.chunkCount = _tmpChunkCount
          _result.notUpload = _tmpNotUpload
          _result.uploadSize = _tmpUploadSize
          _result.fileName = _tmpFileName
          _result.status = _tmpStatus
          _result.parentId = _tmpParentId
          _result.hash = _tmpHash
          _result.api_chunk = _tmpApi_chunk
          _result.api_query = _tmpApi_query
          _result.server_path = _tmpServer_path
          _result.server_id = _tmpServer_id
          _result.path = _tmpPath
          _result.localPath = _tmpLocalPath
          _result.thumb = _tmpThumb
          _result.cachePath = _tmpCachePath
          _result.uriPath = _tmpUriPath
          _result.shareFileId = _tmpShareFileId
          _result.fromUid = _tmpFromUid
          _result.cover = _tmpCover
          _result.userId = _tmpUserId
          _result.parentPath = _tmpParentPath
          _result.parentLocalPath = _tmpParentLocalPath
          _result.fileCreateTime = _tmpFileCreateTime
          _result.fileModifiedTime = _tmpFileModifiedTime
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streams the number of this user's rows under parentId regardless of status, unlike the
   * status-filtered count streams.
   */
  public override fun getCountByParentIdStream(uid: String, parentId: String): Flow<Int> {
    val _sql: String = "select count(*) from upload_file where USER_ID = ? and PARENT_ID = ?"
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
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Blocking, one-shot counterpart of getAllByParentIdStream with the same SQL. uid is bound first
   * even though the method name mentions the parent first.
   */
  public override fun getByParentIdUidAll(uid: String, parentId: String): List<UploadFile> {
    val _sql: String = "select * from upload_file where USER_ID = ? and PARENT_ID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, parentId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _columnIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _columnIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _columnIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _columnIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _columnIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _columnIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _columnIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _columnIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _columnIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _columnIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _columnIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: UploadFile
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
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpChunkSize: Long
          _tmpChunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          val _tmpChunkCount: Int
          _tmpChunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          val _tmpNotUpload: String?
          if (_stmt.isNull(_columnIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_columnIndexOfNotUpload)
          }
          val _tmpUploadSize: Long
          _tmpUploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_columnIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_columnIndexOfApiChunk)
          }
          val _tmpApi_query: String?
          if (_stmt.isNull(_columnIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_columnIndexOfApiQuery)
          }
          val _tmpServer_path: String?
          if (_stmt.isNull(_columnIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_columnIndexOfServerPath)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpCachePath: String?
          if (_stmt.isNull(_columnIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_columnIndexOfCachePath)
          }
          val _tmpUriPath: String?
          if (_stmt.isNull(_columnIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_columnIndexOfUriPath)
          }
          val _tmpShareFileId: String?
          if (_stmt.isNull(_columnIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_columnIndexOfShareFileId)
          }
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          val _tmpCover: Int
          _tmpCover = _stmt.getLong(_columnIndexOfCover).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpParentPath: String?
          if (_stmt.isNull(_columnIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_columnIndexOfParentPath)
          }
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_columnIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_columnIndexOfParentLocalPath)
          }
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpFileModifiedTime: Long
          _tmpFileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _item = UploadFile()
          _item.id = _tmpId
          _item.fid = _tmpFid
          _item.size = _tmpSize
          _item.addTime = _tmpAddTime
          _item.chunkSize = _tmpChunkSize
          _item.chunkCount = _tmpChunkCount
          _item.notUpload = _tmpNotUpload
          _item.uploadSize = _tmpUploadSize
          _item.fileName = _tmpFileName
          _item.status = _tmpStatus
          _item.parentId = _tmpParentId
          _item.hash = _tmpHash
          _item.api_chunk = _tmpApi_chunk
          _item.api_query = _tmpApi_query
          _item.server_path = _tmpServer_path
          _item.server_id = _tmpServer_id
          _item.path = _tmpPath
          _item.localPath = _tmpLocalPath
          _item.thumb = _tmpThumb
          _item.cachePath = _tmpCachePath
          _item.uriPath = _tmpUriPath
          _item.shareFileId = _tmpShareFileId
          _item.fromUid = _tmpFromUid
          _item.cover = _tmpCover
          _item.userId = _tmpUserId
          _item.parentPath = _tmpParentPath
          _item.parentLocalPath = _tmpParentLocalPath
          _item.fileCreateTime = _tmpFileCreateTime
          _item.fileModifiedTime = _tmpFileModifiedTime
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row of this user with exactly this status. There is no limit, unlike
   * getByStatusCount.
   */
  public override fun getByStatus(uid: String, status: Int): List<UploadFile> {
    val _sql: String = "select * from upload_file where USER_ID = ? and status = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindLong(_argIndex, status.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _columnIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _columnIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _columnIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _columnIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _columnIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _columnIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _columnIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _columnIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _columnIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _columnIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _columnIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: UploadFile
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
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpChunkSize: Long
          _tmpChunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          val _tmpChunkCount: Int
          _tmpChunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          val _tmpNotUpload: String?
          if (_stmt.isNull(_columnIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_columnIndexOfNotUpload)
          }
          val _tmpUploadSize: Long
          _tmpUploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_columnIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_columnIndexOfApiChunk)
          }
          val _tmpApi_query: String?
          if (_stmt.isNull(_columnIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_columnIndexOfApiQuery)
          }
          val _tmpServer_path: String?
          if (_stmt.isNull(_columnIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_columnIndexOfServerPath)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpCachePath: String?
          if (_stmt.isNull(_columnIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_columnIndexOfCachePath)
          }
          val _tmpUriPath: String?
          if (_stmt.isNull(_columnIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_columnIndexOfUriPath)
          }
          val _tmpShareFileId: String?
          if (_stmt.isNull(_columnIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_columnIndexOfShareFileId)
          }
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          val _tmpCover: Int
          _tmpCover = _stmt.getLong(_columnIndexOfCover).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpParentPath: String?
          if (_stmt.isNull(_columnIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_columnIndexOfParentPath)
          }
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_columnIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_columnIndexOfParentLocalPath)
          }
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpFileModifiedTime: Long
          _tmpFileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _item = UploadFile()
          _item.id = _tmpId
          _item.fid = _tmpFid
          _item.size = _tmpSize
          _item.addTime = _tmpAddTime
          _item.chunkSize = _tmpChunkSize
          _item.chunkCount = _tmpChunkCount
          _item.notUpload = _tmpNotUpload
          _item.uploadSize = _tmpUploadSize
          _item.fileName = _tmpFileName
          _item.status = _tmpStatus
          _item.parentId = _tmpParentId
          _item.hash = _tmpHash
          _item.api_chunk = _tmpApi_chunk
          _item.api_query = _tmpApi_query
          _item.server_path = _tmpServer_path
          _item.server_id = _tmpServer_id
          _item.path = _tmpPath
          _item.localPath = _tmpLocalPath
          _item.thumb = _tmpThumb
          _item.cachePath = _tmpCachePath
          _item.uriPath = _tmpUriPath
          _item.shareFileId = _tmpShareFileId
          _item.fromUid = _tmpFromUid
          _item.cover = _tmpCover
          _item.userId = _tmpUserId
          _item.parentPath = _tmpParentPath
          _item.parentLocalPath = _tmpParentLocalPath
          _item.fileCreateTime = _tmpFileCreateTime
          _item.fileModifiedTime = _tmpFileModifiedTime
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns this user's rows whose status differs from the given value, so every other status
   * value is included.
   */
  public override fun getNotByStatus(uid: String, status: Int): List<UploadFile> {
    // != is SQL's not-equal. The adapters always bind STATUS from a non-null Int, so no row
    // written through them drops out because of a NULL status.
    val _sql: String = "select * from upload_file where USER_ID = ? and status != ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindLong(_argIndex, status.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _columnIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _columnIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _columnIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _columnIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _columnIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _columnIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _columnIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _columnIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _columnIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _columnIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _columnIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: UploadFile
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
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpChunkSize: Long
          _tmpChunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          val _tmpChunkCount: Int
          _tmpChunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          val _tmpNotUpload: String?
          if (_stmt.isNull(_columnIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_columnIndexOfNotUpload)
          }
          val _tmpUploadSize: Long
          _tmpUploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_columnIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_columnIndexOfApiChunk)
          }
          val _tmpApi_query: String?
          if (_stmt.isNull(_columnIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_columnIndexOfApiQuery)
          }
          val _tmpServer_path: String?
          if (_stmt.isNull(_columnIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_columnIndexOfServerPath)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpCachePath: String?
          if (_stmt.isNull(_columnIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_columnIndexOfCachePath)
          }
          val _tmpUriPath: String?
          if (_stmt.isNull(_columnIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_columnIndexOfUriPath)
          }
          val _tmpShareFileId: String?
          if (_stmt.isNull(_columnIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_columnIndexOfShareFileId)
          }
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          val _tmpCover: Int
          _tmpCover = _stmt.getLong(_columnIndexOfCover).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpParentPath: String?
          if (_stmt.isNull(_columnIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_columnIndexOfParentPath)
          }
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_columnIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_columnIndexOfParentLocalPath)
          }
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpFileModifiedTime: Long
          _tmpFileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _item = UploadFile()
          _item.id = _tmpId
          _item.fid = _tmpFid
          _item.size = _tmpSize
          _item.addTime = _tmpAddTime
          _item.chunkSize = _tmpChunkSize
          _item.chunkCount = _tmpChunkCount
          _item.notUpload = _tmpNotUpload
          _item.uploadSize = _tmpUploadSize
          _item.fileName = _tmpFileName
          _item.status = _tmpStatus
          _item.parentId = _tmpParentId
          _item.hash = _tmpHash
          _item.api_chunk = _tmpApi_chunk
          _item.api_query = _tmpApi_query
          _item.server_path = _tmpServer_path
          _item.server_id = _tmpServer_id
          _item.path = _tmpPath
          _item.localPath = _tmpLocalPath
          _item.thumb = _tmpThumb
          _item.cachePath = _tmpCachePath
          _item.uriPath = _tmpUriPath
          _item.shareFileId = _tmpShareFileId
          _item.fromUid = _tmpFromUid
          _item.cover = _tmpCover
          _item.userId = _tmpUserId
          _item.parentPath = _tmpParentPath
          _item.parentLocalPath = _tmpParentLocalPath
          _item.fileCreateTime = _tmpFileCreateTime
          _item.fileModifiedTime = _tmpFileModifiedTime
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns this user's rows whose status is neither 3 nor 5. It is the complement of those two
   * values within the user's rows.
   */
  public override fun getNotFinishAndPauseFiles(uid: String): List<UploadFile> {
    // Both exclusions are fixed in the SQL, so the method takes no status parameter. Rows with
    // status 1, 2 or 6, the values the count queries test, are included here.
    val _sql: String = "select * from upload_file where USER_ID = ? and status != 3 and status != 5"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _columnIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _columnIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _columnIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _columnIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _columnIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _columnIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _columnIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _columnIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _columnIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _columnIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _columnIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _columnIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _columnIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _columnIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _columnIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: UploadFile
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
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpAddTime: Long
          _tmpAddTime = _stmt.getLong(_columnIndexOfAddTime)
          val _tmpChunkSize: Long
          _tmpChunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          val _tmpChunkCount: Int
          _tmpChunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          val _tmpNotUpload: String?
          if (_stmt.isNull(_columnIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_columnIndexOfNotUpload)
          }
          val _tmpUploadSize: Long
          _tmpUploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpParentId: String?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          }
          val _tmpHash: String?
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash)
          }
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_columnIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_columnIndexOfApiChunk)
          }
          val _tmpApi_query: String?
          if (_stmt.isNull(_columnIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_columnIndexOfApiQuery)
          }
          val _tmpServer_path: String?
          if (_stmt.isNull(_columnIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_columnIndexOfServerPath)
          }
          val _tmpServer_id: String?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_columnIndexOfServerId)
          }
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpLocalPath: String?
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_columnIndexOfLocalPath)
          }
          val _tmpThumb: String?
          if (_stmt.isNull(_columnIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_columnIndexOfThumb)
          }
          val _tmpCachePath: String?
          if (_stmt.isNull(_columnIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_columnIndexOfCachePath)
          }
          val _tmpUriPath: String?
          if (_stmt.isNull(_columnIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_columnIndexOfUriPath)
          }
          val _tmpShareFileId: String?
          if (_stmt.isNull(_columnIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_columnIndexOfShareFileId)
          }
          val _tmpFromUid: String?
          if (_stmt.isNull(_columnIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_columnIndexOfFromUid)
          }
          val _tmpCover: Int
          _tmpCover = _stmt.getLong(_columnIndexOfCover).toInt()
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpParentPath: String?
          if (_stmt.isNull(_columnIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_columnIndexOfParentPath)
          }
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_columnIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_columnIndexOfParentLocalPath)
          }
          val _tmpFileCreateTime: Long
          _tmpFileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          val _tmpFileModifiedTime: Long
          _tmpFileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _item = UploadFile()
          _item.id = _tmpId
          _item.fid = _tmpFid
          _item.size = _tmpSize
          _item.addTime = _tmpAddTime
          _item.chunkSize = _tmpChunkSize
          _item.chunkCount = _tmpChunkCount
          _item.notUpload = _tmpNotUpload
          _item.uploadSize = _tmpUploadSize
          _item.fileName = _tmpFileName
          _item.status = _tmpStatus
          _item.parentId = _tmpParentId
          _item.hash = _tmpHash
          _item.api_chunk = _tmpApi_chunk
          _item.api_query = _tmpApi_query
          _item.server_path = _tmpServer_path
          _item.server_id = _tmpServer_id
          _item.path = _tmpPath
          _item.localPath = _tmpLocalPath
          _item.thumb = _tmpThumb
          _item.cachePath = _tmpCachePath
          _item.uriPath = _tmpUriPath
          _item.shareFileId = _tmpShareFileId
          _item.fromUid = _tmpFromUid
          _item.cover = _tmpCover
          _item.userId = _tmpUserId
          _item.parentPath = _tmpParentPath
          _item.parentLocalPath = _tmpParentLocalPath
          _item.fileCreateTime = _tmpFileCreateTime
          _item.fileModifiedTime = _tmpFileModifiedTime
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps directly to Long, Int or String, so no type
     * converter is involved in binding or reading.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
