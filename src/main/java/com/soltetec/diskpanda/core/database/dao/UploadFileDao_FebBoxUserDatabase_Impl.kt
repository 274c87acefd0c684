/*
 * Keeps upload records in the SQLite table `upload_file` through Room and gives the UploadFileDao
 * methods their bodies. Writes use three adapters built once in init: insert, delete by `_id`, and
 * update by `_id`. The public write methods run these adapters through performBlocking inside a
 * writable transaction. One-shot reads prepare a statement on a read-only connection, bind the
 * user id and the other filters in placeholder order, copy each row onto a new UploadFile through
 * its setters, and close the statement in a finally block. Stream reads wrap the same kind of
 * query in createFlow over `upload_file`, so they run again and emit again after that table
 * changes. The companion holds helpers that work on a connection the caller supplies, which leaves
 * transaction control to that caller.
 */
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
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * The DAO keeps no connection or statement between calls. Each public method gets a connection
 * from `__db` through performBlocking or createFlow, prepares its own statement and closes it
 * before returning, so no statement outlives the call or flow run that made it.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class UploadFileDao_FebBoxUserDatabase_Impl(
  __db: RoomDatabase,
) : UploadFileDao {
  /**
   * The database this DAO runs against. It is set once in init and passed to every performBlocking
   * and createFlow call, and those calls are where connections and transactions come from.
   */
  private val __db: RoomDatabase

  /**
   * Builds and binds the 29-column INSERT. It is shared by insert, insertList and the companion's
   * runInsert, so a change to its column list or bind order affects all three.
   */
  private val __insertAdapterOfUploadFile: EntityInsertAdapter<UploadFile>

  /**
   * Deletes by `_id` alone and is used by delete, deleteList, runDelete and runDeleteList. Only
   * the entity's id reaches the statement, so two entities with the same id target the same row,
   * and the second one changes nothing.
   */
  private val __deleteAdapterOfUploadFile: EntityDeleteOrUpdateAdapter<UploadFile>

  /**
   * Rewrites every column of the row whose `_id` matches the entity's id and is used by update,
   * updateList, runUpdate and runUpdateList. handleMultiple binds and runs the statement once per
   * entity and adds up the changed-row counts.
   */
  private val __updateAdapterOfUploadFile: EntityDeleteOrUpdateAdapter<UploadFile>
  /**
   * `__db` is assigned before the adapters are built. The adapters hold only their SQL text and
   * bind logic and are given a connection on each call, so they can be created once here and
   * reused by every write for the life of the DAO.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfUploadFile = object : EntityInsertAdapter<UploadFile>() {
      // The column list and the placeholders must stay in the same order as the bind indexes
      // below: `_id` is 1 and FILE_MODIFIED_TIME is 29. `nullif(?, 0)` turns an id of 0 into NULL,
      // so an entity whose id is 0 and one whose id is null are both inserted with a NULL `_id`.
      // OR ABORT makes a constraint conflict abort this statement and throw, instead of replacing
      // or skipping the existing row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `upload_file` (`_id`,`FID`,`SIZE`,`ADD_TIME`,`CHUNK_SIZE`,`CHUNK_COUNT`,`NOT_UPLOAD`,`UPLOAD_SIZE`,`FILE_NAME`,`STATUS`,`PARENT_ID`,`HASH`,`API_CHUNK`,`API_QUERY`,`SERVER_PATH`,`SERVER_ID`,`PATH`,`LOCAL_PATH`,`THUMB`,`CACHE_PATH`,`URI_PATH`,`SHARE_FILE_ID`,`FROM_UID`,`COVER`,`USER_ID`,`PARENT_PATH`,`PARENT_LOCAL_PATH`,`FILE_CREATE_TIME`,`FILE_MODIFIED_TIME`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity into the prepared INSERT. Nullable ids and text values go through an
      // explicit null branch that calls bindNull, while the numeric columns are bound directly.
      // Indexes start at 1 and match the column positions in createQuery.
      protected override fun bind(statement: SQLiteStatement, entity: UploadFile) {
        // Example: a null id binds NULL at 1. An id of 0 binds 0, and nullif then turns it into
        // NULL. An id of 42 binds 42 and is inserted as that `_id`.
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
        // SIZE, ADD_TIME and CHUNK_SIZE are bound with no null branch, so whatever number the
        // entity holds, including 0, is stored as it is.
        statement.bindLong(3, entity.size)
        statement.bindLong(4, entity.addTime)
        statement.bindLong(5, entity.chunkSize)
        // chunkCount is widened to Long for binding and narrowed back with toInt when read. Any
        // value in Int range comes back unchanged: 7 is stored as 7 and read back as 7.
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
        // STATUS is the integer the read queries filter on. The uploading counts match 1, 2 or 6,
        // getNotFinishAndPauseFiles leaves out 3 and 5, and the status helpers compare against a
        // value the caller supplies. The number written here therefore decides which of those
        // queries return the row.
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
        // COVER is an Int on the entity and a 64-bit integer in the statement, and the read side
        // narrows it back with toInt.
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
        // The two file times are bound directly, like the other numeric columns, ending at index
        // 29, the last placeholder of the INSERT.
        statement.bindLong(28, entity.fileCreateTime)
        statement.bindLong(29, entity.fileModifiedTime)
      }
    }
    this.__deleteAdapterOfUploadFile = object : EntityDeleteOrUpdateAdapter<UploadFile>() {
      // Only `_id` identifies the row and the entity's other fields are ignored. An entity whose
      // other fields no longer match the stored row still deletes it.
      protected override fun createQuery(): String = "DELETE FROM `upload_file` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UploadFile) {
        val _tmpId: Long? = entity.id
        // A null id binds NULL, and `_id = NULL` is never true in SQL. Such an entity therefore
        // deletes nothing and adds 0 to the changed-row count.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
    this.__updateAdapterOfUploadFile = object : EntityDeleteOrUpdateAdapter<UploadFile>() {
      // The statement has thirty placeholders. Numbers 1 to 29 set every column in the same order
      // as the INSERT, and the 30th is the WHERE key. SET includes `_id` itself, bound to the same
      // id as the WHERE clause, so the key is written back unchanged. OR ABORT makes a constraint
      // conflict throw. An entity with no matching row updates nothing and adds 0 to the count.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `upload_file` SET `_id` = ?,`FID` = ?,`SIZE` = ?,`ADD_TIME` = ?,`CHUNK_SIZE` = ?,`CHUNK_COUNT` = ?,`NOT_UPLOAD` = ?,`UPLOAD_SIZE` = ?,`FILE_NAME` = ?,`STATUS` = ?,`PARENT_ID` = ?,`HASH` = ?,`API_CHUNK` = ?,`API_QUERY` = ?,`SERVER_PATH` = ?,`SERVER_ID` = ?,`PATH` = ?,`LOCAL_PATH` = ?,`THUMB` = ?,`CACHE_PATH` = ?,`URI_PATH` = ?,`SHARE_FILE_ID` = ?,`FROM_UID` = ?,`COVER` = ?,`USER_ID` = ?,`PARENT_PATH` = ?,`PARENT_LOCAL_PATH` = ?,`FILE_CREATE_TIME` = ?,`FILE_MODIFIED_TIME` = ? WHERE `_id` = ?"

      // Indexes 1 to 29 bind the same fields as the insert adapter but without the nullif step. An
      // id of 0 is bound as 0 here and only matches a row whose `_id` is 0.
      protected override fun bind(statement: SQLiteStatement, entity: UploadFile) {
        val _tmpId: Long? = entity.id
        // With a null id, index 1 and index 30 both get NULL. The WHERE clause then matches no
        // row, so `_id` is never set to NULL by this update.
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
        // The id is read again for the WHERE placeholder at index 30. It must equal the value
        // bound at index 1 for the key to stay unchanged. A different value here would update the
        // row keyed by this value and give it the key bound at 1.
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
   * Runs the insert adapter in a writable transaction (read-only false, in-transaction true). If
   * any entity fails, for example on a constraint conflict under OR ABORT, the exception leaves
   * the block and the transaction is not committed, so none of this call's rows are kept. Called
   * with no arguments, it inserts nothing.
   */
  public override fun insert(vararg uploadFile: UploadFile) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUploadFile.insert(_connection, uploadFile)
    }
  }

  /**
   * Same as insert but takes an ArrayList. An empty list inserts nothing. The whole list shares
   * one transaction, so a failure on any element also drops the elements before it in this call.
   */
  public override fun insertList(uploadFile: ArrayList<UploadFile>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUploadFile.insert(_connection, uploadFile)
    }
  }

  /**
   * Deletes each entity's row by `_id` inside one writable transaction. handleMultiple returns the
   * total of deleted rows, which this method drops because it returns Unit. Entities with no
   * matching row simply count as 0.
   */
  public override fun delete(vararg uploadFile: UploadFile) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfUploadFile.handleMultiple(_connection, uploadFile)
    }
  }

  /**
   * List form of delete, with the same single-transaction behaviour. A duplicate entity in the
   * list runs one more DELETE that finds no row.
   */
  public override fun deleteList(uploadFiles: List<UploadFile>) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfUploadFile.handleMultiple(_connection, uploadFiles)
    }
  }

  /**
   * Updates each entity's row by `_id` inside one writable transaction and discards the
   * changed-row total. An entity whose id matches no row is skipped without an error, so this
   * method cannot tell its caller whether the row existed.
   */
  public override fun update(vararg uploadFile: UploadFile) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfUploadFile.handleMultiple(_connection, uploadFile)
    }
  }

  /**
   * List form of update. Entities are written in list order inside one transaction, so if the same
   * id appears twice, the later entity's values are the ones left in the row.
   */
  public override fun updateList(uploadFile: List<UploadFile>) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfUploadFile.handleMultiple(_connection, uploadFile)
    }
  }

  /**
   * Returns a Flow that counts the user's rows under one parent. createFlow runs the query when
   * the flow is collected and again each time Room reports a change to `upload_file`, so the count
   * follows inserts, deletes and updates on that table.
   */
  public override fun getCountByParentIdStream(uid: String, parentId: String): Flow<Int> {
    val _sql: String = "select count(*) from upload_file where USER_ID = ? and PARENT_ID = ?"
    // The false argument means the query does not run inside a transaction. The table array names
    // the only table whose changes trigger a new run. uid and parentId are captured by the lambda,
    // so every run uses the values given at call time.
    return createFlow(__db, false, arrayOf("upload_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are numbered from 1 in the order they appear in the SQL: uid fills the
        // USER_ID test and parentId fills the PARENT_ID test.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, parentId)
        val _result: Int
        // count(*) with no GROUP BY yields one row, so step() succeeds and the count, possibly 0,
        // is read from column 0. The 0 in the else branch is the result if no row comes back.
        if (_stmt.step()) {
          val _tmp: Int
          // The count arrives as a 64-bit integer and is narrowed with toInt to fit Flow<Int>.
          // Counts in Int range are unchanged: 12 matching rows emit 12.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        // Closing in finally frees the statement even when binding or reading throws. createFlow
        // prepares a fresh statement on each run, so none survives between emissions.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the full list of the user's rows under one parent, and emits again whenever
   * `upload_file` changes. The list is rebuilt on each run, so each emission holds new UploadFile
   * objects, not those from the previous emission.
   */
  public override fun getAllByParentIdStream(uid: String, parentId: String): Flow<List<UploadFile>>
      {
    val _sql: String = "select * from upload_file where USER_ID = ? and PARENT_ID = ?"
    return createFlow(__db, false, arrayOf("upload_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, parentId)
        // Column positions are looked up by name once per run, before any row is read, so the
        // mapping below does not depend on the order in which `select *` returns the columns.
        // getColumnIndexOrThrow throws when a named column is missing, so a missing column fails
        // the query instead of leaving fields at their defaults.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _cursorIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _cursorIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _cursorIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _cursorIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _cursorIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _cursorIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _cursorIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _cursorIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _cursorIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _cursorIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _cursorIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _cursorIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _cursorIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _cursorIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        // Starts empty, so a parent with no rows for this user emits an empty list, never null.
        val _result: MutableList<UploadFile> = mutableListOf<UploadFile>()
        // Each step() moves to the next matching row and returns false after the last one. Rows
        // come in whatever order SQLite returns them, because the query has no ORDER BY.
        while (_stmt.step()) {
          val _item: UploadFile
          // A new UploadFile is made for each row and filled only through setters, so each emitted
          // item is its own object.
          _item = UploadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          _item.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_cursorIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_cursorIndexOfFid)
          }
          _item.setFid(_tmpFid)
          // SIZE, ADD_TIME and CHUNK_SIZE are read with no isNull check. SQLite returns 0 when a
          // NULL is read as an integer, so a NULL in one of these columns arrives as 0.
          _item.setSize(_stmt.getLong(_cursorIndexOfSize))
          _item.setAddTime(_stmt.getLong(_cursorIndexOfAddTime))
          _item.setChunkSize(_stmt.getLong(_cursorIndexOfChunkSize))
          // Read as 64 bits and narrowed with toInt, which reverses the toLong on the write side.
          _item.setChunkCount(_stmt.getLong(_cursorIndexOfChunkCount).toInt())
          val _tmpNotUpload: String?
          if (_stmt.isNull(_cursorIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_cursorIndexOfNotUpload)
          }
          _item.setNotUpload(_tmpNotUpload)
          _item.setUploadSize(_stmt.getLong(_cursorIndexOfUploadSize))
          val _tmpFileName: String?
          if (_stmt.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
          }
          _item.setFileName(_tmpFileName)
          // STATUS is narrowed the same way. This is the value the status filters in the other
          // queries compare against.
          _item.setStatus(_stmt.getLong(_cursorIndexOfStatus).toInt())
          val _tmpParentId: String?
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
          }
          _item.setParentId(_tmpParentId)
          val _tmpHash: String?
          if (_stmt.isNull(_cursorIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_cursorIndexOfHash)
          }
          _item.setHash(_tmpHash)
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_cursorIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_cursorIndexOfApiChunk)
          }
          _item.setApi_chunk(_tmpApi_chunk)
          val _tmpApi_query: String?
          if (_stmt.isNull(_cursorIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_cursorIndexOfApiQuery)
          }
          _item.setApi_query(_tmpApi_query)
          val _tmpServer_path: String?
          if (_stmt.isNull(_cursorIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_cursorIndexOfServerPath)
          }
          _item.setServer_path(_tmpServer_path)
          val _tmpServer_id: String?
          if (_stmt.isNull(_cursorIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_cursorIndexOfServerId)
          }
          _item.setServer_id(_tmpServer_id)
          val _tmpPath: String?
          if (_stmt.isNull(_cursorIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_cursorIndexOfPath)
          }
          _item.setPath(_tmpPath)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
          }
          _item.setLocalPath(_tmpLocalPath)
          val _tmpThumb: String?
          if (_stmt.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
          }
          _item.setThumb(_tmpThumb)
          val _tmpCachePath: String?
          if (_stmt.isNull(_cursorIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_cursorIndexOfCachePath)
          }
          _item.setCachePath(_tmpCachePath)
          val _tmpUriPath: String?
          if (_stmt.isNull(_cursorIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_cursorIndexOfUriPath)
          }
          _item.setUriPath(_tmpUriPath)
          val _tmpShareFileId: String?
          if (_stmt.isNull(_cursorIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_cursorIndexOfShareFileId)
          }
          _item.setShareFileId(_tmpShareFileId)
          val _tmpFromUid: String?
          if (_stmt.isNull(_cursorIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
          }
          _item.setFromUid(_tmpFromUid)
          // COVER takes the same Long-to-Int path as CHUNK_COUNT and STATUS.
          _item.setCover(_stmt.getLong(_cursorIndexOfCover).toInt())
          val _tmpUserId: String?
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          }
          _item.setUserId(_tmpUserId)
          val _tmpParentPath: String?
          if (_stmt.isNull(_cursorIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_cursorIndexOfParentPath)
          }
          _item.setParentPath(_tmpParentPath)
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_cursorIndexOfParentLocalPath)
          }
          _item.setParentLocalPath(_tmpParentLocalPath)
          _item.setFileCreateTime(_stmt.getLong(_cursorIndexOfFileCreateTime))
          _item.setFileModifiedTime(_stmt.getLong(_cursorIndexOfFileModifiedTime))
          // Rows are appended in the order step() yields them, so the list keeps the query's
          // result order.
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the user's rows under one parent whose status is 1, 2 or 6, and emits again on each
   * change to `upload_file`. A row whose status moves into or out of that set changes the count.
   */
  public override fun getUploadingCountByParentIdStream(uid: String, parentId: String): Flow<Int> {
    // Lower-case `status` matches the STATUS column because SQLite compares column names without
    // regard to case. The parentheses keep the OR among the three statuses only. Without them, AND
    // would bind first, and every row with status 2 or 6, from any user or parent, would be
    // counted.
    val _sql: String =
        "select count(*) from upload_file where USER_ID = ? and PARENT_ID = ? and (status = 1 or status = 2 or status = 6)"
    return createFlow(__db, false, arrayOf("upload_file")) { _connection ->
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
    }
  }

  /**
   * Per-user count across all parents with the same status set as
   * getUploadingCountByParentIdStream. It keeps the count as a Long, so it does no narrowing,
   * unlike the Int-typed stream and getUploadingCount.
   */
  public override fun getUploadingCountFlow(uid: String): Flow<Long> {
    val _sql: String =
        "select count(*) from upload_file where USER_ID = ? and (status = 1 or status = 2 or status = 6)"
    return createFlow(__db, false, arrayOf("upload_file")) { _connection ->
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
          // 0L is the Long form of the fallback used by the Int versions.
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds the IN list with exactly parentIds.size placeholders once, when the method is called.
   * Each run of the flow then passes the same SQL and list to selectAllByParentIdsStream. Because
   * the placeholder count is fixed here, the list passed in must keep its size for as long as the
   * flow is collected.
   */
  public override fun getAllByParentIdsStream(uid: String, parentIds: List<String>):
      Flow<List<UploadFile>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The user id takes placeholder 1, and the parent ids fill the placeholders appended next,
    // starting at index 2.
    _stringBuilder.append("select * from upload_file where USER_ID = ? and PARENT_ID IN (")
    val _inputSize: Int = parentIds.size
    // appendPlaceholders writes one `?` per id, separated by commas. For 3 ids it adds `?,?,?`,
    // giving `... PARENT_ID IN (?,?,?)`. For an empty list it adds nothing and the SQL ends in `IN
    // ()`, which SQLite accepts and which matches no rows, so the flow emits an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // Any change to `upload_file` runs the helper again with a fresh connection, and the helper
    // prepares and closes its own statement.
    return createFlow(__db, false, arrayOf("upload_file")) { _connection -> selectAllByParentIdsStream(_sql, uid, parentIds, _connection) }
  }

  /**
   * Blocking one-shot read of all the user's rows. The connection is asked for as read-only (true)
   * and outside a transaction (false). The result is a plain list, so later changes to the table
   * do not show up in it.
   */
  public override fun getByUidAll(uid: String): List<UploadFile> {
    // Only USER_ID filters here, so rows under any parent and with any status are returned. An
    // unknown uid gives an empty list.
    val _sql: String = "select * from upload_file where USER_ID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _cursorIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _cursorIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _cursorIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _cursorIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _cursorIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _cursorIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _cursorIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _cursorIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _cursorIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _cursorIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _cursorIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _cursorIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _cursorIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _cursorIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf<UploadFile>()
        while (_stmt.step()) {
          val _item: UploadFile
          _item = UploadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          _item.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_cursorIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_cursorIndexOfFid)
          }
          _item.setFid(_tmpFid)
          _item.setSize(_stmt.getLong(_cursorIndexOfSize))
          _item.setAddTime(_stmt.getLong(_cursorIndexOfAddTime))
          _item.setChunkSize(_stmt.getLong(_cursorIndexOfChunkSize))
          _item.setChunkCount(_stmt.getLong(_cursorIndexOfChunkCount).toInt())
          val _tmpNotUpload: String?
          if (_stmt.isNull(_cursorIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_cursorIndexOfNotUpload)
          }
          _item.setNotUpload(_tmpNotUpload)
          _item.setUploadSize(_stmt.getLong(_cursorIndexOfUploadSize))
          val _tmpFileName: String?
          if (_stmt.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
          }
          _item.setFileName(_tmpFileName)
          _item.setStatus(_stmt.getLong(_cursorIndexOfStatus).toInt())
          val _tmpParentId: String?
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
          }
          _item.setParentId(_tmpParentId)
          val _tmpHash: String?
          if (_stmt.isNull(_cursorIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_cursorIndexOfHash)
          }
          _item.setHash(_tmpHash)
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_cursorIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_cursorIndexOfApiChunk)
          }
          _item.setApi_chunk(_tmpApi_chunk)
          val _tmpApi_query: String?
          if (_stmt.isNull(_cursorIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_cursorIndexOfApiQuery)
          }
          _item.setApi_query(_tmpApi_query)
          val _tmpServer_path: String?
          if (_stmt.isNull(_cursorIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_cursorIndexOfServerPath)
          }
          _item.setServer_path(_tmpServer_path)
          val _tmpServer_id: String?
          if (_stmt.isNull(_cursorIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_cursorIndexOfServerId)
          }
          _item.setServer_id(_tmpServer_id)
          val _tmpPath: String?
          if (_stmt.isNull(_cursorIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_cursorIndexOfPath)
          }
          _item.setPath(_tmpPath)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
          }
          _item.setLocalPath(_tmpLocalPath)
          val _tmpThumb: String?
          if (_stmt.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
          }
          _item.setThumb(_tmpThumb)
          val _tmpCachePath: String?
          if (_stmt.isNull(_cursorIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_cursorIndexOfCachePath)
          }
          _item.setCachePath(_tmpCachePath)
          val _tmpUriPath: String?
          if (_stmt.isNull(_cursorIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_cursorIndexOfUriPath)
          }
          _item.setUriPath(_tmpUriPath)
          val _tmpShareFileId: String?
          if (_stmt.isNull(_cursorIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_cursorIndexOfShareFileId)
          }
          _item.setShareFileId(_tmpShareFileId)
          val _tmpFromUid: String?
          if (_stmt.isNull(_cursorIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
          }
          _item.setFromUid(_tmpFromUid)
          _item.setCover(_stmt.getLong(_cursorIndexOfCover).toInt())
          val _tmpUserId: String?
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          }
          _item.setUserId(_tmpUserId)
          val _tmpParentPath: String?
          if (_stmt.isNull(_cursorIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_cursorIndexOfParentPath)
          }
          _item.setParentPath(_tmpParentPath)
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_cursorIndexOfParentLocalPath)
          }
          _item.setParentLocalPath(_tmpParentLocalPath)
          _item.setFileCreateTime(_stmt.getLong(_cursorIndexOfFileCreateTime))
          _item.setFileModifiedTime(_stmt.getLong(_cursorIndexOfFileModifiedTime))
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds one of the user's rows by its FID value and returns null when none matches. `limit 1`
   * stops at the first match. If several rows share the same user and FID, which one comes back is
   * not fixed, because there is no ORDER BY.
   */
  public override fun getByUidFid(uid: String, fid: String): UploadFile? {
    // Lower-case `fid` names the FID column, since SQLite compares column names without regard to
    // case. `=` never matches a NULL FID, so this lookup never finds rows that have no FID.
    val _sql: String = "select * from upload_file where USER_ID = ? and fid = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fid)
        // Column indexes are resolved before step(), so a missing column throws even when no row
        // matches.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _cursorIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _cursorIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _cursorIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _cursorIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _cursorIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _cursorIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _cursorIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _cursorIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _cursorIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _cursorIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _cursorIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _cursorIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _cursorIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _cursorIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        // A single step() decides the result: a row fills a new UploadFile, and no row leaves
        // `_result` null.
        val _result: UploadFile?
        if (_stmt.step()) {
          // Runs only when step() found a row. The fields are copied exactly as in the list
          // readers, but into a single object.
          _result = UploadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          _result.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_cursorIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_cursorIndexOfFid)
          }
          _result.setFid(_tmpFid)
          _result.setSize(_stmt.getLong(_cursorIndexOfSize))
          _result.setAddTime(_stmt.getLong(_cursorIndexOfAddTime))
          _result.setChunkSize(_stmt.getLong(_cursorIndexOfChunkSize))
          _result.setChunkCount(_stmt.getLong(_cursorIndexOfChunkCount).toInt())
          val _tmpNotUpload: String?
          if (_stmt.isNull(_cursorIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_cursorIndexOfNotUpload)
          }
          _result.setNotUpload(_tmpNotUpload)
          _result.setUploadSize(_stmt.getLong(_cursorIndexOfUploadSize))
          val _tmpFileName: String?
          if (_stmt.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
          }
          _result.setFileName(_tmpFileName)
          _result.setStatus(_stmt.getLong(_cursorIndexOfStatus).toInt())
          val _tmpParentId: String?
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
          }
          _result.setParentId(_tmpParentId)
          val _tmpHash: String?
          if (_stmt.isNull(_cursorIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_cursorIndexOfHash)
          }
          _result.setHash(_tmpHash)
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_cursorIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_cursorIndexOfApiChunk)
          }
          _result.setApi_chunk(_tmpApi_chunk)
          val _tmpApi_query: String?
          if (_stmt.isNull(_cursorIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_cursorIndexOfApiQuery)
          }
          _result.setApi_query(_tmpApi_query)
          val _tmpServer_path: String?
          if (_stmt.isNull(_cursorIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_cursorIndexOfServerPath)
          }
          _result.setServer_path(_tmpServer_path)
          val _tmpServer_id: String?
          if (_stmt.isNull(_cursorIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_cursorIndexOfServerId)
          }
          _result.setServer_id(_tmpServer_id)
          val _tmpPath: String?
          if (_stmt.isNull(_cursorIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_cursorIndexOfPath)
          }
          _result.setPath(_tmpPath)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
          }
          _result.setLocalPath(_tmpLocalPath)
          val _tmpThumb: String?
          if (_stmt.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
          }
          _result.setThumb(_tmpThumb)
          val _tmpCachePath: String?
          if (_stmt.isNull(_cursorIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_cursorIndexOfCachePath)
          }
          _result.setCachePath(_tmpCachePath)
          val _tmpUriPath: String?
          if (_stmt.isNull(_cursorIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_cursorIndexOfUriPath)
          }
          _result.setUriPath(_tmpUriPath)
          val _tmpShareFileId: String?
          if (_stmt.isNull(_cursorIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_cursorIndexOfShareFileId)
          }
          _result.setShareFileId(_tmpShareFileId)
          val _tmpFromUid: String?
          if (_stmt.isNull(_cursorIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
          }
          _result.setFromUid(_tmpFromUid)
          _result.setCover(_stmt.getLong(_cursorIndexOfCover).toInt())
          val _tmpUserId: String?
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          }
          _result.setUserId(_tmpUserId)
          val _tmpParentPath: String?
          if (_stmt.isNull(_cursorIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_cursorIndexOfParentPath)
          }
          _result.setParentPath(_tmpParentPath)
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_cursorIndexOfParentLocalPath)
          }
          _result.setParentLocalPath(_tmpParentLocalPath)
          _result.setFileCreateTime(_stmt.getLong(_cursorIndexOfFileCreateTime))
          _result.setFileModifiedTime(_stmt.getLong(_cursorIndexOfFileModifiedTime))
        } else {
          // This null is the not-found result that performBlocking hands back to the caller.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same SQL as getAllByParentIdStream, but run once on a read-only connection and returned as a
   * list. The caller gets a snapshot, not updates.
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
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _cursorIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _cursorIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _cursorIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _cursorIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _cursorIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _cursorIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _cursorIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _cursorIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _cursorIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _cursorIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _cursorIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _cursorIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _cursorIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _cursorIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf<UploadFile>()
        while (_stmt.step()) {
          val _item: UploadFile
          _item = UploadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          _item.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_cursorIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_cursorIndexOfFid)
          }
          _item.setFid(_tmpFid)
          _item.setSize(_stmt.getLong(_cursorIndexOfSize))
          _item.setAddTime(_stmt.getLong(_cursorIndexOfAddTime))
          _item.setChunkSize(_stmt.getLong(_cursorIndexOfChunkSize))
          _item.setChunkCount(_stmt.getLong(_cursorIndexOfChunkCount).toInt())
          val _tmpNotUpload: String?
          if (_stmt.isNull(_cursorIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_cursorIndexOfNotUpload)
          }
          _item.setNotUpload(_tmpNotUpload)
          _item.setUploadSize(_stmt.getLong(_cursorIndexOfUploadSize))
          val _tmpFileName: String?
          if (_stmt.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
          }
          _item.setFileName(_tmpFileName)
          _item.setStatus(_stmt.getLong(_cursorIndexOfStatus).toInt())
          val _tmpParentId: String?
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
          }
          _item.setParentId(_tmpParentId)
          val _tmpHash: String?
          if (_stmt.isNull(_cursorIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_cursorIndexOfHash)
          }
          _item.setHash(_tmpHash)
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_cursorIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_cursorIndexOfApiChunk)
          }
          _item.setApi_chunk(_tmpApi_chunk)
          val _tmpApi_query: String?
          if (_stmt.isNull(_cursorIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_cursorIndexOfApiQuery)
          }
          _item.setApi_query(_tmpApi_query)
          val _tmpServer_path: String?
          if (_stmt.isNull(_cursorIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_cursorIndexOfServerPath)
          }
          _item.setServer_path(_tmpServer_path)
          val _tmpServer_id: String?
          if (_stmt.isNull(_cursorIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_cursorIndexOfServerId)
          }
          _item.setServer_id(_tmpServer_id)
          val _tmpPath: String?
          if (_stmt.isNull(_cursorIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_cursorIndexOfPath)
          }
          _item.setPath(_tmpPath)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
          }
          _item.setLocalPath(_tmpLocalPath)
          val _tmpThumb: String?
          if (_stmt.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
          }
          _item.setThumb(_tmpThumb)
          val _tmpCachePath: String?
          if (_stmt.isNull(_cursorIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_cursorIndexOfCachePath)
          }
          _item.setCachePath(_tmpCachePath)
          val _tmpUriPath: String?
          if (_stmt.isNull(_cursorIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_cursorIndexOfUriPath)
          }
          _item.setUriPath(_tmpUriPath)
          val _tmpShareFileId: String?
          if (_stmt.isNull(_cursorIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_cursorIndexOfShareFileId)
          }
          _item.setShareFileId(_tmpShareFileId)
          val _tmpFromUid: String?
          if (_stmt.isNull(_cursorIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
          }
          _item.setFromUid(_tmpFromUid)
          _item.setCover(_stmt.getLong(_cursorIndexOfCover).toInt())
          val _tmpUserId: String?
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          }
          _item.setUserId(_tmpUserId)
          val _tmpParentPath: String?
          if (_stmt.isNull(_cursorIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_cursorIndexOfParentPath)
          }
          _item.setParentPath(_tmpParentPath)
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_cursorIndexOfParentLocalPath)
          }
          _item.setParentLocalPath(_tmpParentLocalPath)
          _item.setFileCreateTime(_stmt.getLong(_cursorIndexOfFileCreateTime))
          _item.setFileModifiedTime(_stmt.getLong(_cursorIndexOfFileModifiedTime))
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking counterpart of getUploadingCountFlow with an Int result. It counts the same status
   * set (1, 2 or 6) across all the user's parents at the moment of the call.
   */
  public override fun getUploadingCount(uid: String): Int {
    val _sql: String =
        "select count(*) from upload_file where USER_ID = ? and (status = 1 or status = 2 or status = 6)"
    // Read-only connection and no transaction, so the count reflects the table as it is when the
    // statement runs.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // Narrowed to Int as in getCountByParentIdStream. Counts in Int range are returned
          // unchanged.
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
   * Finds the user's row under one parent whose URI_PATH equals the given string, or returns null.
   * All three tests must hold, so the same URI under another parent or user does not match.
   * getByUriPath drops both of those filters.
   */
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
        // Bind order follows the placeholder order in the SQL: uid at 1, parentId at 2, uriPath at
        // 3. Swapping two of them would compare values against the wrong columns.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, parentId)
        _argIndex = 3
        _stmt.bindText(_argIndex, uriPath)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _cursorIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _cursorIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _cursorIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _cursorIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _cursorIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _cursorIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _cursorIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _cursorIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _cursorIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _cursorIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _cursorIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _cursorIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _cursorIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _cursorIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: UploadFile?
        if (_stmt.step()) {
          // Filled only when a row matched. Otherwise the method returns null and no UploadFile is
          // created.
          _result = UploadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          _result.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_cursorIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_cursorIndexOfFid)
          }
          _result.setFid(_tmpFid)
          _result.setSize(_stmt.getLong(_cursorIndexOfSize))
          _result.setAddTime(_stmt.getLong(_cursorIndexOfAddTime))
          _result.setChunkSize(_stmt.getLong(_cursorIndexOfChunkSize))
          _result.setChunkCount(_stmt.getLong(_cursorIndexOfChunkCount).toInt())
          val _tmpNotUpload: String?
          if (_stmt.isNull(_cursorIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_cursorIndexOfNotUpload)
          }
          _result.setNotUpload(_tmpNotUpload)
          _result.setUploadSize(_stmt.getLong(_cursorIndexOfUploadSize))
          val _tmpFileName: String?
          if (_stmt.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
          }
          _result.setFileName(_tmpFileName)
          _result.setStatus(_stmt.getLong(_cursorIndexOfStatus).toInt())
          val _tmpParentId: String?
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
          }
          _result.setParentId(_tmpParentId)
          val _tmpHash: String?
          if (_stmt.isNull(_cursorIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_cursorIndexOfHash)
          }
          _result.setHash(_tmpHash)
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_cursorIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_cursorIndexOfApiChunk)
          }
          _result.setApi_chunk(_tmpApi_chunk)
          val _tmpApi_query: String?
          if (_stmt.isNull(_cursorIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_cursorIndexOfApiQuery)
          }
          _result.setApi_query(_tmpApi_query)
          val _tmpServer_path: String?
          if (_stmt.isNull(_cursorIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_cursorIndexOfServerPath)
          }
          _result.setServer_path(_tmpServer_path)
          val _tmpServer_id: String?
          if (_stmt.isNull(_cursorIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_cursorIndexOfServerId)
          }
          _result.setServer_id(_tmpServer_id)
          val _tmpPath: String?
          if (_stmt.isNull(_cursorIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_cursorIndexOfPath)
          }
          _result.setPath(_tmpPath)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
          }
          _result.setLocalPath(_tmpLocalPath)
          val _tmpThumb: String?
          if (_stmt.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
          }
          _result.setThumb(_tmpThumb)
          val _tmpCachePath: String?
          if (_stmt.isNull(_cursorIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_cursorIndexOfCachePath)
          }
          _result.setCachePath(_tmpCachePath)
          val _tmpUriPath: String?
          if (_stmt.isNull(_cursorIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_cursorIndexOfUriPath)
          }
          _result.setUriPath(_tmpUriPath)
          val _tmpShareFileId: String?
          if (_stmt.isNull(_cursorIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_cursorIndexOfShareFileId)
          }
          _result.setShareFileId(_tmpShareFileId)
          val _tmpFromUid: String?
          if (_stmt.isNull(_cursorIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
          }
          _result.setFromUid(_tmpFromUid)
          _result.setCover(_stmt.getLong(_cursorIndexOfCover).toInt())
          val _tmpUserId: String?
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          }
          _result.setUserId(_tmpUserId)
          val _tmpParentPath: String?
          if (_stmt.isNull(_cursorIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_cursorIndexOfParentPath)
          }
          _result.setParentPath(_tmpParentPath)
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_cursorIndexOfParentLocalPath)
          }
          _result.setParentLocalPath(_tmpParentLocalPath)
          _result.setFileCreateTime(_stmt.getLong(_cursorIndexOfFileCreateTime))
          _result.setFileModifiedTime(_stmt.getLong(_cursorIndexOfFileModifiedTime))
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
   * Runs selectByStatus on a read-only connection outside a transaction. The query itself lives in
   * the companion so it can run on any connection.
   */
  public override fun getByStatus(uid: String, status: Int): List<UploadFile> {
    return performBlocking(__db, true, false) { _connection -> selectByStatus(uid, status, _connection) }
  }

  /**
   * Same wiring as getByStatus, but through selectNotByStatus, which returns the user's rows whose
   * status differs from the given one.
   */
  public override fun getNotByStatus(uid: String, status: Int): List<UploadFile> {
    return performBlocking(__db, true, false) { _connection -> selectNotByStatus(uid, status, _connection) }
  }

  /**
   * Returns at most `count` of the user's rows with the given status, through selectByStatusCount
   * on a read-only connection.
   */
  public override fun getByStatusCount(
    uid: String,
    status: Int,
    `count`: Int,
  ): List<UploadFile> {
    return performBlocking(__db, true, false) { _connection -> selectByStatusCount(uid, status, count, _connection) }
  }

  /**
   * Lists the user's rows under one parent whose URI_PATH is NULL or the empty string. Rows with
   * any other URI_PATH, even one made only of spaces, are not returned.
   */
  public override fun getBlankUriByUidParentId(uid: String, parentId: String): List<UploadFile> {
    // Both tests are needed. `URI_PATH = ''` is not true for NULL, and `is null` does not match an
    // empty string, so dropping either would miss one kind of blank row.
    val _sql: String =
        "select * from upload_file where USER_ID = ? and PARENT_ID = ? and (URI_PATH is null or URI_PATH = '')"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, parentId)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _cursorIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _cursorIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _cursorIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _cursorIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _cursorIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _cursorIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _cursorIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _cursorIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _cursorIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _cursorIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _cursorIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _cursorIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _cursorIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _cursorIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf<UploadFile>()
        while (_stmt.step()) {
          val _item: UploadFile
          _item = UploadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          _item.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_cursorIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_cursorIndexOfFid)
          }
          _item.setFid(_tmpFid)
          _item.setSize(_stmt.getLong(_cursorIndexOfSize))
          _item.setAddTime(_stmt.getLong(_cursorIndexOfAddTime))
          _item.setChunkSize(_stmt.getLong(_cursorIndexOfChunkSize))
          _item.setChunkCount(_stmt.getLong(_cursorIndexOfChunkCount).toInt())
          val _tmpNotUpload: String?
          if (_stmt.isNull(_cursorIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_cursorIndexOfNotUpload)
          }
          _item.setNotUpload(_tmpNotUpload)
          _item.setUploadSize(_stmt.getLong(_cursorIndexOfUploadSize))
          val _tmpFileName: String?
          if (_stmt.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
          }
          _item.setFileName(_tmpFileName)
          _item.setStatus(_stmt.getLong(_cursorIndexOfStatus).toInt())
          val _tmpParentId: String?
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
          }
          _item.setParentId(_tmpParentId)
          val _tmpHash: String?
          if (_stmt.isNull(_cursorIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_cursorIndexOfHash)
          }
          _item.setHash(_tmpHash)
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_cursorIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_cursorIndexOfApiChunk)
          }
          _item.setApi_chunk(_tmpApi_chunk)
          val _tmpApi_query: String?
          if (_stmt.isNull(_cursorIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_cursorIndexOfApiQuery)
          }
          _item.setApi_query(_tmpApi_query)
          val _tmpServer_path: String?
          if (_stmt.isNull(_cursorIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_cursorIndexOfServerPath)
          }
          _item.setServer_path(_tmpServer_path)
          val _tmpServer_id: String?
          if (_stmt.isNull(_cursorIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_cursorIndexOfServerId)
          }
          _item.setServer_id(_tmpServer_id)
          val _tmpPath: String?
          if (_stmt.isNull(_cursorIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_cursorIndexOfPath)
          }
          _item.setPath(_tmpPath)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
          }
          _item.setLocalPath(_tmpLocalPath)
          val _tmpThumb: String?
          if (_stmt.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
          }
          _item.setThumb(_tmpThumb)
          val _tmpCachePath: String?
          if (_stmt.isNull(_cursorIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_cursorIndexOfCachePath)
          }
          _item.setCachePath(_tmpCachePath)
          val _tmpUriPath: String?
          if (_stmt.isNull(_cursorIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_cursorIndexOfUriPath)
          }
          _item.setUriPath(_tmpUriPath)
          val _tmpShareFileId: String?
          if (_stmt.isNull(_cursorIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_cursorIndexOfShareFileId)
          }
          _item.setShareFileId(_tmpShareFileId)
          val _tmpFromUid: String?
          if (_stmt.isNull(_cursorIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
          }
          _item.setFromUid(_tmpFromUid)
          _item.setCover(_stmt.getLong(_cursorIndexOfCover).toInt())
          val _tmpUserId: String?
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          }
          _item.setUserId(_tmpUserId)
          val _tmpParentPath: String?
          if (_stmt.isNull(_cursorIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_cursorIndexOfParentPath)
          }
          _item.setParentPath(_tmpParentPath)
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_cursorIndexOfParentLocalPath)
          }
          _item.setParentLocalPath(_tmpParentLocalPath)
          _item.setFileCreateTime(_stmt.getLong(_cursorIndexOfFileCreateTime))
          _item.setFileModifiedTime(_stmt.getLong(_cursorIndexOfFileModifiedTime))
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the user's rows whose status is neither 3 nor 5. Every other status value is included,
   * across all parents.
   */
  public override fun getNotFinishAndPauseFiles(uid: String): List<UploadFile> {
    // A row whose status were NULL would fail both `!=` tests, since a comparison with NULL is
    // never true, and would be left out.
    val _sql: String =
        "select * from upload_file where USER_ID = ? and status != 3 and status != 5"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _cursorIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _cursorIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _cursorIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _cursorIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _cursorIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _cursorIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _cursorIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _cursorIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _cursorIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _cursorIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _cursorIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _cursorIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _cursorIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _cursorIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf<UploadFile>()
        // Unlike the parent-scoped readers, this loop covers all of the user's matching rows,
        // whatever their parent.
        while (_stmt.step()) {
          val _item: UploadFile
          _item = UploadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          _item.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_cursorIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_cursorIndexOfFid)
          }
          _item.setFid(_tmpFid)
          _item.setSize(_stmt.getLong(_cursorIndexOfSize))
          _item.setAddTime(_stmt.getLong(_cursorIndexOfAddTime))
          _item.setChunkSize(_stmt.getLong(_cursorIndexOfChunkSize))
          _item.setChunkCount(_stmt.getLong(_cursorIndexOfChunkCount).toInt())
          val _tmpNotUpload: String?
          if (_stmt.isNull(_cursorIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_cursorIndexOfNotUpload)
          }
          _item.setNotUpload(_tmpNotUpload)
          _item.setUploadSize(_stmt.getLong(_cursorIndexOfUploadSize))
          val _tmpFileName: String?
          if (_stmt.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
          }
          _item.setFileName(_tmpFileName)
          _item.setStatus(_stmt.getLong(_cursorIndexOfStatus).toInt())
          val _tmpParentId: String?
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
          }
          _item.setParentId(_tmpParentId)
          val _tmpHash: String?
          if (_stmt.isNull(_cursorIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_cursorIndexOfHash)
          }
          _item.setHash(_tmpHash)
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_cursorIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_cursorIndexOfApiChunk)
          }
          _item.setApi_chunk(_tmpApi_chunk)
          val _tmpApi_query: String?
          if (_stmt.isNull(_cursorIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_cursorIndexOfApiQuery)
          }
          _item.setApi_query(_tmpApi_query)
          val _tmpServer_path: String?
          if (_stmt.isNull(_cursorIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_cursorIndexOfServerPath)
          }
          _item.setServer_path(_tmpServer_path)
          val _tmpServer_id: String?
          if (_stmt.isNull(_cursorIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_cursorIndexOfServerId)
          }
          _item.setServer_id(_tmpServer_id)
          val _tmpPath: String?
          if (_stmt.isNull(_cursorIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_cursorIndexOfPath)
          }
          _item.setPath(_tmpPath)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
          }
          _item.setLocalPath(_tmpLocalPath)
          val _tmpThumb: String?
          if (_stmt.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
          }
          _item.setThumb(_tmpThumb)
          val _tmpCachePath: String?
          if (_stmt.isNull(_cursorIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_cursorIndexOfCachePath)
          }
          _item.setCachePath(_tmpCachePath)
          val _tmpUriPath: String?
          if (_stmt.isNull(_cursorIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_cursorIndexOfUriPath)
          }
          _item.setUriPath(_tmpUriPath)
          val _tmpShareFileId: String?
          if (_stmt.isNull(_cursorIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_cursorIndexOfShareFileId)
          }
          _item.setShareFileId(_tmpShareFileId)
          val _tmpFromUid: String?
          if (_stmt.isNull(_cursorIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
          }
          _item.setFromUid(_tmpFromUid)
          _item.setCover(_stmt.getLong(_cursorIndexOfCover).toInt())
          val _tmpUserId: String?
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          }
          _item.setUserId(_tmpUserId)
          val _tmpParentPath: String?
          if (_stmt.isNull(_cursorIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_cursorIndexOfParentPath)
          }
          _item.setParentPath(_tmpParentPath)
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_cursorIndexOfParentLocalPath)
          }
          _item.setParentLocalPath(_tmpParentLocalPath)
          _item.setFileCreateTime(_stmt.getLong(_cursorIndexOfFileCreateTime))
          _item.setFileModifiedTime(_stmt.getLong(_cursorIndexOfFileModifiedTime))
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds the user's row by exact LOCAL_PATH and FILE_NAME and returns null when none matches.
   * Path and name are tested against separate columns, so the caller passes them as two strings,
   * not one joined path.
   */
  public override fun getByUidLocalPathFilename(
    uid: String,
    localPath: String,
    filename: String,
  ): UploadFile? {
    // Matching uses `=`, so a row whose LOCAL_PATH or FILE_NAME is NULL never matches, even when
    // the argument is an empty string.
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
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _cursorIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _cursorIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _cursorIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _cursorIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _cursorIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _cursorIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _cursorIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _cursorIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _cursorIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _cursorIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _cursorIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _cursorIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _cursorIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _cursorIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        // Single-row result as in getByUidFid: the first match fills a new UploadFile, and no
        // match leaves null.
        val _result: UploadFile?
        if (_stmt.step()) {
          _result = UploadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          _result.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_cursorIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_cursorIndexOfFid)
          }
          _result.setFid(_tmpFid)
          _result.setSize(_stmt.getLong(_cursorIndexOfSize))
          _result.setAddTime(_stmt.getLong(_cursorIndexOfAddTime))
          _result.setChunkSize(_stmt.getLong(_cursorIndexOfChunkSize))
          _result.setChunkCount(_stmt.getLong(_cursorIndexOfChunkCount).toInt())
          val _tmpNotUpload: String?
          if (_stmt.isNull(_cursorIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_cursorIndexOfNotUpload)
          }
          _result.setNotUpload(_tmpNotUpload)
          _result.setUploadSize(_stmt.getLong(_cursorIndexOfUploadSize))
          val _tmpFileName: String?
          if (_stmt.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
          }
          _result.setFileName(_tmpFileName)
          _result.setStatus(_stmt.getLong(_cursorIndexOfStatus).toInt())
          val _tmpParentId: String?
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
          }
          _result.setParentId(_tmpParentId)
          val _tmpHash: String?
          if (_stmt.isNull(_cursorIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_cursorIndexOfHash)
          }
          _result.setHash(_tmpHash)
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_cursorIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_cursorIndexOfApiChunk)
          }
          _result.setApi_chunk(_tmpApi_chunk)
          val _tmpApi_query: String?
          if (_stmt.isNull(_cursorIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_cursorIndexOfApiQuery)
          }
          _result.setApi_query(_tmpApi_query)
          val _tmpServer_path: String?
          if (_stmt.isNull(_cursorIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_cursorIndexOfServerPath)
          }
          _result.setServer_path(_tmpServer_path)
          val _tmpServer_id: String?
          if (_stmt.isNull(_cursorIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_cursorIndexOfServerId)
          }
          _result.setServer_id(_tmpServer_id)
          val _tmpPath: String?
          if (_stmt.isNull(_cursorIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_cursorIndexOfPath)
          }
          _result.setPath(_tmpPath)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
          }
          _result.setLocalPath(_tmpLocalPath)
          val _tmpThumb: String?
          if (_stmt.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
          }
          _result.setThumb(_tmpThumb)
          val _tmpCachePath: String?
          if (_stmt.isNull(_cursorIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_cursorIndexOfCachePath)
          }
          _result.setCachePath(_tmpCachePath)
          val _tmpUriPath: String?
          if (_stmt.isNull(_cursorIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_cursorIndexOfUriPath)
          }
          _result.setUriPath(_tmpUriPath)
          val _tmpShareFileId: String?
          if (_stmt.isNull(_cursorIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_cursorIndexOfShareFileId)
          }
          _result.setShareFileId(_tmpShareFileId)
          val _tmpFromUid: String?
          if (_stmt.isNull(_cursorIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
          }
          _result.setFromUid(_tmpFromUid)
          _result.setCover(_stmt.getLong(_cursorIndexOfCover).toInt())
          val _tmpUserId: String?
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          }
          _result.setUserId(_tmpUserId)
          val _tmpParentPath: String?
          if (_stmt.isNull(_cursorIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_cursorIndexOfParentPath)
          }
          _result.setParentPath(_tmpParentPath)
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_cursorIndexOfParentLocalPath)
          }
          _result.setParentLocalPath(_tmpParentLocalPath)
          _result.setFileCreateTime(_stmt.getLong(_cursorIndexOfFileCreateTime))
          _result.setFileModifiedTime(_stmt.getLong(_cursorIndexOfFileModifiedTime))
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
   * Looks up a row by URI_PATH alone, with no USER_ID filter, so it can return a row that belongs
   * to any user. With several matches, the first row SQLite returns is used.
   */
  public override fun getByUriPath(uriPath: String): UploadFile? {
    // An empty uriPath matches rows whose URI_PATH is the empty string, but never rows where it is
    // NULL.
    val _sql: String = "select * from upload_file where URI_PATH = ? limit 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uriPath)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _cursorIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _cursorIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _cursorIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _cursorIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _cursorIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _cursorIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _cursorIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _cursorIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _cursorIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _cursorIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _cursorIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _cursorIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _cursorIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _cursorIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        // Same single-row pattern as the other lookups: null means no row had this URI_PATH.
        val _result: UploadFile?
        if (_stmt.step()) {
          _result = UploadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          _result.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_cursorIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_cursorIndexOfFid)
          }
          _result.setFid(_tmpFid)
          _result.setSize(_stmt.getLong(_cursorIndexOfSize))
          _result.setAddTime(_stmt.getLong(_cursorIndexOfAddTime))
          _result.setChunkSize(_stmt.getLong(_cursorIndexOfChunkSize))
          _result.setChunkCount(_stmt.getLong(_cursorIndexOfChunkCount).toInt())
          val _tmpNotUpload: String?
          if (_stmt.isNull(_cursorIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_cursorIndexOfNotUpload)
          }
          _result.setNotUpload(_tmpNotUpload)
          _result.setUploadSize(_stmt.getLong(_cursorIndexOfUploadSize))
          val _tmpFileName: String?
          if (_stmt.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
          }
          _result.setFileName(_tmpFileName)
          _result.setStatus(_stmt.getLong(_cursorIndexOfStatus).toInt())
          val _tmpParentId: String?
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
          }
          _result.setParentId(_tmpParentId)
          val _tmpHash: String?
          if (_stmt.isNull(_cursorIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_cursorIndexOfHash)
          }
          _result.setHash(_tmpHash)
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_cursorIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_cursorIndexOfApiChunk)
          }
          _result.setApi_chunk(_tmpApi_chunk)
          val _tmpApi_query: String?
          if (_stmt.isNull(_cursorIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_cursorIndexOfApiQuery)
          }
          _result.setApi_query(_tmpApi_query)
          val _tmpServer_path: String?
          if (_stmt.isNull(_cursorIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_cursorIndexOfServerPath)
          }
          _result.setServer_path(_tmpServer_path)
          val _tmpServer_id: String?
          if (_stmt.isNull(_cursorIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_cursorIndexOfServerId)
          }
          _result.setServer_id(_tmpServer_id)
          val _tmpPath: String?
          if (_stmt.isNull(_cursorIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_cursorIndexOfPath)
          }
          _result.setPath(_tmpPath)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
          }
          _result.setLocalPath(_tmpLocalPath)
          val _tmpThumb: String?
          if (_stmt.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
          }
          _result.setThumb(_tmpThumb)
          val _tmpCachePath: String?
          if (_stmt.isNull(_cursorIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_cursorIndexOfCachePath)
          }
          _result.setCachePath(_tmpCachePath)
          val _tmpUriPath: String?
          if (_stmt.isNull(_cursorIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_cursorIndexOfUriPath)
          }
          _result.setUriPath(_tmpUriPath)
          val _tmpShareFileId: String?
          if (_stmt.isNull(_cursorIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_cursorIndexOfShareFileId)
          }
          _result.setShareFileId(_tmpShareFileId)
          val _tmpFromUid: String?
          if (_stmt.isNull(_cursorIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
          }
          _result.setFromUid(_tmpFromUid)
          _result.setCover(_stmt.getLong(_cursorIndexOfCover).toInt())
          val _tmpUserId: String?
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          }
          _result.setUserId(_tmpUserId)
          val _tmpParentPath: String?
          if (_stmt.isNull(_cursorIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_cursorIndexOfParentPath)
          }
          _result.setParentPath(_tmpParentPath)
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_cursorIndexOfParentLocalPath)
          }
          _result.setParentLocalPath(_tmpParentLocalPath)
          _result.setFileCreateTime(_stmt.getLong(_cursorIndexOfFileCreateTime))
          _result.setFileModifiedTime(_stmt.getLong(_cursorIndexOfFileModifiedTime))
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
   * Helpers that take a connection from the caller instead of opening one. The select helpers
   * serve getByStatus, getNotByStatus, getByStatusCount and getAllByParentIdsStream, and the run
   * helpers apply the write adapters. None of them starts a transaction, so the connection's own
   * transaction state decides commit and rollback.
   */
  public companion object {
    /**
     * Returns up to `count` of the user's rows with the given status. `limit ?` is bound like any
     * other value: a count of 0 yields an empty list, and SQLite treats a negative limit as no
     * limit, so -1 returns every matching row.
     */
    @JvmStatic
    public fun selectByStatusCount(uid: String, status: Int, count: Int, _connection: androidx.sqlite.SQLiteConnection): List<UploadFile> {
      val _sql: String = "select * from upload_file where USER_ID = ? and status = ? limit ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        // Status is bound with bindLong, so the comparison is numeric against the integer the
        // adapters store.
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 3
        // count is widened to Long for binding. Which rows fall inside the limit is not fixed,
        // because the query has no ORDER BY.
        _stmt.bindLong(_argIndex, count.toLong())
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _cursorIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _cursorIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _cursorIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _cursorIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _cursorIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _cursorIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _cursorIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _cursorIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _cursorIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _cursorIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _cursorIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _cursorIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _cursorIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _cursorIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf<UploadFile>()
        while (_stmt.step()) {
          val _item: UploadFile
          _item = UploadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          _item.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_cursorIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_cursorIndexOfFid)
          }
          _item.setFid(_tmpFid)
          _item.setSize(_stmt.getLong(_cursorIndexOfSize))
          _item.setAddTime(_stmt.getLong(_cursorIndexOfAddTime))
          _item.setChunkSize(_stmt.getLong(_cursorIndexOfChunkSize))
          _item.setChunkCount(_stmt.getLong(_cursorIndexOfChunkCount).toInt())
          val _tmpNotUpload: String?
          if (_stmt.isNull(_cursorIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_cursorIndexOfNotUpload)
          }
          _item.setNotUpload(_tmpNotUpload)
          _item.setUploadSize(_stmt.getLong(_cursorIndexOfUploadSize))
          val _tmpFileName: String?
          if (_stmt.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
          }
          _item.setFileName(_tmpFileName)
          _item.setStatus(_stmt.getLong(_cursorIndexOfStatus).toInt())
          val _tmpParentId: String?
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
          }
          _item.setParentId(_tmpParentId)
          val _tmpHash: String?
          if (_stmt.isNull(_cursorIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_cursorIndexOfHash)
          }
          _item.setHash(_tmpHash)
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_cursorIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_cursorIndexOfApiChunk)
          }
          _item.setApi_chunk(_tmpApi_chunk)
          val _tmpApi_query: String?
          if (_stmt.isNull(_cursorIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_cursorIndexOfApiQuery)
          }
          _item.setApi_query(_tmpApi_query)
          val _tmpServer_path: String?
          if (_stmt.isNull(_cursorIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_cursorIndexOfServerPath)
          }
          _item.setServer_path(_tmpServer_path)
          val _tmpServer_id: String?
          if (_stmt.isNull(_cursorIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_cursorIndexOfServerId)
          }
          _item.setServer_id(_tmpServer_id)
          val _tmpPath: String?
          if (_stmt.isNull(_cursorIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_cursorIndexOfPath)
          }
          _item.setPath(_tmpPath)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
          }
          _item.setLocalPath(_tmpLocalPath)
          val _tmpThumb: String?
          if (_stmt.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
          }
          _item.setThumb(_tmpThumb)
          val _tmpCachePath: String?
          if (_stmt.isNull(_cursorIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_cursorIndexOfCachePath)
          }
          _item.setCachePath(_tmpCachePath)
          val _tmpUriPath: String?
          if (_stmt.isNull(_cursorIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_cursorIndexOfUriPath)
          }
          _item.setUriPath(_tmpUriPath)
          val _tmpShareFileId: String?
          if (_stmt.isNull(_cursorIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_cursorIndexOfShareFileId)
          }
          _item.setShareFileId(_tmpShareFileId)
          val _tmpFromUid: String?
          if (_stmt.isNull(_cursorIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
          }
          _item.setFromUid(_tmpFromUid)
          _item.setCover(_stmt.getLong(_cursorIndexOfCover).toInt())
          val _tmpUserId: String?
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          }
          _item.setUserId(_tmpUserId)
          val _tmpParentPath: String?
          if (_stmt.isNull(_cursorIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_cursorIndexOfParentPath)
          }
          _item.setParentPath(_tmpParentPath)
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_cursorIndexOfParentLocalPath)
          }
          _item.setParentLocalPath(_tmpParentLocalPath)
          _item.setFileCreateTime(_stmt.getLong(_cursorIndexOfFileCreateTime))
          _item.setFileModifiedTime(_stmt.getLong(_cursorIndexOfFileModifiedTime))
          _result.add(_item)
        }
        // Returning from inside try still runs the finally block, so the statement is closed
        // before the list reaches the caller.
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns all of the user's rows whose status equals the given value. The status is bound as
     * an integer, which matches how the adapters write STATUS.
     */
    @JvmStatic
    public fun selectByStatus(uid: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): List<UploadFile> {
      // Same filter as selectByStatusCount, without the limit, so the list grows with the number
      // of matching rows.
      val _sql: String = "select * from upload_file where USER_ID = ? and status = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindLong(_argIndex, status.toLong())
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _cursorIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _cursorIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _cursorIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _cursorIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _cursorIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _cursorIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _cursorIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _cursorIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _cursorIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _cursorIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _cursorIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _cursorIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _cursorIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _cursorIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf<UploadFile>()
        while (_stmt.step()) {
          val _item: UploadFile
          _item = UploadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          _item.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_cursorIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_cursorIndexOfFid)
          }
          _item.setFid(_tmpFid)
          _item.setSize(_stmt.getLong(_cursorIndexOfSize))
          _item.setAddTime(_stmt.getLong(_cursorIndexOfAddTime))
          _item.setChunkSize(_stmt.getLong(_cursorIndexOfChunkSize))
          _item.setChunkCount(_stmt.getLong(_cursorIndexOfChunkCount).toInt())
          val _tmpNotUpload: String?
          if (_stmt.isNull(_cursorIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_cursorIndexOfNotUpload)
          }
          _item.setNotUpload(_tmpNotUpload)
          _item.setUploadSize(_stmt.getLong(_cursorIndexOfUploadSize))
          val _tmpFileName: String?
          if (_stmt.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
          }
          _item.setFileName(_tmpFileName)
          _item.setStatus(_stmt.getLong(_cursorIndexOfStatus).toInt())
          val _tmpParentId: String?
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
          }
          _item.setParentId(_tmpParentId)
          val _tmpHash: String?
          if (_stmt.isNull(_cursorIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_cursorIndexOfHash)
          }
          _item.setHash(_tmpHash)
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_cursorIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_cursorIndexOfApiChunk)
          }
          _item.setApi_chunk(_tmpApi_chunk)
          val _tmpApi_query: String?
          if (_stmt.isNull(_cursorIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_cursorIndexOfApiQuery)
          }
          _item.setApi_query(_tmpApi_query)
          val _tmpServer_path: String?
          if (_stmt.isNull(_cursorIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_cursorIndexOfServerPath)
          }
          _item.setServer_path(_tmpServer_path)
          val _tmpServer_id: String?
          if (_stmt.isNull(_cursorIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_cursorIndexOfServerId)
          }
          _item.setServer_id(_tmpServer_id)
          val _tmpPath: String?
          if (_stmt.isNull(_cursorIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_cursorIndexOfPath)
          }
          _item.setPath(_tmpPath)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
          }
          _item.setLocalPath(_tmpLocalPath)
          val _tmpThumb: String?
          if (_stmt.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
          }
          _item.setThumb(_tmpThumb)
          val _tmpCachePath: String?
          if (_stmt.isNull(_cursorIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_cursorIndexOfCachePath)
          }
          _item.setCachePath(_tmpCachePath)
          val _tmpUriPath: String?
          if (_stmt.isNull(_cursorIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_cursorIndexOfUriPath)
          }
          _item.setUriPath(_tmpUriPath)
          val _tmpShareFileId: String?
          if (_stmt.isNull(_cursorIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_cursorIndexOfShareFileId)
          }
          _item.setShareFileId(_tmpShareFileId)
          val _tmpFromUid: String?
          if (_stmt.isNull(_cursorIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
          }
          _item.setFromUid(_tmpFromUid)
          _item.setCover(_stmt.getLong(_cursorIndexOfCover).toInt())
          val _tmpUserId: String?
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          }
          _item.setUserId(_tmpUserId)
          val _tmpParentPath: String?
          if (_stmt.isNull(_cursorIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_cursorIndexOfParentPath)
          }
          _item.setParentPath(_tmpParentPath)
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_cursorIndexOfParentLocalPath)
          }
          _item.setParentLocalPath(_tmpParentLocalPath)
          _item.setFileCreateTime(_stmt.getLong(_cursorIndexOfFileCreateTime))
          _item.setFileModifiedTime(_stmt.getLong(_cursorIndexOfFileModifiedTime))
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns all of the user's rows whose status differs from the given one. For example, status
     * 3 returns rows with status 1, 2, 5, 6 or any other value.
     */
    @JvmStatic
    public fun selectNotByStatus(uid: String, status: Int, _connection: androidx.sqlite.SQLiteConnection): List<UploadFile> {
      // Like getNotFinishAndPauseFiles, this uses `!=`, so a row with a NULL status would not be
      // returned.
      val _sql: String = "select * from upload_file where USER_ID = ? and status != ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindLong(_argIndex, status.toLong())
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _cursorIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _cursorIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _cursorIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _cursorIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _cursorIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _cursorIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _cursorIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _cursorIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _cursorIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _cursorIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _cursorIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _cursorIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _cursorIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _cursorIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf<UploadFile>()
        while (_stmt.step()) {
          val _item: UploadFile
          _item = UploadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          _item.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_cursorIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_cursorIndexOfFid)
          }
          _item.setFid(_tmpFid)
          _item.setSize(_stmt.getLong(_cursorIndexOfSize))
          _item.setAddTime(_stmt.getLong(_cursorIndexOfAddTime))
          _item.setChunkSize(_stmt.getLong(_cursorIndexOfChunkSize))
          _item.setChunkCount(_stmt.getLong(_cursorIndexOfChunkCount).toInt())
          val _tmpNotUpload: String?
          if (_stmt.isNull(_cursorIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_cursorIndexOfNotUpload)
          }
          _item.setNotUpload(_tmpNotUpload)
          _item.setUploadSize(_stmt.getLong(_cursorIndexOfUploadSize))
          val _tmpFileName: String?
          if (_stmt.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
          }
          _item.setFileName(_tmpFileName)
          _item.setStatus(_stmt.getLong(_cursorIndexOfStatus).toInt())
          val _tmpParentId: String?
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
          }
          _item.setParentId(_tmpParentId)
          val _tmpHash: String?
          if (_stmt.isNull(_cursorIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_cursorIndexOfHash)
          }
          _item.setHash(_tmpHash)
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_cursorIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_cursorIndexOfApiChunk)
          }
          _item.setApi_chunk(_tmpApi_chunk)
          val _tmpApi_query: String?
          if (_stmt.isNull(_cursorIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_cursorIndexOfApiQuery)
          }
          _item.setApi_query(_tmpApi_query)
          val _tmpServer_path: String?
          if (_stmt.isNull(_cursorIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_cursorIndexOfServerPath)
          }
          _item.setServer_path(_tmpServer_path)
          val _tmpServer_id: String?
          if (_stmt.isNull(_cursorIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_cursorIndexOfServerId)
          }
          _item.setServer_id(_tmpServer_id)
          val _tmpPath: String?
          if (_stmt.isNull(_cursorIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_cursorIndexOfPath)
          }
          _item.setPath(_tmpPath)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
          }
          _item.setLocalPath(_tmpLocalPath)
          val _tmpThumb: String?
          if (_stmt.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
          }
          _item.setThumb(_tmpThumb)
          val _tmpCachePath: String?
          if (_stmt.isNull(_cursorIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_cursorIndexOfCachePath)
          }
          _item.setCachePath(_tmpCachePath)
          val _tmpUriPath: String?
          if (_stmt.isNull(_cursorIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_cursorIndexOfUriPath)
          }
          _item.setUriPath(_tmpUriPath)
          val _tmpShareFileId: String?
          if (_stmt.isNull(_cursorIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_cursorIndexOfShareFileId)
          }
          _item.setShareFileId(_tmpShareFileId)
          val _tmpFromUid: String?
          if (_stmt.isNull(_cursorIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
          }
          _item.setFromUid(_tmpFromUid)
          _item.setCover(_stmt.getLong(_cursorIndexOfCover).toInt())
          val _tmpUserId: String?
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          }
          _item.setUserId(_tmpUserId)
          val _tmpParentPath: String?
          if (_stmt.isNull(_cursorIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_cursorIndexOfParentPath)
          }
          _item.setParentPath(_tmpParentPath)
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_cursorIndexOfParentLocalPath)
          }
          _item.setParentLocalPath(_tmpParentLocalPath)
          _item.setFileCreateTime(_stmt.getLong(_cursorIndexOfFileCreateTime))
          _item.setFileModifiedTime(_stmt.getLong(_cursorIndexOfFileModifiedTime))
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs the IN query built by getAllByParentIdsStream. `_sql` must hold one placeholder for uid
     * and then exactly one for each element of parentIds, in that order, so that each bind below
     * lands on a placeholder.
     */
    @JvmStatic
    public fun selectAllByParentIdsStream(_sql: String, uid: String, parentIds: List<String>, _connection: androidx.sqlite.SQLiteConnection): List<UploadFile> {
      // Prepared on the connection that createFlow provides for this run, and closed in the
      // finally below.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        // Parent ids are bound from index 2 upward in list order. For ["a", "b"], "a" goes to 2
        // and "b" to 3, matching the placeholders appended after the uid. A duplicate id is bound
        // twice but matches the same rows once, since IN only tests membership.
        for (_item: String in parentIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _cursorIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _cursorIndexOfAddTime: Int = getColumnIndexOrThrow(_stmt, "ADD_TIME")
        val _cursorIndexOfChunkSize: Int = getColumnIndexOrThrow(_stmt, "CHUNK_SIZE")
        val _cursorIndexOfChunkCount: Int = getColumnIndexOrThrow(_stmt, "CHUNK_COUNT")
        val _cursorIndexOfNotUpload: Int = getColumnIndexOrThrow(_stmt, "NOT_UPLOAD")
        val _cursorIndexOfUploadSize: Int = getColumnIndexOrThrow(_stmt, "UPLOAD_SIZE")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "STATUS")
        val _cursorIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "PARENT_ID")
        val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "HASH")
        val _cursorIndexOfApiChunk: Int = getColumnIndexOrThrow(_stmt, "API_CHUNK")
        val _cursorIndexOfApiQuery: Int = getColumnIndexOrThrow(_stmt, "API_QUERY")
        val _cursorIndexOfServerPath: Int = getColumnIndexOrThrow(_stmt, "SERVER_PATH")
        val _cursorIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "SERVER_ID")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _cursorIndexOfLocalPath: Int = getColumnIndexOrThrow(_stmt, "LOCAL_PATH")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_stmt, "THUMB")
        val _cursorIndexOfCachePath: Int = getColumnIndexOrThrow(_stmt, "CACHE_PATH")
        val _cursorIndexOfUriPath: Int = getColumnIndexOrThrow(_stmt, "URI_PATH")
        val _cursorIndexOfShareFileId: Int = getColumnIndexOrThrow(_stmt, "SHARE_FILE_ID")
        val _cursorIndexOfFromUid: Int = getColumnIndexOrThrow(_stmt, "FROM_UID")
        val _cursorIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "COVER")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _cursorIndexOfParentPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_PATH")
        val _cursorIndexOfParentLocalPath: Int = getColumnIndexOrThrow(_stmt, "PARENT_LOCAL_PATH")
        val _cursorIndexOfFileCreateTime: Int = getColumnIndexOrThrow(_stmt, "FILE_CREATE_TIME")
        val _cursorIndexOfFileModifiedTime: Int = getColumnIndexOrThrow(_stmt, "FILE_MODIFIED_TIME")
        val _result: MutableList<UploadFile> = mutableListOf<UploadFile>()
        // From here the row mapping is the same as in the other full-row readers; only the name of
        // the item variable differs.
        while (_stmt.step()) {
          val _item_1: UploadFile
          _item_1 = UploadFile()
          val _tmpId: Long?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId)
          }
          _item_1.setId(_tmpId)
          val _tmpFid: String?
          if (_stmt.isNull(_cursorIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_cursorIndexOfFid)
          }
          _item_1.setFid(_tmpFid)
          _item_1.setSize(_stmt.getLong(_cursorIndexOfSize))
          _item_1.setAddTime(_stmt.getLong(_cursorIndexOfAddTime))
          _item_1.setChunkSize(_stmt.getLong(_cursorIndexOfChunkSize))
          _item_1.setChunkCount(_stmt.getLong(_cursorIndexOfChunkCount).toInt())
          val _tmpNotUpload: String?
          if (_stmt.isNull(_cursorIndexOfNotUpload)) {
            _tmpNotUpload = null
          } else {
            _tmpNotUpload = _stmt.getText(_cursorIndexOfNotUpload)
          }
          _item_1.setNotUpload(_tmpNotUpload)
          _item_1.setUploadSize(_stmt.getLong(_cursorIndexOfUploadSize))
          val _tmpFileName: String?
          if (_stmt.isNull(_cursorIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_cursorIndexOfFileName)
          }
          _item_1.setFileName(_tmpFileName)
          _item_1.setStatus(_stmt.getLong(_cursorIndexOfStatus).toInt())
          val _tmpParentId: String?
          if (_stmt.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
          }
          _item_1.setParentId(_tmpParentId)
          val _tmpHash: String?
          if (_stmt.isNull(_cursorIndexOfHash)) {
            _tmpHash = null
          } else {
            _tmpHash = _stmt.getText(_cursorIndexOfHash)
          }
          _item_1.setHash(_tmpHash)
          val _tmpApi_chunk: String?
          if (_stmt.isNull(_cursorIndexOfApiChunk)) {
            _tmpApi_chunk = null
          } else {
            _tmpApi_chunk = _stmt.getText(_cursorIndexOfApiChunk)
          }
          _item_1.setApi_chunk(_tmpApi_chunk)
          val _tmpApi_query: String?
          if (_stmt.isNull(_cursorIndexOfApiQuery)) {
            _tmpApi_query = null
          } else {
            _tmpApi_query = _stmt.getText(_cursorIndexOfApiQuery)
          }
          _item_1.setApi_query(_tmpApi_query)
          val _tmpServer_path: String?
          if (_stmt.isNull(_cursorIndexOfServerPath)) {
            _tmpServer_path = null
          } else {
            _tmpServer_path = _stmt.getText(_cursorIndexOfServerPath)
          }
          _item_1.setServer_path(_tmpServer_path)
          val _tmpServer_id: String?
          if (_stmt.isNull(_cursorIndexOfServerId)) {
            _tmpServer_id = null
          } else {
            _tmpServer_id = _stmt.getText(_cursorIndexOfServerId)
          }
          _item_1.setServer_id(_tmpServer_id)
          val _tmpPath: String?
          if (_stmt.isNull(_cursorIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_cursorIndexOfPath)
          }
          _item_1.setPath(_tmpPath)
          val _tmpLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfLocalPath)) {
            _tmpLocalPath = null
          } else {
            _tmpLocalPath = _stmt.getText(_cursorIndexOfLocalPath)
          }
          _item_1.setLocalPath(_tmpLocalPath)
          val _tmpThumb: String?
          if (_stmt.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _stmt.getText(_cursorIndexOfThumb)
          }
          _item_1.setThumb(_tmpThumb)
          val _tmpCachePath: String?
          if (_stmt.isNull(_cursorIndexOfCachePath)) {
            _tmpCachePath = null
          } else {
            _tmpCachePath = _stmt.getText(_cursorIndexOfCachePath)
          }
          _item_1.setCachePath(_tmpCachePath)
          val _tmpUriPath: String?
          if (_stmt.isNull(_cursorIndexOfUriPath)) {
            _tmpUriPath = null
          } else {
            _tmpUriPath = _stmt.getText(_cursorIndexOfUriPath)
          }
          _item_1.setUriPath(_tmpUriPath)
          val _tmpShareFileId: String?
          if (_stmt.isNull(_cursorIndexOfShareFileId)) {
            _tmpShareFileId = null
          } else {
            _tmpShareFileId = _stmt.getText(_cursorIndexOfShareFileId)
          }
          _item_1.setShareFileId(_tmpShareFileId)
          val _tmpFromUid: String?
          if (_stmt.isNull(_cursorIndexOfFromUid)) {
            _tmpFromUid = null
          } else {
            _tmpFromUid = _stmt.getText(_cursorIndexOfFromUid)
          }
          _item_1.setFromUid(_tmpFromUid)
          _item_1.setCover(_stmt.getLong(_cursorIndexOfCover).toInt())
          val _tmpUserId: String?
          if (_stmt.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_cursorIndexOfUserId)
          }
          _item_1.setUserId(_tmpUserId)
          val _tmpParentPath: String?
          if (_stmt.isNull(_cursorIndexOfParentPath)) {
            _tmpParentPath = null
          } else {
            _tmpParentPath = _stmt.getText(_cursorIndexOfParentPath)
          }
          _item_1.setParentPath(_tmpParentPath)
          val _tmpParentLocalPath: String?
          if (_stmt.isNull(_cursorIndexOfParentLocalPath)) {
            _tmpParentLocalPath = null
          } else {
            _tmpParentLocalPath = _stmt.getText(_cursorIndexOfParentLocalPath)
          }
          _item_1.setParentLocalPath(_tmpParentLocalPath)
          _item_1.setFileCreateTime(_stmt.getLong(_cursorIndexOfFileCreateTime))
          _item_1.setFileModifiedTime(_stmt.getLong(_cursorIndexOfFileModifiedTime))
          _result.add(_item_1)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Inserts the items with the DAO's insert adapter on the given connection without opening a
     * transaction. The result is Unit returned as Any, so the caller gets no row ids back.
     */
    @JvmStatic
    public fun runInsert(
      impl: UploadFileDao_FebBoxUserDatabase_Impl,
      items: Array<out UploadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__insertAdapterOfUploadFile.insert(connection, items)
      return Unit
    }

    /**
     * Updates the items by `_id` on the given connection and returns the total number of rows
     * changed. For example, 3 entities of which one has no matching row return 2.
     */
    @JvmStatic
    public fun runUpdate(
      impl: UploadFileDao_FebBoxUserDatabase_Impl,
      items: Array<out UploadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__updateAdapterOfUploadFile.handleMultiple(connection, items)

    /**
     * Deletes the items by `_id` and returns how many rows were removed. Any entity whose id
     * matches nothing, or whose row was already removed earlier in the same array, counts as 0.
     */
    @JvmStatic
    public fun runDelete(
      impl: UploadFileDao_FebBoxUserDatabase_Impl,
      items: Array<out UploadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__deleteAdapterOfUploadFile.handleMultiple(connection, items)

    /**
     * List form of runUpdate, returning the same changed-row total.
     */
    @JvmStatic
    public fun runUpdateList(
      impl: UploadFileDao_FebBoxUserDatabase_Impl,
      items: List<UploadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__updateAdapterOfUploadFile.handleMultiple(connection, items)

    /**
     * List form of runDelete. An empty list returns 0 without touching the table.
     */
    @JvmStatic
    public fun runDeleteList(
      impl: UploadFileDao_FebBoxUserDatabase_Impl,
      items: List<UploadFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__deleteAdapterOfUploadFile.handleMultiple(connection, items)

    /**
     * Empty because every column here is bound and read with the built-in text and integer calls,
     * so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
