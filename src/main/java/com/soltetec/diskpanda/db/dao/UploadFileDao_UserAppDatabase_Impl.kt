/*
 * Maps UploadFile objects to and from rows of the SQLite table upload_file through Room's SQLite
 * driver API, implementing UploadFileDao. Three statement adapters are built once in init. They
 * bind all 29 entity fields for insert, and the `_id` key for delete and update. The public write
 * methods hand whole batches to those adapters inside one write transaction. Each query prepares
 * one statement, binds its filter values by position and closes the statement in a finally block.
 * Row queries then look up column indexes by name and copy each row into a new UploadFile, while
 * count queries read column 0. Blocking methods go through performBlocking, and the Flow methods
 * use createFlow to re-run the same work whenever upload_file changes.
 */
package com.soltetec.diskpanda.db.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.UploadFile
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * The suppressions only silence warnings, such as those raised by underscore-prefixed locals like
 * _tmpId and _argIndex; they have no effect on run-time behaviour.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "LocalVariableName", "RemoveRedundantQualifierName", "UNCHECKED_CAST"])
@StabilityInferred(parameters = 0)
public class UploadFileDao_UserAppDatabase_Impl(
  __db: RoomDatabase,
) : UploadFileDao {
  /**
   * Every method passes this database to performBlocking or createFlow. Connections, transactions
   * and change tracking for upload_file all come through it, so the DAO keeps no connection of its
   * own between calls.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insert and insertList. It owns the INSERT text and the code
   * that binds an UploadFile to its 29 placeholders. A column added to the table must therefore go
   * into both the SQL column list and bind, at the matching position.
   */
  private val __insertAdapterOfUploadFile: EntityInsertAdapter<UploadFile>

  /**
   * Reused by delete and deleteList. Rows are keyed only by `_id`, so a passed entity whose other
   * fields differ from the stored row still deletes that row, as long as the id matches.
   */
  private val __deleteAdapterOfUploadFile: EntityDeleteOrUpdateAdapter<UploadFile>

  /**
   * Reused by update and updateList. It rewrites all 29 columns of the row whose `_id` equals the
   * entity's id, so every field of the passed object replaces what is stored, including fields the
   * caller left at their defaults.
   */
  private val __updateAdapterOfUploadFile: EntityDeleteOrUpdateAdapter<UploadFile>
  /**
   * The constructor argument is stored first, then the three adapters are created. The adapters
   * hold only SQL text and bind code, so no connection is opened and no statement is prepared
   * here; that waits until a write method runs.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfUploadFile = object : EntityInsertAdapter<UploadFile>() {
      // INSERT OR ABORT makes a constraint violation fail the statement with an exception rather
      // than replacing or skipping the existing row. Because the write methods run inside a
      // transaction, that exception leaves the transaction and reaches the caller. The column
      // order here fixes the bind positions: `_id` is 1, STATUS is 10, COVER is 24 and
      // FILE_MODIFIED_TIME is 29.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `upload_file` (`_id`,`FID`,`SIZE`,`ADD_TIME`,`CHUNK_SIZE`,`CHUNK_COUNT`,`NOT_UPLOAD`,`UPLOAD_SIZE`,`FILE_NAME`,`STATUS`,`PARENT_ID`,`HASH`,`API_CHUNK`,`API_QUERY`,`SERVER_PATH`,`SERVER_ID`,`PATH`,`LOCAL_PATH`,`THUMB`,`CACHE_PATH`,`URI_PATH`,`SHARE_FILE_ID`,`FROM_UID`,`COVER`,`USER_ID`,`PARENT_PATH`,`PARENT_LOCAL_PATH`,`FILE_CREATE_TIME`,`FILE_MODIFIED_TIME`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity per execution. Positions are 1-based and must follow the column list of
      // createQuery exactly. SQLite accepts most values in most columns, so a shift by one would
      // quietly store each value in its neighbour's column rather than fail.
      protected override fun bind(statement: SQLiteStatement, entity: UploadFile) {
        val _tmpId: Long? = entity.id
        // A null id is bound as SQL NULL rather than skipped, so position 1 is always filled.
        // Every nullable text field below follows the same pattern and writes NULL when its
        // property is null.
        if (_tmpId == null) statement.bindNull(1) else statement.bindLong(1, _tmpId)
        // FID at position 2 is the value getByUidFid searches for together with USER_ID.
        val _tmpFid: String? = entity.fid
        if (_tmpFid == null) statement.bindNull(2) else statement.bindText(2, _tmpFid)
        // Primitive fields such as size, addTime and chunkSize have no null check and are always
        // bound as 64-bit integers.
        statement.bindLong(3, entity.size)
        statement.bindLong(4, entity.addTime)
        statement.bindLong(5, entity.chunkSize)
        // chunkCount is an Int widened to Long for binding. Widening loses nothing, and the
        // queries narrow it back with toInt when reading.
        statement.bindLong(6, entity.chunkCount.toLong())
        val _tmpNotUpload: String? = entity.notUpload
        if (_tmpNotUpload == null) statement.bindNull(7) else statement.bindText(7, _tmpNotUpload)
        statement.bindLong(8, entity.uploadSize)
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) statement.bindNull(9) else statement.bindText(9, _tmpFileName)
        // status is stored as an integer. The queries filter on these numbers:
        // getNotFinishAndPauseFiles drops 3 and 5, and the three uploading counts take 1, 2 and 6.
        statement.bindLong(10, entity.status.toLong())
        // PARENT_ID at position 11 is the key of the parent-id lists, streams and counts. A null
        // parentId stores NULL, which neither their `= ?` filter nor the IN list ever matches.
        val _tmpParentId: String? = entity.parentId
        if (_tmpParentId == null) statement.bindNull(11) else statement.bindText(11, _tmpParentId)
        val _tmpHash: String? = entity.hash
        if (_tmpHash == null) statement.bindNull(12) else statement.bindText(12, _tmpHash)
        // The properties api_chunk, api_query, server_path and server_id keep their underscore
        // names on UploadFile. They map to the API_CHUNK, API_QUERY, SERVER_PATH and SERVER_ID
        // columns at positions 13 to 16.
        val _tmpApiChunk: String? = entity.api_chunk
        if (_tmpApiChunk == null) statement.bindNull(13) else statement.bindText(13, _tmpApiChunk)
        val _tmpApiQuery: String? = entity.api_query
        if (_tmpApiQuery == null) statement.bindNull(14) else statement.bindText(14, _tmpApiQuery)
        val _tmpServerPath: String? = entity.server_path
        if (_tmpServerPath == null) statement.bindNull(15) else statement.bindText(15, _tmpServerPath)
        val _tmpServerId: String? = entity.server_id
        if (_tmpServerId == null) statement.bindNull(16) else statement.bindText(16, _tmpServerId)
        val _tmpPath: String? = entity.path
        if (_tmpPath == null) statement.bindNull(17) else statement.bindText(17, _tmpPath)
        // LOCAL_PATH at position 18, together with FILE_NAME at position 9, is the pair that
        // getByUidLocalPathFilename matches on.
        val _tmpLocalPath: String? = entity.localPath
        if (_tmpLocalPath == null) statement.bindNull(18) else statement.bindText(18, _tmpLocalPath)
        val _tmpThumb: String? = entity.thumb
        if (_tmpThumb == null) statement.bindNull(19) else statement.bindText(19, _tmpThumb)
        val _tmpCachePath: String? = entity.cachePath
        if (_tmpCachePath == null) statement.bindNull(20) else statement.bindText(20, _tmpCachePath)
        // URI_PATH at position 21 is the column searched by getByUriPath and
        // getByUidParentIdUriPath.
        val _tmpUriPath: String? = entity.uriPath
        if (_tmpUriPath == null) statement.bindNull(21) else statement.bindText(21, _tmpUriPath)
        val _tmpShareFileId: String? = entity.shareFileId
        if (_tmpShareFileId == null) statement.bindNull(22) else statement.bindText(22, _tmpShareFileId)
        val _tmpFromUid: String? = entity.fromUid
        if (_tmpFromUid == null) statement.bindNull(23) else statement.bindText(23, _tmpFromUid)
        // cover is an Int stored as an integer at position 24. Like status and chunkCount, the
        // queries read it back through getLong(...).toInt().
        statement.bindLong(24, entity.cover.toLong())
        // USER_ID at position 25 takes NULL when userId is null. Every query in this DAO except
        // getByUriPath filters on USER_ID = ?, so such a row can only be found through
        // getByUriPath.
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) statement.bindNull(25) else statement.bindText(25, _tmpUserId)
        val _tmpParentPath: String? = entity.parentPath
        if (_tmpParentPath == null) statement.bindNull(26) else statement.bindText(26, _tmpParentPath)
        val _tmpParentLocalPath: String? = entity.parentLocalPath
        if (_tmpParentLocalPath == null) statement.bindNull(27) else statement.bindText(27, _tmpParentLocalPath)
        // The two file time fields are bound as raw Long values at positions 28 and 29. No unit
        // conversion happens here, so the queries return whatever unit the caller stored,
        // unchanged.
        statement.bindLong(28, entity.fileCreateTime)
        statement.bindLong(29, entity.fileModifiedTime)
      }
    }
    this.__deleteAdapterOfUploadFile = object : EntityDeleteOrUpdateAdapter<UploadFile>() {
      // Deletes by `_id` only. If the entity's id is null, the bound NULL makes `_id = NULL`
      // unknown in SQL. No row matches and nothing is deleted, and no error is raised.
      protected override fun createQuery(): String = "DELETE FROM `upload_file` WHERE `_id` = ?"

      // The DELETE statement has only position 1, so only the id is bound and every other entity
      // field is ignored.
      protected override fun bind(statement: SQLiteStatement, entity: UploadFile) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) statement.bindNull(1) else statement.bindLong(1, _tmpId)
      }
    }
    this.__updateAdapterOfUploadFile = object : EntityDeleteOrUpdateAdapter<UploadFile>() {
      // Writes all 29 columns, then picks the target row with the 30th placeholder. `_id` appears
      // in both SET and WHERE and receives the same entity id twice, so the key never moves.
      // UPDATE OR ABORT turns a constraint violation into an exception for the caller. A null id
      // matches no row, just as in delete.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `upload_file` SET `_id` = ?,`FID` = ?,`SIZE` = ?,`ADD_TIME` = ?,`CHUNK_SIZE` = ?,`CHUNK_COUNT` = ?,`NOT_UPLOAD` = ?,`UPLOAD_SIZE` = ?,`FILE_NAME` = ?,`STATUS` = ?,`PARENT_ID` = ?,`HASH` = ?,`API_CHUNK` = ?,`API_QUERY` = ?,`SERVER_PATH` = ?,`SERVER_ID` = ?,`PATH` = ?,`LOCAL_PATH` = ?,`THUMB` = ?,`CACHE_PATH` = ?,`URI_PATH` = ?,`SHARE_FILE_ID` = ?,`FROM_UID` = ?,`COVER` = ?,`USER_ID` = ?,`PARENT_PATH` = ?,`PARENT_LOCAL_PATH` = ?,`FILE_CREATE_TIME` = ?,`FILE_MODIFIED_TIME` = ? WHERE `_id` = ?"

      // Positions 1 to 29 repeat the insert binding in the same order. Any change to the insert
      // column list must be copied here, and position 30 must remain the key.
      protected override fun bind(statement: SQLiteStatement, entity: UploadFile) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) statement.bindNull(1) else statement.bindLong(1, _tmpId)
        val _tmpFid: String? = entity.fid
        if (_tmpFid == null) statement.bindNull(2) else statement.bindText(2, _tmpFid)
        statement.bindLong(3, entity.size)
        statement.bindLong(4, entity.addTime)
        statement.bindLong(5, entity.chunkSize)
        statement.bindLong(6, entity.chunkCount.toLong())
        val _tmpNotUpload: String? = entity.notUpload
        if (_tmpNotUpload == null) statement.bindNull(7) else statement.bindText(7, _tmpNotUpload)
        statement.bindLong(8, entity.uploadSize)
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) statement.bindNull(9) else statement.bindText(9, _tmpFileName)
        statement.bindLong(10, entity.status.toLong())
        val _tmpParentId: String? = entity.parentId
        if (_tmpParentId == null) statement.bindNull(11) else statement.bindText(11, _tmpParentId)
        val _tmpHash: String? = entity.hash
        if (_tmpHash == null) statement.bindNull(12) else statement.bindText(12, _tmpHash)
        val _tmpApiChunk: String? = entity.api_chunk
        if (_tmpApiChunk == null) statement.bindNull(13) else statement.bindText(13, _tmpApiChunk)
        val _tmpApiQuery: String? = entity.api_query
        if (_tmpApiQuery == null) statement.bindNull(14) else statement.bindText(14, _tmpApiQuery)
        val _tmpServerPath: String? = entity.server_path
        if (_tmpServerPath == null) statement.bindNull(15) else statement.bindText(15, _tmpServerPath)
        val _tmpServerId: String? = entity.server_id
        if (_tmpServerId == null) statement.bindNull(16) else statement.bindText(16, _tmpServerId)
        val _tmpPath: String? = entity.path
        if (_tmpPath == null) statement.bindNull(17) else statement.bindText(17, _tmpPath)
        val _tmpLocalPath: String? = entity.localPath
        if (_tmpLocalPath == null) statement.bindNull(18) else statement.bindText(18, _tmpLocalPath)
        val _tmpThumb: String? = entity.thumb
        if (_tmpThumb == null) statement.bindNull(19) else statement.bindText(19, _tmpThumb)
        val _tmpCachePath: String? = entity.cachePath
        if (_tmpCachePath == null) statement.bindNull(20) else statement.bindText(20, _tmpCachePath)
        val _tmpUriPath: String? = entity.uriPath
        if (_tmpUriPath == null) statement.bindNull(21) else statement.bindText(21, _tmpUriPath)
        val _tmpShareFileId: String? = entity.shareFileId
        if (_tmpShareFileId == null) statement.bindNull(22) else statement.bindText(22, _tmpShareFileId)
        val _tmpFromUid: String? = entity.fromUid
        if (_tmpFromUid == null) statement.bindNull(23) else statement.bindText(23, _tmpFromUid)
        statement.bindLong(24, entity.cover.toLong())
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) statement.bindNull(25) else statement.bindText(25, _tmpUserId)
        val _tmpParentPath: String? = entity.parentPath
        if (_tmpParentPath == null) statement.bindNull(26) else statement.bindText(26, _tmpParentPath)
        val _tmpParentLocalPath: String? = entity.parentLocalPath
        if (_tmpParentLocalPath == null) statement.bindNull(27) else statement.bindText(27, _tmpParentLocalPath)
        statement.bindLong(28, entity.fileCreateTime)
        statement.bindLong(29, entity.fileModifiedTime)
        // WHERE clause key
        val _tmpId_1: Long? = entity.id
        // The id is read a second time for the key placeholder. Both reads come from the same
        // entity during one bind call, so SET `_id` and WHERE `_id` receive the same value.
        if (_tmpId_1 == null) statement.bindNull(30) else statement.bindLong(30, _tmpId_1)
      }
    }
  }

  /**
   * Inserts all given entities in one write transaction (performBlocking with read-only false and
   * transaction true) and blocks the calling thread until the batch finishes. The return type is
   * Unit, so row ids assigned by SQLite are not reported back.
   */
  public override fun insert(vararg uploadFile: UploadFile): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUploadFile.insert(_connection, uploadFile)
  }

  /**
   * Same as insert but takes an ArrayList, which the adapter walks in order. If a constraint fails
   * part-way, the exception ends the transaction, and rows inserted earlier in the same call are
   * rolled back with it.
   */
  public override fun insertList(uploadFile: ArrayList<UploadFile>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUploadFile.insert(_connection, uploadFile)
  }

  /**
   * Deletes each entity by id in one write transaction. handleMultiple counts the affected rows,
   * but that count is dropped because the method returns Unit. A delete that matched nothing
   * therefore looks the same to the caller as one that removed a row.
   */
  public override fun delete(vararg uploadFile: UploadFile): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfUploadFile.handleMultiple(_connection, uploadFile)
  }

  /**
   * List form of delete with the same id-only matching. An empty list deletes nothing.
   */
  public override fun deleteList(uploadFiles: List<UploadFile>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfUploadFile.handleMultiple(_connection, uploadFiles)
  }

  /**
   * Rewrites every column of each entity's row in one write transaction. An entity whose id is
   * null, or missing from the table, is skipped silently: the WHERE clause matches nothing and the
   * affected-row count is discarded.
   */
  public override fun update(vararg uploadFile: UploadFile): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfUploadFile.handleMultiple(_connection, uploadFile)
  }

  /**
   * List form of update. Entities are applied in list order, so if the same id appears twice, the
   * row keeps the later entity's values.
   */
  public override fun updateList(uploadFile: List<UploadFile>): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfUploadFile.handleMultiple(_connection, uploadFile)
  }

  /**
   * Returns every row stored for one user. The order is not guaranteed, because the query has no
   * ORDER BY.
   */
  public override fun getByUidAll(uid: String): List<UploadFile> {
    // `select *` is why getColumnIndexOrThrow is needed below. Column positions come from the
    // table, so they are looked up by name instead of being assumed.
    val _sql: String = "select * from upload_file where USER_ID = ?"
    // performBlocking with read-only true and no transaction runs the block on a reader connection
    // and blocks the caller until the list is built. Room refuses such blocking calls on the main
    // thread unless the database was configured to allow them.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The statement is closed in finally. A throw from a column lookup or a row read therefore
      // still releases the statement before the exception leaves the connection block.
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        // All 29 indexes are looked up once, before the first step, so the row loop reads by
        // integer position. getColumnIndexOrThrow throws if a name is missing from the result,
        // which turns a schema mismatch into an immediate error instead of silently wrong fields.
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
        // Starts empty. If no row matches the user, the loop body never runs and an empty list is
        // returned, never null.
        val _result: MutableList<UploadFile> = mutableListOf()
        // Each step moves to the next row and returns false after the last one. All of a row's
        // values must be read before the next step, because the statement then points at the
        // following row.
        while (_stmt.step()) {
          val _item: UploadFile
          // A new UploadFile is created per row and filled field by field, which requires
          // UploadFile to have a no-argument constructor and settable properties. The returned
          // objects share no state with each other or with the statement.
          _item = UploadFile()
          // Nullable columns are checked with isNull first, so a stored NULL becomes a Kotlin
          // null. The non-null fields further down are read directly, without that check.
          _item.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item.size = _stmt.getLong(_columnIndexOfSize)
          _item.addTime = _stmt.getLong(_columnIndexOfAddTime)
          _item.chunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          // The stored 64-bit integer is narrowed with toInt, which keeps only the low 32 bits: a
          // stored 4294967297 would come back as 1. Values written by this DAO start as Int, so
          // they round-trip unchanged.
          _item.chunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          _item.notUpload = if (_stmt.isNull(_columnIndexOfNotUpload)) null else _stmt.getText(_columnIndexOfNotUpload)
          _item.uploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item.hash = if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash)
          _item.api_chunk = if (_stmt.isNull(_columnIndexOfApiChunk)) null else _stmt.getText(_columnIndexOfApiChunk)
          _item.api_query = if (_stmt.isNull(_columnIndexOfApiQuery)) null else _stmt.getText(_columnIndexOfApiQuery)
          _item.server_path = if (_stmt.isNull(_columnIndexOfServerPath)) null else _stmt.getText(_columnIndexOfServerPath)
          _item.server_id = if (_stmt.isNull(_columnIndexOfServerId)) null else _stmt.getText(_columnIndexOfServerId)
          _item.path = if (_stmt.isNull(_columnIndexOfPath)) null else _stmt.getText(_columnIndexOfPath)
          _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item.cachePath = if (_stmt.isNull(_columnIndexOfCachePath)) null else _stmt.getText(_columnIndexOfCachePath)
          _item.uriPath = if (_stmt.isNull(_columnIndexOfUriPath)) null else _stmt.getText(_columnIndexOfUriPath)
          _item.shareFileId = if (_stmt.isNull(_columnIndexOfShareFileId)) null else _stmt.getText(_columnIndexOfShareFileId)
          _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item.cover = _stmt.getLong(_columnIndexOfCover).toInt()
          _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item.parentPath = if (_stmt.isNull(_columnIndexOfParentPath)) null else _stmt.getText(_columnIndexOfParentPath)
          _item.parentLocalPath = if (_stmt.isNull(_columnIndexOfParentLocalPath)) null else _stmt.getText(_columnIndexOfParentLocalPath)
          _item.fileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          _item.fileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          // Rows are appended in the order SQLite returns them.
          _result.add(_item)
        }
        // The lambda's last expression is the value that performBlocking returns to the caller.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists a user's rows whose status is neither 3 nor 5. Every other status value is included,
   * even values not named anywhere in this DAO.
   */
  public override fun getNotFinishAndPauseFiles(uid: String): List<UploadFile> {
    // A row with a NULL status would also be left out, because `NULL != 3` is unknown in SQL; the
    // adapters here always bind status as an integer, so they never store that case. The lowercase
    // `status` matches the STATUS column because SQLite identifiers are case-insensitive.
    val _sql: String = "select * from upload_file where USER_ID = ? and status != 3 and status != 5"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Only the user id is a parameter. The excluded statuses are fixed in the SQL text, so
        // changing them means editing the string above.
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
        // Uses the same row mapping as getByUidAll; the two methods differ only in their WHERE
        // clause.
        while (_stmt.step()) {
          val _item: UploadFile
          _item = UploadFile()
          _item.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item.size = _stmt.getLong(_columnIndexOfSize)
          _item.addTime = _stmt.getLong(_columnIndexOfAddTime)
          _item.chunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          _item.chunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          _item.notUpload = if (_stmt.isNull(_columnIndexOfNotUpload)) null else _stmt.getText(_columnIndexOfNotUpload)
          _item.uploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item.hash = if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash)
          _item.api_chunk = if (_stmt.isNull(_columnIndexOfApiChunk)) null else _stmt.getText(_columnIndexOfApiChunk)
          _item.api_query = if (_stmt.isNull(_columnIndexOfApiQuery)) null else _stmt.getText(_columnIndexOfApiQuery)
          _item.server_path = if (_stmt.isNull(_columnIndexOfServerPath)) null else _stmt.getText(_columnIndexOfServerPath)
          _item.server_id = if (_stmt.isNull(_columnIndexOfServerId)) null else _stmt.getText(_columnIndexOfServerId)
          _item.path = if (_stmt.isNull(_columnIndexOfPath)) null else _stmt.getText(_columnIndexOfPath)
          _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item.cachePath = if (_stmt.isNull(_columnIndexOfCachePath)) null else _stmt.getText(_columnIndexOfCachePath)
          _item.uriPath = if (_stmt.isNull(_columnIndexOfUriPath)) null else _stmt.getText(_columnIndexOfUriPath)
          _item.shareFileId = if (_stmt.isNull(_columnIndexOfShareFileId)) null else _stmt.getText(_columnIndexOfShareFileId)
          _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item.cover = _stmt.getLong(_columnIndexOfCover).toInt()
          _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item.parentPath = if (_stmt.isNull(_columnIndexOfParentPath)) null else _stmt.getText(_columnIndexOfParentPath)
          _item.parentLocalPath = if (_stmt.isNull(_columnIndexOfParentLocalPath)) null else _stmt.getText(_columnIndexOfParentLocalPath)
          _item.fileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          _item.fileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts a user's rows with status 1, 2 or 6 and returns that number rather than the rows.
   */
  public override fun getUploadingCount(uid: String): Int {
    // The same status set (1, 2, 6) appears in getUploadingCountByParentIdStream and
    // getUploadingCountFlow. All three must be changed together, or the blocking count and the
    // streamed counts will disagree.
    val _sql: String =
        "select count(*) from upload_file where USER_ID = ? and (status = 1 or status = 2 or status = 6)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        val _result: Int
        // `count(*)` without GROUP BY produces exactly one row even when nothing matches, and that
        // row holds 0 in that case. The first step therefore normally yields the count; the else
        // branch gives 0 only if no row comes back.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is the only result column, at index 0. It is narrowed to Int, which could
          // wrap only beyond 2147483647 rows.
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
   * Returns at most count rows for one user with exactly the given status.
   */
  public override fun getByStatusCount(
    uid: String,
    status: Int,
    count: Int,
  ): List<UploadFile> {
    // With no ORDER BY, SQL does not define which rows fill the limit. Two calls with the same
    // arguments are therefore not guaranteed to return the same subset.
    val _sql: String = "select * from upload_file where USER_ID = ? and status = ? limit ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 3
        // count goes into LIMIT. A count of 0 returns an empty list, 5 returns up to five rows,
        // and a negative count removes the limit in SQLite, so every matching row comes back.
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
        // Each matching row, up to the limit, becomes one UploadFile, mapped exactly as in
        // getByUidAll.
        while (_stmt.step()) {
          val _item: UploadFile
          _item = UploadFile()
          _item.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item.size = _stmt.getLong(_columnIndexOfSize)
          _item.addTime = _stmt.getLong(_columnIndexOfAddTime)
          _item.chunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          _item.chunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          _item.notUpload = if (_stmt.isNull(_columnIndexOfNotUpload)) null else _stmt.getText(_columnIndexOfNotUpload)
          _item.uploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item.hash = if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash)
          _item.api_chunk = if (_stmt.isNull(_columnIndexOfApiChunk)) null else _stmt.getText(_columnIndexOfApiChunk)
          _item.api_query = if (_stmt.isNull(_columnIndexOfApiQuery)) null else _stmt.getText(_columnIndexOfApiQuery)
          _item.server_path = if (_stmt.isNull(_columnIndexOfServerPath)) null else _stmt.getText(_columnIndexOfServerPath)
          _item.server_id = if (_stmt.isNull(_columnIndexOfServerId)) null else _stmt.getText(_columnIndexOfServerId)
          _item.path = if (_stmt.isNull(_columnIndexOfPath)) null else _stmt.getText(_columnIndexOfPath)
          _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item.cachePath = if (_stmt.isNull(_columnIndexOfCachePath)) null else _stmt.getText(_columnIndexOfCachePath)
          _item.uriPath = if (_stmt.isNull(_columnIndexOfUriPath)) null else _stmt.getText(_columnIndexOfUriPath)
          _item.shareFileId = if (_stmt.isNull(_columnIndexOfShareFileId)) null else _stmt.getText(_columnIndexOfShareFileId)
          _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item.cover = _stmt.getLong(_columnIndexOfCover).toInt()
          _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item.parentPath = if (_stmt.isNull(_columnIndexOfParentPath)) null else _stmt.getText(_columnIndexOfParentPath)
          _item.parentLocalPath = if (_stmt.isNull(_columnIndexOfParentLocalPath)) null else _stmt.getText(_columnIndexOfParentLocalPath)
          _item.fileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          _item.fileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by user and fid, returning null when none matches.
   */
  public override fun getByUidFid(uid: String, fid: String): UploadFile? {
    // The lowercase `fid` resolves to the FID column because SQLite column names are
    // case-insensitive. If several rows share the same uid and fid, `limit 1` returns only one of
    // them, and which one is unspecified without ORDER BY.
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
        // A single step decides the result. True means a row exists and is mapped into a new
        // UploadFile; false means no match and null is returned. The statement is never stepped
        // again, so further matching rows are never read.
        val _result: UploadFile?
        if (_stmt.step()) {
          _result = UploadFile()
          _result.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _result.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _result.size = _stmt.getLong(_columnIndexOfSize)
          _result.addTime = _stmt.getLong(_columnIndexOfAddTime)
          _result.chunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          _result.chunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          _result.notUpload = if (_stmt.isNull(_columnIndexOfNotUpload)) null else _stmt.getText(_columnIndexOfNotUpload)
          _result.uploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          _result.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _result.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _result.hash = if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash)
          _result.api_chunk = if (_stmt.isNull(_columnIndexOfApiChunk)) null else _stmt.getText(_columnIndexOfApiChunk)
          _result.api_query = if (_stmt.isNull(_columnIndexOfApiQuery)) null else _stmt.getText(_columnIndexOfApiQuery)
          _result.server_path = if (_stmt.isNull(_columnIndexOfServerPath)) null else _stmt.getText(_columnIndexOfServerPath)
          _result.server_id = if (_stmt.isNull(_columnIndexOfServerId)) null else _stmt.getText(_columnIndexOfServerId)
          _result.path = if (_stmt.isNull(_columnIndexOfPath)) null else _stmt.getText(_columnIndexOfPath)
          _result.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _result.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _result.cachePath = if (_stmt.isNull(_columnIndexOfCachePath)) null else _stmt.getText(_columnIndexOfCachePath)
          _result.uriPath = if (_stmt.isNull(_columnIndexOfUriPath)) null else _stmt.getText(_columnIndexOfUriPath)
          _result.shareFileId = if (_stmt.isNull(_columnIndexOfShareFileId)) null else _stmt.getText(_columnIndexOfShareFileId)
          _result.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _result.cover = _stmt.getLong(_columnIndexOfCover).toInt()
          _result.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _result.parentPath = if (_stmt.isNull(_columnIndexOfParentPath)) null else _stmt.getText(_columnIndexOfParentPath)
          _result.parentLocalPath = if (_stmt.isNull(_columnIndexOfParentLocalPath)) null else _stmt.getText(_columnIndexOfParentLocalPath)
          _result.fileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          _result.fileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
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
   * Streams every row of one user under one parent id. The returned Flow runs nothing until it is
   * collected, then emits a new list each time upload_file changes.
   */
  public override fun getAllByParentIdStream(uid: String, parentId: String): Flow<List<UploadFile>> {
    val _sql: String = "select * from upload_file where USER_ID = ? and PARENT_ID = ?"
    // createFlow watches only upload_file, so writes to other tables do not trigger a re-query.
    // Each re-query prepares, binds and closes its own statement. The false argument means the
    // query block is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("upload_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        // uid and parentId are captured by the lambda and bound again on every re-run, so each
        // emission uses the same filter values.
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
          _item = UploadFile()
          _item.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item.size = _stmt.getLong(_columnIndexOfSize)
          _item.addTime = _stmt.getLong(_columnIndexOfAddTime)
          _item.chunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          _item.chunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          _item.notUpload = if (_stmt.isNull(_columnIndexOfNotUpload)) null else _stmt.getText(_columnIndexOfNotUpload)
          _item.uploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item.hash = if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash)
          _item.api_chunk = if (_stmt.isNull(_columnIndexOfApiChunk)) null else _stmt.getText(_columnIndexOfApiChunk)
          _item.api_query = if (_stmt.isNull(_columnIndexOfApiQuery)) null else _stmt.getText(_columnIndexOfApiQuery)
          _item.server_path = if (_stmt.isNull(_columnIndexOfServerPath)) null else _stmt.getText(_columnIndexOfServerPath)
          _item.server_id = if (_stmt.isNull(_columnIndexOfServerId)) null else _stmt.getText(_columnIndexOfServerId)
          _item.path = if (_stmt.isNull(_columnIndexOfPath)) null else _stmt.getText(_columnIndexOfPath)
          _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item.cachePath = if (_stmt.isNull(_columnIndexOfCachePath)) null else _stmt.getText(_columnIndexOfCachePath)
          _item.uriPath = if (_stmt.isNull(_columnIndexOfUriPath)) null else _stmt.getText(_columnIndexOfUriPath)
          _item.shareFileId = if (_stmt.isNull(_columnIndexOfShareFileId)) null else _stmt.getText(_columnIndexOfShareFileId)
          _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item.cover = _stmt.getLong(_columnIndexOfCover).toInt()
          _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item.parentPath = if (_stmt.isNull(_columnIndexOfParentPath)) null else _stmt.getText(_columnIndexOfParentPath)
          _item.parentLocalPath = if (_stmt.isNull(_columnIndexOfParentLocalPath)) null else _stmt.getText(_columnIndexOfParentLocalPath)
          _item.fileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          _item.fileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _result.add(_item)
        }
        // Each emission is a new list, and an empty result comes through as an empty list.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streams a user's rows whose parent id is any one of parentIds. The IN list is built to match
   * the size of that list.
   */
  public override fun getAllByParentIdsStream(uid: String, parentIds: List<String>): Flow<List<UploadFile>> {
    // The SQL is put together once per call, before the flow exists. The number of placeholders is
    // therefore fixed at parentIds.size as it was at that moment.
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("select * from upload_file where USER_ID = ? and PARENT_ID IN (")
    val _inputSize: Int = parentIds.size
    // appendPlaceholders writes one `?` per element, separated by commas, so three ids give
    // `PARENT_ID IN (?,?,?)`. An empty list gives `IN ()`, which SQLite accepts as a list matching
    // no row, so the flow then emits empty lists.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // parentIds is captured by the lambda and read again on every re-query, so its size must stay
    // equal to the placeholder count fixed above. A longer list binds past the last placeholder
    // and fails. A shorter one leaves the trailing placeholders unbound, which SQLite treats as
    // NULL.
    return createFlow(__db, false, arrayOf("upload_file")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        // uid takes position 1, so the ids start at 2: with three ids they land at positions 2, 3
        // and 4, matching the placeholders in order. Duplicate ids do no harm, because IN matches
        // a row once however often its value appears.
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
          // _item_1 is kept apart from the String loop variable _item used for binding above; it
          // holds one mapped result row.
          val _item_1: UploadFile
          _item_1 = UploadFile()
          _item_1.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _item_1.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item_1.size = _stmt.getLong(_columnIndexOfSize)
          _item_1.addTime = _stmt.getLong(_columnIndexOfAddTime)
          _item_1.chunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          _item_1.chunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          _item_1.notUpload = if (_stmt.isNull(_columnIndexOfNotUpload)) null else _stmt.getText(_columnIndexOfNotUpload)
          _item_1.uploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          _item_1.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _item_1.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item_1.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item_1.hash = if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash)
          _item_1.api_chunk = if (_stmt.isNull(_columnIndexOfApiChunk)) null else _stmt.getText(_columnIndexOfApiChunk)
          _item_1.api_query = if (_stmt.isNull(_columnIndexOfApiQuery)) null else _stmt.getText(_columnIndexOfApiQuery)
          _item_1.server_path = if (_stmt.isNull(_columnIndexOfServerPath)) null else _stmt.getText(_columnIndexOfServerPath)
          _item_1.server_id = if (_stmt.isNull(_columnIndexOfServerId)) null else _stmt.getText(_columnIndexOfServerId)
          _item_1.path = if (_stmt.isNull(_columnIndexOfPath)) null else _stmt.getText(_columnIndexOfPath)
          _item_1.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item_1.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item_1.cachePath = if (_stmt.isNull(_columnIndexOfCachePath)) null else _stmt.getText(_columnIndexOfCachePath)
          _item_1.uriPath = if (_stmt.isNull(_columnIndexOfUriPath)) null else _stmt.getText(_columnIndexOfUriPath)
          _item_1.shareFileId = if (_stmt.isNull(_columnIndexOfShareFileId)) null else _stmt.getText(_columnIndexOfShareFileId)
          _item_1.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item_1.cover = _stmt.getLong(_columnIndexOfCover).toInt()
          _item_1.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item_1.parentPath = if (_stmt.isNull(_columnIndexOfParentPath)) null else _stmt.getText(_columnIndexOfParentPath)
          _item_1.parentLocalPath = if (_stmt.isNull(_columnIndexOfParentLocalPath)) null else _stmt.getText(_columnIndexOfParentLocalPath)
          _item_1.fileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          _item_1.fileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking counterpart of getAllByParentIdStream with the identical SQL. It returns a single
   * snapshot list instead of a stream.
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
          _item = UploadFile()
          _item.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item.size = _stmt.getLong(_columnIndexOfSize)
          _item.addTime = _stmt.getLong(_columnIndexOfAddTime)
          _item.chunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          _item.chunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          _item.notUpload = if (_stmt.isNull(_columnIndexOfNotUpload)) null else _stmt.getText(_columnIndexOfNotUpload)
          _item.uploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item.hash = if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash)
          _item.api_chunk = if (_stmt.isNull(_columnIndexOfApiChunk)) null else _stmt.getText(_columnIndexOfApiChunk)
          _item.api_query = if (_stmt.isNull(_columnIndexOfApiQuery)) null else _stmt.getText(_columnIndexOfApiQuery)
          _item.server_path = if (_stmt.isNull(_columnIndexOfServerPath)) null else _stmt.getText(_columnIndexOfServerPath)
          _item.server_id = if (_stmt.isNull(_columnIndexOfServerId)) null else _stmt.getText(_columnIndexOfServerId)
          _item.path = if (_stmt.isNull(_columnIndexOfPath)) null else _stmt.getText(_columnIndexOfPath)
          _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item.cachePath = if (_stmt.isNull(_columnIndexOfCachePath)) null else _stmt.getText(_columnIndexOfCachePath)
          _item.uriPath = if (_stmt.isNull(_columnIndexOfUriPath)) null else _stmt.getText(_columnIndexOfUriPath)
          _item.shareFileId = if (_stmt.isNull(_columnIndexOfShareFileId)) null else _stmt.getText(_columnIndexOfShareFileId)
          _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item.cover = _stmt.getLong(_columnIndexOfCover).toInt()
          _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item.parentPath = if (_stmt.isNull(_columnIndexOfParentPath)) null else _stmt.getText(_columnIndexOfParentPath)
          _item.parentLocalPath = if (_stmt.isNull(_columnIndexOfParentLocalPath)) null else _stmt.getText(_columnIndexOfParentLocalPath)
          _item.fileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          _item.fileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Streams how many rows a user has under one parent, recounted whenever upload_file changes.
   */
  public override fun getCountByParentIdStream(uid: String, parentId: String): Flow<Int> {
    val _sql: String = "select count(*) from upload_file where USER_ID = ? and PARENT_ID = ?"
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
          // Narrowed to Int as in getUploadingCount, so the flow emits Int values even though
          // SQLite produces a 64-bit count.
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
   * Streams the number of a user's rows under one parent whose status is 1, 2 or 6. It combines
   * the parent filter of getCountByParentIdStream with the status set of getUploadingCount.
   */
  public override fun getUploadingCountByParentIdStream(uid: String, parentId: String): Flow<Int> {
    // The parentheses around the OR terms are required. Without them, AND binds more tightly, and
    // `... and status = 1 or status = 2` would also count status-2 and status-6 rows from every
    // user and every parent.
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
   * Same count as getUploadingCount, but streamed and typed as Long.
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
          // The count stays a Long here, with no toInt, so this path does no narrowing. The else
          // branch supplies 0L to match the type.
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a user's rows whose status differs from the given value. For example, status 3 yields
   * every row of that user except those with status 3.
   */
  public override fun getNotByStatus(uid: String, status: Int): List<UploadFile> {
    // The `!=` test excludes rows whose status is NULL as well as rows equal to the argument, by
    // the same SQL rule noted for getNotFinishAndPauseFiles.
    val _sql: String = "select * from upload_file where USER_ID = ? and status != ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        // status is bound as a 64-bit integer, so it is compared numerically with the stored
        // STATUS values.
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
          _item = UploadFile()
          _item.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item.size = _stmt.getLong(_columnIndexOfSize)
          _item.addTime = _stmt.getLong(_columnIndexOfAddTime)
          _item.chunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          _item.chunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          _item.notUpload = if (_stmt.isNull(_columnIndexOfNotUpload)) null else _stmt.getText(_columnIndexOfNotUpload)
          _item.uploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item.hash = if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash)
          _item.api_chunk = if (_stmt.isNull(_columnIndexOfApiChunk)) null else _stmt.getText(_columnIndexOfApiChunk)
          _item.api_query = if (_stmt.isNull(_columnIndexOfApiQuery)) null else _stmt.getText(_columnIndexOfApiQuery)
          _item.server_path = if (_stmt.isNull(_columnIndexOfServerPath)) null else _stmt.getText(_columnIndexOfServerPath)
          _item.server_id = if (_stmt.isNull(_columnIndexOfServerId)) null else _stmt.getText(_columnIndexOfServerId)
          _item.path = if (_stmt.isNull(_columnIndexOfPath)) null else _stmt.getText(_columnIndexOfPath)
          _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item.cachePath = if (_stmt.isNull(_columnIndexOfCachePath)) null else _stmt.getText(_columnIndexOfCachePath)
          _item.uriPath = if (_stmt.isNull(_columnIndexOfUriPath)) null else _stmt.getText(_columnIndexOfUriPath)
          _item.shareFileId = if (_stmt.isNull(_columnIndexOfShareFileId)) null else _stmt.getText(_columnIndexOfShareFileId)
          _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item.cover = _stmt.getLong(_columnIndexOfCover).toInt()
          _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item.parentPath = if (_stmt.isNull(_columnIndexOfParentPath)) null else _stmt.getText(_columnIndexOfParentPath)
          _item.parentLocalPath = if (_stmt.isNull(_columnIndexOfParentLocalPath)) null else _stmt.getText(_columnIndexOfParentLocalPath)
          _item.fileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          _item.fileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all of a user's rows with exactly the given status, with no limit; getByStatusCount is
   * the limited variant.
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
          _item = UploadFile()
          _item.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _item.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _item.size = _stmt.getLong(_columnIndexOfSize)
          _item.addTime = _stmt.getLong(_columnIndexOfAddTime)
          _item.chunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          _item.chunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          _item.notUpload = if (_stmt.isNull(_columnIndexOfNotUpload)) null else _stmt.getText(_columnIndexOfNotUpload)
          _item.uploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          _item.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _item.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _item.hash = if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash)
          _item.api_chunk = if (_stmt.isNull(_columnIndexOfApiChunk)) null else _stmt.getText(_columnIndexOfApiChunk)
          _item.api_query = if (_stmt.isNull(_columnIndexOfApiQuery)) null else _stmt.getText(_columnIndexOfApiQuery)
          _item.server_path = if (_stmt.isNull(_columnIndexOfServerPath)) null else _stmt.getText(_columnIndexOfServerPath)
          _item.server_id = if (_stmt.isNull(_columnIndexOfServerId)) null else _stmt.getText(_columnIndexOfServerId)
          _item.path = if (_stmt.isNull(_columnIndexOfPath)) null else _stmt.getText(_columnIndexOfPath)
          _item.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _item.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _item.cachePath = if (_stmt.isNull(_columnIndexOfCachePath)) null else _stmt.getText(_columnIndexOfCachePath)
          _item.uriPath = if (_stmt.isNull(_columnIndexOfUriPath)) null else _stmt.getText(_columnIndexOfUriPath)
          _item.shareFileId = if (_stmt.isNull(_columnIndexOfShareFileId)) null else _stmt.getText(_columnIndexOfShareFileId)
          _item.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _item.cover = _stmt.getLong(_columnIndexOfCover).toInt()
          _item.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _item.parentPath = if (_stmt.isNull(_columnIndexOfParentPath)) null else _stmt.getText(_columnIndexOfParentPath)
          _item.parentLocalPath = if (_stmt.isNull(_columnIndexOfParentLocalPath)) null else _stmt.getText(_columnIndexOfParentLocalPath)
          _item.fileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          _item.fileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds one row by URI_PATH alone. Unlike the other lookups it has no USER_ID filter, so it can
   * return a row that belongs to any user.
   */
  public override fun getByUriPath(uriPath: String): UploadFile? {
    // If rows of several users share a uriPath, `limit 1` returns just one of them, and which one
    // is unspecified. getByUidParentIdUriPath narrows the same search to one user and one parent.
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
          // Mapped exactly as in getByUidFid. The returned object carries the row's own stored
          // uriPath along with every other column.
          _result = UploadFile()
          _result.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _result.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _result.size = _stmt.getLong(_columnIndexOfSize)
          _result.addTime = _stmt.getLong(_columnIndexOfAddTime)
          _result.chunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          _result.chunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          _result.notUpload = if (_stmt.isNull(_columnIndexOfNotUpload)) null else _stmt.getText(_columnIndexOfNotUpload)
          _result.uploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          _result.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _result.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _result.hash = if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash)
          _result.api_chunk = if (_stmt.isNull(_columnIndexOfApiChunk)) null else _stmt.getText(_columnIndexOfApiChunk)
          _result.api_query = if (_stmt.isNull(_columnIndexOfApiQuery)) null else _stmt.getText(_columnIndexOfApiQuery)
          _result.server_path = if (_stmt.isNull(_columnIndexOfServerPath)) null else _stmt.getText(_columnIndexOfServerPath)
          _result.server_id = if (_stmt.isNull(_columnIndexOfServerId)) null else _stmt.getText(_columnIndexOfServerId)
          _result.path = if (_stmt.isNull(_columnIndexOfPath)) null else _stmt.getText(_columnIndexOfPath)
          _result.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _result.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _result.cachePath = if (_stmt.isNull(_columnIndexOfCachePath)) null else _stmt.getText(_columnIndexOfCachePath)
          _result.uriPath = if (_stmt.isNull(_columnIndexOfUriPath)) null else _stmt.getText(_columnIndexOfUriPath)
          _result.shareFileId = if (_stmt.isNull(_columnIndexOfShareFileId)) null else _stmt.getText(_columnIndexOfShareFileId)
          _result.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _result.cover = _stmt.getLong(_columnIndexOfCover).toInt()
          _result.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _result.parentPath = if (_stmt.isNull(_columnIndexOfParentPath)) null else _stmt.getText(_columnIndexOfParentPath)
          _result.parentLocalPath = if (_stmt.isNull(_columnIndexOfParentLocalPath)) null else _stmt.getText(_columnIndexOfParentLocalPath)
          _result.fileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          _result.fileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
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
   * Finds one row for a user by its local path and file name together, returning null when there
   * is none.
   */
  public override fun getByUidLocalPathFilename(
    uid: String,
    localPath: String,
    filename: String,
  ): UploadFile? {
    // All three conditions must match. A row with a NULL LOCAL_PATH or FILE_NAME never matches,
    // because the arguments are non-null strings and `= ?` against NULL is unknown in SQL.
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
        // filename is bound at position 3 and compared with FILE_NAME, the column that is read
        // into UploadFile.fileName.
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
          _result = UploadFile()
          _result.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _result.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _result.size = _stmt.getLong(_columnIndexOfSize)
          _result.addTime = _stmt.getLong(_columnIndexOfAddTime)
          _result.chunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          _result.chunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          _result.notUpload = if (_stmt.isNull(_columnIndexOfNotUpload)) null else _stmt.getText(_columnIndexOfNotUpload)
          _result.uploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          _result.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _result.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _result.hash = if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash)
          _result.api_chunk = if (_stmt.isNull(_columnIndexOfApiChunk)) null else _stmt.getText(_columnIndexOfApiChunk)
          _result.api_query = if (_stmt.isNull(_columnIndexOfApiQuery)) null else _stmt.getText(_columnIndexOfApiQuery)
          _result.server_path = if (_stmt.isNull(_columnIndexOfServerPath)) null else _stmt.getText(_columnIndexOfServerPath)
          _result.server_id = if (_stmt.isNull(_columnIndexOfServerId)) null else _stmt.getText(_columnIndexOfServerId)
          _result.path = if (_stmt.isNull(_columnIndexOfPath)) null else _stmt.getText(_columnIndexOfPath)
          _result.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _result.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _result.cachePath = if (_stmt.isNull(_columnIndexOfCachePath)) null else _stmt.getText(_columnIndexOfCachePath)
          _result.uriPath = if (_stmt.isNull(_columnIndexOfUriPath)) null else _stmt.getText(_columnIndexOfUriPath)
          _result.shareFileId = if (_stmt.isNull(_columnIndexOfShareFileId)) null else _stmt.getText(_columnIndexOfShareFileId)
          _result.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _result.cover = _stmt.getLong(_columnIndexOfCover).toInt()
          _result.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _result.parentPath = if (_stmt.isNull(_columnIndexOfParentPath)) null else _stmt.getText(_columnIndexOfParentPath)
          _result.parentLocalPath = if (_stmt.isNull(_columnIndexOfParentLocalPath)) null else _stmt.getText(_columnIndexOfParentLocalPath)
          _result.fileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          _result.fileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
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
   * Finds one row by user, parent id and URI path, returning null when there is none.
   */
  public override fun getByUidParentIdUriPath(
    uid: String,
    parentId: String,
    uriPath: String,
  ): UploadFile? {
    // The three filters are bound in SQL order: uid at 1, parentId at 2 and uriPath at 3. Swapping
    // two binds would compare each value with the wrong column and usually find nothing.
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
        // As in getByUidFid, only the row produced by the single step is mapped; any other
        // matching row is ignored.
        val _result: UploadFile?
        if (_stmt.step()) {
          _result = UploadFile()
          _result.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _result.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _result.size = _stmt.getLong(_columnIndexOfSize)
          _result.addTime = _stmt.getLong(_columnIndexOfAddTime)
          _result.chunkSize = _stmt.getLong(_columnIndexOfChunkSize)
          _result.chunkCount = _stmt.getLong(_columnIndexOfChunkCount).toInt()
          _result.notUpload = if (_stmt.isNull(_columnIndexOfNotUpload)) null else _stmt.getText(_columnIndexOfNotUpload)
          _result.uploadSize = _stmt.getLong(_columnIndexOfUploadSize)
          _result.fileName = if (_stmt.isNull(_columnIndexOfFileName)) null else _stmt.getText(_columnIndexOfFileName)
          _result.status = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result.parentId = if (_stmt.isNull(_columnIndexOfParentId)) null else _stmt.getText(_columnIndexOfParentId)
          _result.hash = if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash)
          _result.api_chunk = if (_stmt.isNull(_columnIndexOfApiChunk)) null else _stmt.getText(_columnIndexOfApiChunk)
          _result.api_query = if (_stmt.isNull(_columnIndexOfApiQuery)) null else _stmt.getText(_columnIndexOfApiQuery)
          _result.server_path = if (_stmt.isNull(_columnIndexOfServerPath)) null else _stmt.getText(_columnIndexOfServerPath)
          _result.server_id = if (_stmt.isNull(_columnIndexOfServerId)) null else _stmt.getText(_columnIndexOfServerId)
          _result.path = if (_stmt.isNull(_columnIndexOfPath)) null else _stmt.getText(_columnIndexOfPath)
          _result.localPath = if (_stmt.isNull(_columnIndexOfLocalPath)) null else _stmt.getText(_columnIndexOfLocalPath)
          _result.thumb = if (_stmt.isNull(_columnIndexOfThumb)) null else _stmt.getText(_columnIndexOfThumb)
          _result.cachePath = if (_stmt.isNull(_columnIndexOfCachePath)) null else _stmt.getText(_columnIndexOfCachePath)
          _result.uriPath = if (_stmt.isNull(_columnIndexOfUriPath)) null else _stmt.getText(_columnIndexOfUriPath)
          _result.shareFileId = if (_stmt.isNull(_columnIndexOfShareFileId)) null else _stmt.getText(_columnIndexOfShareFileId)
          _result.fromUid = if (_stmt.isNull(_columnIndexOfFromUid)) null else _stmt.getText(_columnIndexOfFromUid)
          _result.cover = _stmt.getLong(_columnIndexOfCover).toInt()
          _result.userId = if (_stmt.isNull(_columnIndexOfUserId)) null else _stmt.getText(_columnIndexOfUserId)
          _result.parentPath = if (_stmt.isNull(_columnIndexOfParentPath)) null else _stmt.getText(_columnIndexOfParentPath)
          _result.parentLocalPath = if (_stmt.isNull(_columnIndexOfParentLocalPath)) null else _stmt.getText(_columnIndexOfParentLocalPath)
          _result.fileCreateTime = _stmt.getLong(_columnIndexOfFileCreateTime)
          _result.fileModifiedTime = _stmt.getLong(_columnIndexOfFileModifiedTime)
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
   * Reports which type converter classes this DAO depends on.
   */
  public companion object {
    /**
     * Empty, which matches the mapping above: every field is bound and read directly as an
     * integer, text or NULL, with no converter in between.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
