/*
 * Reads and writes OfflineFile rows in the OFFLINE_FILE table of a Room database, mapping each of
 * the eight columns to a nullable field of the entity. Three adapters are built once in init and
 * hold the INSERT, DELETE and UPDATE statements with their bindings. The vararg and list write
 * methods pass their entities to these adapters inside a blocking write transaction. Each query
 * prepares its own statement, binds its arguments by position, copies each matching row into a new
 * OfflineFile and closes the statement in a finally block. The companion functions do the same
 * work on a connection that the caller already holds.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.core.database.model.OfflineFile

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements OfflineFileDao on top of the given RoomDatabase, which supplies every connection and
 * transaction used below; the class holds no state beyond that database and the three adapters.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class OfflineFileDao_FebBoxUserDatabase_Impl(
  private val __db: RoomDatabase,
) : OfflineFileDao {
  /**
   * Writes whole entities with INSERT OR REPLACE, so an entity that clashes with an existing row
   * on a unique or primary key replaces that row instead of failing.
   */
  private val __insertAdapterOfOfflineFile: EntityInsertAdapter<OfflineFile>

  /**
   * Deletes by _id alone; the other fields of the passed entity play no part, so an entity needs
   * only its id set to remove its row.
   */
  private val __deleteAdapterOfOfflineFile: EntityDeleteOrUpdateAdapter<OfflineFile>

  /**
   * Rewrites all columns of the row whose _id equals the entity's id; an entity whose id matches
   * no row changes nothing.
   */
  private val __updateAdapterOfOfflineFile: EntityDeleteOrUpdateAdapter<OfflineFile>

  /**
   * Each adapter's createQuery text and its bind order must stay in step, because values are bound
   * by 1-based position, not by column name.
   */
  init {
    // One prepared INSERT statement is reused for all entities of a call, with each entity bound
    // and executed in turn.
    this.__insertAdapterOfOfflineFile = object : EntityInsertAdapter<OfflineFile>() {
      // Placeholders 1 to 8 follow the column list order, and bind below fills them in exactly
      // that order.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OFFLINE_FILE` (`_id`,`PATH`,`FILE_NAME`,`SIZE`,`USER_ID`,`FOLDER`,`FID`,`QUALITY`) VALUES (?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: OfflineFile) {
        // Every nullable field is bound as SQL NULL when null, not skipped, so all eight
        // placeholders always get a value; for example, an entity with only id and fid set stores
        // NULL in the other six columns.
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpPath: String? = entity.path
        if (_tmpPath == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPath)
        }
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFileName)
        }
        val _tmpSize: Long? = entity.size
        if (_tmpSize == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpSize)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpUserId)
        }
        val _tmpFolder: String? = entity.folder
        if (_tmpFolder == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFolder)
        }
        val _tmpFid: String? = entity.fid
        if (_tmpFid == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFid)
        }
        val _tmpQuality: String? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpQuality)
        }
      }
    }
    this.__deleteAdapterOfOfflineFile = object : EntityDeleteOrUpdateAdapter<OfflineFile>() {
      // A null id binds NULL, and `_id = NULL` is never true in SQL, so such an entity deletes no
      // row.
      public override fun createQuery(): String = "DELETE FROM `OFFLINE_FILE` WHERE `_id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: OfflineFile) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
    this.__updateAdapterOfOfflineFile = object : EntityDeleteOrUpdateAdapter<OfflineFile>() {
      // Nine placeholders: 1 to 8 set the new values and 9 selects the row by _id. Both id slots
      // take entity.id, so this statement never moves a row to a different id. OR ABORT makes a
      // constraint violation fail the statement and throw.
      public override fun createQuery(): String =
          "UPDATE OR ABORT `OFFLINE_FILE` SET `_id` = ?,`PATH` = ?,`FILE_NAME` = ?,`SIZE` = ?,`USER_ID` = ?,`FOLDER` = ?,`FID` = ?,`QUALITY` = ? WHERE `_id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: OfflineFile) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpPath: String? = entity.path
        if (_tmpPath == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpPath)
        }
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFileName)
        }
        val _tmpSize: Long? = entity.size
        if (_tmpSize == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpSize)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpUserId)
        }
        val _tmpFolder: String? = entity.folder
        if (_tmpFolder == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFolder)
        }
        val _tmpFid: String? = entity.fid
        if (_tmpFid == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpFid)
        }
        val _tmpQuality: String? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpQuality)
        }
        // The id is bound a second time for the WHERE placeholder; with a null id the condition
        // matches nothing and no row changes.
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpId_1)
        }
      }
    }
  }

  /**
   * Runs as a write (read-only false) inside a transaction, so an exception from any entity rolls
   * back the rows already written in the same call. An empty vararg writes no rows.
   */
  public override fun insert(vararg offlineFile: OfflineFile): Unit = Unit.let {
    val _action: (SQLiteConnection) -> Unit = { _connection: SQLiteConnection ->
      this@OfflineFileDao_FebBoxUserDatabase_Impl.__insertAdapterOfOfflineFile.insert(_connection, offlineFile)
    }
    performBlocking(this.__db, false, true, _action)
  }

  /**
   * Deletes each entity's row by id in one transaction; handleMultiple's count of deleted rows is
   * discarded here, while runDelete returns it.
   */
  public override fun delete(vararg offlineFile: OfflineFile): Unit = Unit.let {
    val _action: (SQLiteConnection) -> Unit = { _connection: SQLiteConnection ->
      this@OfflineFileDao_FebBoxUserDatabase_Impl.__deleteAdapterOfOfflineFile.handleMultiple(_connection, offlineFile)
    }
    performBlocking(this.__db, false, true, _action)
  }

  /**
   * Rewrites each entity's row by id, all in one transaction; the affected-row count is discarded
   * here, and runUpdate passes it back instead.
   */
  public override fun update(vararg offlineFile: OfflineFile): Unit = Unit.let {
    val _action: (SQLiteConnection) -> Unit = { _connection: SQLiteConnection ->
      this@OfflineFileDao_FebBoxUserDatabase_Impl.__updateAdapterOfOfflineFile.handleMultiple(_connection, offlineFile)
    }
    performBlocking(this.__db, false, true, _action)
  }

  /**
   * Delegates to runGetListPaged on a connection lent by performBlocking; SQLite's LIMIT and
   * OFFSET rules decide what zero or negative paging arguments return.
   */
  public override fun getListPaged(
    uid: String,
    pageSize: Int,
    offset: Int,
  ): List<OfflineFile> {
    // ORDER BY _id keeps page boundaries stable between calls. Without it, SQLite may return rows
    // in any order, and pages could overlap or skip rows. For example, pageSize 20 and offset 40
    // return the 41st to 60th rows by id. Rows inserted or deleted between calls can still shift
    // later pages.
    // Read-only and not in a transaction, this query blocks the caller until the rows are read.
    return performBlocking(this.__db, true, false) { _connection -> runGetListPaged(uid, pageSize, offset, _connection) }
  }

  /**
   * Same write path as insert, taking a List. Entities are written in list order, so when two
   * clash on a unique key, the later one's REPLACE leaves its values in the row.
   */
  public override fun insertList(offlineFile: List<OfflineFile>): Unit = Unit.let {
    val _action: (SQLiteConnection) -> Unit = { _connection: SQLiteConnection ->
      this@OfflineFileDao_FebBoxUserDatabase_Impl.__insertAdapterOfOfflineFile.insert(_connection, offlineFile)
    }
    performBlocking(this.__db, false, true, _action)
  }

  /**
   * List form of delete: each entity's row is removed by id in one transaction, and the
   * deleted-row count is dropped as in delete.
   */
  public override fun deleteList(offlineFile: List<OfflineFile>): Unit = Unit.let {
    val _action: (SQLiteConnection) -> Unit = { _connection: SQLiteConnection ->
      this@OfflineFileDao_FebBoxUserDatabase_Impl.__deleteAdapterOfOfflineFile.handleMultiple(_connection, offlineFile)
    }
    performBlocking(this.__db, false, true, _action)
  }

  /**
   * Finds at most one row for this user and fid, or null when none matches. With several matches,
   * the query has no ORDER BY, so SQLite picks which one comes back.
   */
  public override fun getItemByUidFid(uid: String, fid: String): OfflineFile? {
    val _sql: String = "select * from offline_file where USER_ID = ? and fid = ? limit 1"
    // The lambda is called by performBlocking with a connection and owns the statement it prepares
    // for the whole of that call.
    val _action: (SQLiteConnection) -> OfflineFile? = { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Arguments are bound by 1-based position in the order the ? marks appear: 1 is USER_ID, 2
        // is fid.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, fid)
        // Column positions are looked up by name once before stepping, so the SELECT * column
        // order does not matter; a missing column throws here instead of reading the wrong column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfFolder: Int = getColumnIndexOrThrow(_stmt, "FOLDER")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        val _result: OfflineFile?
        if (_stmt.step()) {
          _result = OfflineFile()
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _result.id = _tmpId
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          _result.path = _tmpPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _result.fileName = _tmpFileName
          val _tmpSize: Long?
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null
          } else {
            _tmpSize = _stmt.getLong(_columnIndexOfSize)
          }
          _result.size = _tmpSize
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _result.userId = _tmpUserId
          val _tmpFolder: String?
          if (_stmt.isNull(_columnIndexOfFolder)) {
            _tmpFolder = null
          } else {
            _tmpFolder = _stmt.getText(_columnIndexOfFolder)
          }
          _result.folder = _tmpFolder
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _result.fid = _tmpFid
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _result.quality = _tmpQuality
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding, a column lookup or a read
        // throws.
        _stmt.close()
      }
    }
    // Read-only true and transaction false: the lambda gets a connection for reading outside any
    // transaction, and this call blocks until the result is built.
    return performBlocking(this.__db, true, false, _action)
  }

  /**
   * Adds fid as a fourth condition to the lookup by user, path and file name. The query lives in
   * getByUidPathFileNameFidLambda, which also accepts any connection passed to it directly.
   */
  public override fun getByUidPathFileNameFid(
    uid: String,
    path: String,
    fileName: String,
    fid: String,
  ): OfflineFile? {
    return performBlocking(this.__db, true, false) { _connection -> getByUidPathFileNameFidLambda(uid, path, fileName, fid, _connection) }
  }

  /**
   * Takes fid first and uid second, matching the placeholder order and the reverse of
   * getItemByUidFid. Returns all matching rows, or an empty list when none match.
   */
  public override fun getAllByFid(fid: String, uid: String): List<OfflineFile> {
    val _sql: String = "select * from offline_file where fid = ? and USER_ID = ?"
    val _action: (SQLiteConnection) -> List<OfflineFile> = { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fid)
        _argIndex = 2
        _stmt.bindText(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfFolder: Int = getColumnIndexOrThrow(_stmt, "FOLDER")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        // A new list is built on each call, and the loop appends one new OfflineFile per row; the
        // row order is unspecified because the query has no ORDER BY.
        val _result: MutableList<OfflineFile> = mutableListOf()
        // step() returns false after the last row and ends the loop; with zero matching rows the
        // empty list is returned.
        while (_stmt.step()) {
          val _item: OfflineFile = OfflineFile()
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item.id = _tmpId
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          _item.path = _tmpPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.fileName = _tmpFileName
          val _tmpSize: Long?
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null
          } else {
            _tmpSize = _stmt.getLong(_columnIndexOfSize)
          }
          _item.size = _tmpSize
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.userId = _tmpUserId
          val _tmpFolder: String?
          if (_stmt.isNull(_columnIndexOfFolder)) {
            _tmpFolder = null
          } else {
            _tmpFolder = _stmt.getText(_columnIndexOfFolder)
          }
          _item.folder = _tmpFolder
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.fid = _tmpFid
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.quality = _tmpQuality
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return performBlocking(this.__db, true, false, _action)
  }

  /**
   * Returns a Flow instead of a list. createFlow runs the lambda when the Flow is collected and
   * again after writes to offline_file, emitting a fresh list each time.
   */
  public override fun getAllByUidFlow(uid: String): Flow<List<OfflineFile>> {
    val _sql: String = "select * from offline_file where USER_ID = ?"
    // The lambda is stored and re-run on each refresh; every run prepares and closes its own
    // statement, so no statement lives beyond one emission.
    val _action: (SQLiteConnection) -> List<OfflineFile> = { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfFolder: Int = getColumnIndexOrThrow(_stmt, "FOLDER")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        val _result: MutableList<OfflineFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: OfflineFile = OfflineFile()
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item.id = _tmpId
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          _item.path = _tmpPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.fileName = _tmpFileName
          val _tmpSize: Long?
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null
          } else {
            _tmpSize = _stmt.getLong(_columnIndexOfSize)
          }
          _item.size = _tmpSize
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.userId = _tmpUserId
          val _tmpFolder: String?
          if (_stmt.isNull(_columnIndexOfFolder)) {
            _tmpFolder = null
          } else {
            _tmpFolder = _stmt.getText(_columnIndexOfFolder)
          }
          _item.folder = _tmpFolder
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.fid = _tmpFid
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.quality = _tmpQuality
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // false keeps each re-run out of a transaction; arrayOf("offline_file") names the table whose
    // changes trigger a new query, so writes to other tables do not cause an emission.
    return createFlow(this.__db, false, arrayOf("offline_file"), _action)
  }

  /**
   * One-shot, blocking counterpart of getAllByUidFlow with the same SQL; the returned list is a
   * snapshot that later writes do not change.
   */
  public override fun getAllByUid(uid: String): List<OfflineFile> {
    val _sql: String = "select * from offline_file where USER_ID = ?"
    val _action: (SQLiteConnection) -> List<OfflineFile> = { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfFolder: Int = getColumnIndexOrThrow(_stmt, "FOLDER")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        val _result: MutableList<OfflineFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: OfflineFile = OfflineFile()
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _item.id = _tmpId
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          _item.path = _tmpPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _item.fileName = _tmpFileName
          val _tmpSize: Long?
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null
          } else {
            _tmpSize = _stmt.getLong(_columnIndexOfSize)
          }
          _item.size = _tmpSize
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _item.userId = _tmpUserId
          val _tmpFolder: String?
          if (_stmt.isNull(_columnIndexOfFolder)) {
            _tmpFolder = null
          } else {
            _tmpFolder = _stmt.getText(_columnIndexOfFolder)
          }
          _item.folder = _tmpFolder
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _item.fid = _tmpFid
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item.quality = _tmpQuality
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return performBlocking(this.__db, true, false, _action)
  }

  /**
   * Returns null unless a row matches user, path and file name together. fid is not checked, so
   * rows that differ only by fid all qualify, and the query has no ORDER BY, so SQLite picks which
   * one is returned.
   */
  public override fun getByUidPathFileName(
    uid: String,
    path: String,
    fileName: String,
  ): OfflineFile? {
    val _sql: String =
        "select * from offline_file where USER_ID = ? and path = ? and FILE_NAME = ? limit 1"
    val _action: (SQLiteConnection) -> OfflineFile? = { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders 1 to 3 take uid, path and fileName in that order, the same order as the
        // parameters.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, path)
        _argIndex = 3
        _stmt.bindText(_argIndex, fileName)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfFolder: Int = getColumnIndexOrThrow(_stmt, "FOLDER")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        val _result: OfflineFile?
        if (_stmt.step()) {
          _result = OfflineFile()
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _result.id = _tmpId
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          _result.path = _tmpPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _result.fileName = _tmpFileName
          val _tmpSize: Long?
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null
          } else {
            _tmpSize = _stmt.getLong(_columnIndexOfSize)
          }
          _result.size = _tmpSize
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _result.userId = _tmpUserId
          val _tmpFolder: String?
          if (_stmt.isNull(_columnIndexOfFolder)) {
            _tmpFolder = null
          } else {
            _tmpFolder = _stmt.getText(_columnIndexOfFolder)
          }
          _result.folder = _tmpFolder
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _result.fid = _tmpFid
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _result.quality = _tmpQuality
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return performBlocking(this.__db, true, false, _action)
  }

  /**
   * Removes every row of this user with the given fid in one write transaction; zero matching rows
   * is not an error. Arguments come fid first, then uid.
   */
  public override fun deleteByFid(fid: String, uid: String) {
    val _sql: String = "delete from offline_file where fid = ? and USER_ID = ?"
    val _action: (SQLiteConnection) -> Unit = { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fid)
        _argIndex = 2
        _stmt.bindText(_argIndex, uid)
        // One step runs the DELETE to completion; it yields no rows, and the number of deleted
        // rows is not read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
    // Read-only false and transaction true, the same settings as the adapter-based writes above.
    return performBlocking(this.__db, false, true, _action)
  }

  /**
   * Static helpers that take the connection as an argument, so they run inside whatever
   * transaction or read scope the caller has already opened and open none of their own.
   */
  public companion object {
    /**
     * Backs getListPaged. With pageSize 20 and offset 0 it returns the user's first 20 rows by
     * ascending id. SQLite treats a negative LIMIT as no limit and a negative OFFSET as 0, so
     * pageSize -1 returns every remaining row, and pageSize 0 returns an empty list.
     */
    @JvmStatic
    public fun runGetListPaged(uid: String, pageSize: Int, offset: Int, _connection: SQLiteConnection): List<OfflineFile> {
      val _sql: String =
          "SELECT * FROM offline_file where USER_ID = ? ORDER BY _id LIMIT ? OFFSET ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, uid)
          _argIndex = 2
          // The Int arguments are widened to Long because integer values are bound as 64-bit
          // numbers.
          _stmt.bindLong(_argIndex, pageSize.toLong())
          _argIndex = 3
          _stmt.bindLong(_argIndex, offset.toLong())
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
          val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
          val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
          val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
          val _columnIndexOfFolder: Int = getColumnIndexOrThrow(_stmt, "FOLDER")
          val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
          val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
          val _result: MutableList<OfflineFile> = mutableListOf()
          while (_stmt.step()) {
            val _item: OfflineFile = OfflineFile()
            val _tmpId: Long?
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _stmt.getLong(_columnIndexOfId)
            }
            _item.id = _tmpId
            val _tmpPath: String?
            if (_stmt.isNull(_columnIndexOfPath)) {
              _tmpPath = null
            } else {
              _tmpPath = _stmt.getText(_columnIndexOfPath)
            }
            _item.path = _tmpPath
            val _tmpFileName: String?
            if (_stmt.isNull(_columnIndexOfFileName)) {
              _tmpFileName = null
            } else {
              _tmpFileName = _stmt.getText(_columnIndexOfFileName)
            }
            _item.fileName = _tmpFileName
            val _tmpSize: Long?
            if (_stmt.isNull(_columnIndexOfSize)) {
              _tmpSize = null
            } else {
              _tmpSize = _stmt.getLong(_columnIndexOfSize)
            }
            _item.size = _tmpSize
            val _tmpUserId: String?
            if (_stmt.isNull(_columnIndexOfUserId)) {
              _tmpUserId = null
            } else {
              _tmpUserId = _stmt.getText(_columnIndexOfUserId)
            }
            _item.userId = _tmpUserId
            val _tmpFolder: String?
            if (_stmt.isNull(_columnIndexOfFolder)) {
              _tmpFolder = null
            } else {
              _tmpFolder = _stmt.getText(_columnIndexOfFolder)
            }
            _item.folder = _tmpFolder
            val _tmpFid: String?
            if (_stmt.isNull(_columnIndexOfFid)) {
              _tmpFid = null
            } else {
              _tmpFid = _stmt.getText(_columnIndexOfFid)
            }
            _item.fid = _tmpFid
            val _tmpQuality: String?
            if (_stmt.isNull(_columnIndexOfQuality)) {
              _tmpQuality = null
            } else {
              _tmpQuality = _stmt.getText(_columnIndexOfQuality)
            }
            _item.quality = _tmpQuality
            _result.add(_item)
          }
          // The return happens inside try, and the finally block still closes the statement before
          // the list reaches the caller.
          return _result
        } finally {
          _stmt.close()
        }
    }

    /**
     * Backs getByUidPathFileNameFid: all four conditions must match, and no match yields null. The
     * given connection is used as it is, so the query runs inside any transaction the caller
     * holds.
     */
    @JvmStatic
    public fun getByUidPathFileNameFidLambda(
      uid: String,
      path: String,
      fileName: String,
      fid: String,
      _connection: SQLiteConnection,
    ): OfflineFile? {
      val _sql: String =
          "select * from offline_file where USER_ID = ? and path = ? and FILE_NAME = ? and fid = ? limit 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uid)
        _argIndex = 2
        _stmt.bindText(_argIndex, path)
        _argIndex = 3
        _stmt.bindText(_argIndex, fileName)
        _argIndex = 4
        // fid is the fourth placeholder, after uid, path and fileName, matching the parameter
        // order.
        _stmt.bindText(_argIndex, fid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfFolder: Int = getColumnIndexOrThrow(_stmt, "FOLDER")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        val _result: OfflineFile?
        if (_stmt.step()) {
          _result = OfflineFile()
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          _result.id = _tmpId
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          _result.path = _tmpPath
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          _result.fileName = _tmpFileName
          val _tmpSize: Long?
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null
          } else {
            _tmpSize = _stmt.getLong(_columnIndexOfSize)
          }
          _result.size = _tmpSize
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          _result.userId = _tmpUserId
          val _tmpFolder: String?
          if (_stmt.isNull(_columnIndexOfFolder)) {
            _tmpFolder = null
          } else {
            _tmpFolder = _stmt.getText(_columnIndexOfFolder)
          }
          _result.folder = _tmpFolder
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          _result.fid = _tmpFid
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _result.quality = _tmpQuality
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Inserts through the instance's insert adapter on the given connection and returns Unit typed
     * as Any. No transaction is opened here, so whether a batch is written all-or-nothing depends
     * on the caller's connection.
     */
    @JvmStatic
    public fun runInsert(
      impl: OfflineFileDao_FebBoxUserDatabase_Impl,
      items: Array<out OfflineFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__insertAdapterOfOfflineFile.insert(connection, items)
      return Unit
    }

    /**
     * Returns the number of rows changed, summed over the items; an item whose id matches no row
     * adds 0.
     */
    @JvmStatic
    public fun runUpdate(
      impl: OfflineFileDao_FebBoxUserDatabase_Impl,
      items: Array<out OfflineFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__updateAdapterOfOfflineFile.handleMultiple(connection, items)

    /**
     * Returns the number of rows deleted; for items a and b where only a's id exists in the table,
     * the result is 1.
     */
    @JvmStatic
    public fun runDelete(
      impl: OfflineFileDao_FebBoxUserDatabase_Impl,
      items: Array<out OfflineFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__deleteAdapterOfOfflineFile.handleMultiple(connection, items)

    /**
     * List form of runInsert, with the same REPLACE behaviour and the same Unit result.
     */
    @JvmStatic
    public fun runInsertList(
      impl: OfflineFileDao_FebBoxUserDatabase_Impl,
      items: List<OfflineFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__insertAdapterOfOfflineFile.insert(connection, items)
      return Unit
    }

    /**
     * List form of runDelete, returning the count of deleted rows summed over the list.
     */
    @JvmStatic
    public fun runDeleteList(
      impl: OfflineFileDao_FebBoxUserDatabase_Impl,
      items: List<OfflineFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__deleteAdapterOfOfflineFile.handleMultiple(connection, items)

    /**
     * Empty because every column is read and bound as String or Long, and neither needs a type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
