/*
 * Maps rows of the OFFLINE_FILE table to OfflineFile objects and back for a Room database,
 * implementing OfflineFileDao. Each read prepares a SELECT, binds the caller's user id and any
 * other filters in placeholder order, finds each column's index by name once, and copies every
 * column of each row into a new OfflineFile, turning SQL NULL into a null property. Writes use
 * three statement adapters built once in the constructor, one each for insert, delete and update,
 * while deleteByFid runs its own SQL. Every DAO method works through the RoomDatabase held in
 * __db: blocking reads run read-only outside a transaction, writes run inside one, and
 * getAllByUidFlow returns a Flow that re-runs its query when the offline_file table changes.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.OfflineFile
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Takes the RoomDatabase that every query and adapter below runs against; the constructor only
 * builds the adapters and runs no SQL.
 */
public class OfflineFileDao_AppDatabase_Impl(
  __db: RoomDatabase,
) : OfflineFileDao {
  /**
   * Shared by every method, which takes a connection from it per call inside performBlocking or
   * createFlow rather than holding one here.
   */
  private val __db: RoomDatabase

  /**
   * Writes whole rows with INSERT OR REPLACE, so when a row breaks a uniqueness constraint the old
   * row is removed and the new one takes its place, instead of the insert failing.
   */
  private val __insertAdapterOfOfflineFile: EntityInsertAdapter<OfflineFile>

  /**
   * Deletes by `_id` alone; the other properties of the entity passed in play no part in which row
   * goes.
   */
  private val __deleteAdapterOfOfflineFile: EntityDeleteOrUpdateAdapter<OfflineFile>

  /**
   * Rewrites all eight columns of the row whose `_id` equals the entity's id.
   */
  private val __updateAdapterOfOfflineFile: EntityDeleteOrUpdateAdapter<OfflineFile>
  /**
   * Each adapter is built once per DAO instance and reused by every later insert, delete and
   * update call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfOfflineFile = object : EntityInsertAdapter<OfflineFile>() {
      // The eight placeholders are numbered 1 to 8 in column order, and bind below must use the
      // same numbers, so adding or reordering a column means changing both the SQL and the binds.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OFFLINE_FILE` (`_id`,`PATH`,`FILE_NAME`,`SIZE`,`USER_ID`,`FOLDER`,`FID`,`QUALITY`) VALUES (?,?,?,?,?,?,?,?)"

      // Each nullable property is bound as SQL NULL when it is null, otherwise as a long or text
      // value at its placeholder.
      protected override fun bind(statement: SQLiteStatement, entity: OfflineFile) {
        // A null id binds NULL into `_id`, leaving the value to the table's own column rules.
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
      protected override fun createQuery(): String = "DELETE FROM `OFFLINE_FILE` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OfflineFile) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
    this.__updateAdapterOfOfflineFile = object : EntityDeleteOrUpdateAdapter<OfflineFile>() {
      // Placeholders 1 to 8 carry the new values and 9 is the WHERE key; because the same id fills
      // both 1 and 9, an update never moves a row to a different `_id`. UPDATE OR ABORT makes a
      // constraint violation fail the statement and throw, rather than skip the row.
      protected override fun createQuery(): String = "UPDATE OR ABORT `OFFLINE_FILE` SET `_id` = ?,`PATH` = ?,`FILE_NAME` = ?,`SIZE` = ?,`USER_ID` = ?,`FOLDER` = ?,`FID` = ?,`QUALITY` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OfflineFile) {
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
        // Reads the id again for placeholder 9; with a null id the condition `_id = NULL` matches
        // nothing, so the update changes no row.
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
   * Returns one page of the given user's rows ordered by `_id`. For example, pageSize 20 and
   * offset 40 skip the first 40 matching rows and return rows 41 to 60, or fewer near the end. The
   * flags make performBlocking run a read-only call outside a transaction.
   */
  public override fun getListPaged(
    uid: String,
    pageSize: Int,
    offset: Int,
  ): List<OfflineFile> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM offline_file where USER_ID = ? ORDER BY _id LIMIT ? OFFSET ?"
    // use closes the prepared statement whether the block returns or throws, so no statement
    // outlives the call.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      // Int is widened to Long for binding; SQLite treats a negative LIMIT as no upper bound, so a
      // negative pageSize returns every row after the offset.
      _stmt.bindLong(_argIndex, pageSize.toLong())
      _argIndex = 3
      // SQLite treats a negative OFFSET as zero, so a negative offset starts from the first
      // matching row.
      _stmt.bindLong(_argIndex, offset.toLong())
      // Column positions are looked up by name once per call, before the row loop;
      // getColumnIndexOrThrow throws if a name is missing from the result, so renaming a column
      // needs the same change here.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfFolder: Int = getColumnIndexOrThrow(_stmt, "FOLDER")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      // Stays empty when no row matches, so callers get an empty list, never null.
      val _result: MutableList<OfflineFile> = mutableListOf()
      // step() moves to the next row and returns false after the last one, which ends the loop.
      while (_stmt.step()) {
        val _item: OfflineFile
        // Every column is checked with isNull first because getLong on a NULL reads 0 rather than
        // null; checking first keeps SQL NULL as a null property.
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpPath: String?
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpSize: Long?
        if (_stmt.isNull(_columnIndexOfSize)) {
          _tmpSize = null
        } else {
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpFolder: String?
        if (_stmt.isNull(_columnIndexOfFolder)) {
          _tmpFolder = null
        } else {
          _tmpFolder = _stmt.getText(_columnIndexOfFolder)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        // The entity is built with its no-argument constructor and then filled one property at a
        // time, so OfflineFile needs that constructor and a mutable property for every column.
        _item = OfflineFile()
        _item.id = _tmpId
        _item.path = _tmpPath
        _item.fileName = _tmpFileName
        _item.size = _tmpSize
        _item.userId = _tmpUserId
        _item.folder = _tmpFolder
        _item.fid = _tmpFid
        _item.quality = _tmpQuality
        _result.add(_item)
      }
      // The list is the block's value, which performBlocking returns to the caller.
      _result
    }
  }

  /**
   * Returns all rows of one user, mapped the same way as getListPaged. There is no ORDER BY, so
   * the order of the list is whatever SQLite produces and should not be relied on.
   */
  public override fun getAllByUid(uid: String): List<OfflineFile> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * from offline_file where USER_ID = ?"
    _connection.prepare(_sql).use { _stmt ->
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
        val _item: OfflineFile
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpPath: String?
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpSize: Long?
        if (_stmt.isNull(_columnIndexOfSize)) {
          _tmpSize = null
        } else {
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpFolder: String?
        if (_stmt.isNull(_columnIndexOfFolder)) {
          _tmpFolder = null
        } else {
          _tmpFolder = _stmt.getText(_columnIndexOfFolder)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        _item = OfflineFile()
        _item.id = _tmpId
        _item.path = _tmpPath
        _item.fileName = _tmpFileName
        _item.size = _tmpSize
        _item.userId = _tmpUserId
        _item.folder = _tmpFolder
        _item.fid = _tmpFid
        _item.quality = _tmpQuality
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Returns a Flow whose query runs when it is collected and again each time Room reports the
   * offline_file table as changed. Writes made through this database, such as insert, update or
   * the deletes, therefore re-emit the user's full list. The false flag runs each query outside a
   * transaction.
   */
  public override fun getAllByUidFlow(uid: String): Flow<List<OfflineFile>> {
    // The SQL string is built once per call, outside the lambda, and reused on every re-run of the
    // query.
    val _sql: String = "select * from offline_file where USER_ID = ?"
    return createFlow(__db, false, arrayOf("offline_file")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // uid is captured by the lambda, so every emission filters by the same user.
        _stmt.bindText(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
        val _columnIndexOfFolder: Int = getColumnIndexOrThrow(_stmt, "FOLDER")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
        // A new list is built for each emission, so a list already emitted is not changed by later
        // runs.
        val _result: MutableList<OfflineFile> = mutableListOf()
        while (_stmt.step()) {
          val _item: OfflineFile
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpPath: String?
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath)
          }
          val _tmpFileName: String?
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName)
          }
          val _tmpSize: Long?
          if (_stmt.isNull(_columnIndexOfSize)) {
            _tmpSize = null
          } else {
            _tmpSize = _stmt.getLong(_columnIndexOfSize)
          }
          val _tmpUserId: String?
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          }
          val _tmpFolder: String?
          if (_stmt.isNull(_columnIndexOfFolder)) {
            _tmpFolder = null
          } else {
            _tmpFolder = _stmt.getText(_columnIndexOfFolder)
          }
          val _tmpFid: String?
          if (_stmt.isNull(_columnIndexOfFid)) {
            _tmpFid = null
          } else {
            _tmpFid = _stmt.getText(_columnIndexOfFid)
          }
          val _tmpQuality: String?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getText(_columnIndexOfQuality)
          }
          _item = OfflineFile()
          _item.id = _tmpId
          _item.path = _tmpPath
          _item.fileName = _tmpFileName
          _item.size = _tmpSize
          _item.userId = _tmpUserId
          _item.folder = _tmpFolder
          _item.fid = _tmpFid
          _item.quality = _tmpQuality
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns the first row that matches both user and fid, or null when none does. With no ORDER
   * BY, the query does not fix which row comes first when several match.
   */
  public override fun getItemByUidFid(uid: String, fid: String): OfflineFile? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * from offline_file where USER_ID = ? and fid = ? limit 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, fid)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
      val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
      val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
      val _columnIndexOfFolder: Int = getColumnIndexOrThrow(_stmt, "FOLDER")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
      // Declared without a value so that each branch below assigns it exactly once.
      val _result: OfflineFile?
      if (_stmt.step()) {
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpPath: String?
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpSize: Long?
        if (_stmt.isNull(_columnIndexOfSize)) {
          _tmpSize = null
        } else {
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpFolder: String?
        if (_stmt.isNull(_columnIndexOfFolder)) {
          _tmpFolder = null
        } else {
          _tmpFolder = _stmt.getText(_columnIndexOfFolder)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        _result = OfflineFile()
        _result.id = _tmpId
        _result.path = _tmpPath
        _result.fileName = _tmpFileName
        _result.size = _tmpSize
        _result.userId = _tmpUserId
        _result.folder = _tmpFolder
        _result.fid = _tmpFid
        _result.quality = _tmpQuality
      } else {
        // No matching row gives null rather than an exception.
        _result = null
      }
      _result
    }
  }

  /**
   * Looks up a file by user, path and file name together; all three are bound as text and compared
   * with =, and only the first match is read.
   */
  public override fun getByUidPathFileName(
    uid: String,
    path: String,
    fileName: String,
  ): OfflineFile? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * from offline_file where USER_ID = ? and path = ? and FILE_NAME = ? limit 1"
    _connection.prepare(_sql).use { _stmt ->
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
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpPath: String?
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpSize: Long?
        if (_stmt.isNull(_columnIndexOfSize)) {
          _tmpSize = null
        } else {
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpFolder: String?
        if (_stmt.isNull(_columnIndexOfFolder)) {
          _tmpFolder = null
        } else {
          _tmpFolder = _stmt.getText(_columnIndexOfFolder)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        _result = OfflineFile()
        _result.id = _tmpId
        _result.path = _tmpPath
        _result.fileName = _tmpFileName
        _result.size = _tmpSize
        _result.userId = _tmpUserId
        _result.folder = _tmpFolder
        _result.fid = _tmpFid
        _result.quality = _tmpQuality
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * The parameters come in the order fid then uid, the reverse of the other lookups, while the
   * binds follow the SQL placeholder order. Swapping the arguments at a call site queries with the
   * wrong values and raises no error.
   */
  public override fun getAllByFid(fid: String, uid: String): List<OfflineFile> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * from offline_file where fid = ? and USER_ID = ?"
    _connection.prepare(_sql).use { _stmt ->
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
      val _result: MutableList<OfflineFile> = mutableListOf()
      while (_stmt.step()) {
        val _item: OfflineFile
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpPath: String?
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpSize: Long?
        if (_stmt.isNull(_columnIndexOfSize)) {
          _tmpSize = null
        } else {
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpFolder: String?
        if (_stmt.isNull(_columnIndexOfFolder)) {
          _tmpFolder = null
        } else {
          _tmpFolder = _stmt.getText(_columnIndexOfFolder)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        _item = OfflineFile()
        _item.id = _tmpId
        _item.path = _tmpPath
        _item.fileName = _tmpFileName
        _item.size = _tmpSize
        _item.userId = _tmpUserId
        _item.folder = _tmpFolder
        _item.fid = _tmpFid
        _item.quality = _tmpQuality
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Works like getByUidPathFileName but also requires fid to match; it returns null when any of
   * the four values differs from every row.
   */
  public override fun getByUidPathFileNameFid(
    uid: String,
    path: String,
    fileName: String,
    fid: String,
  ): OfflineFile? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * from offline_file where USER_ID = ? and path = ? and FILE_NAME = ? and fid = ? limit 1"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, uid)
      _argIndex = 2
      _stmt.bindText(_argIndex, path)
      _argIndex = 3
      _stmt.bindText(_argIndex, fileName)
      _argIndex = 4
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
        val _tmpId: Long?
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _stmt.getLong(_columnIndexOfId)
        }
        val _tmpPath: String?
        if (_stmt.isNull(_columnIndexOfPath)) {
          _tmpPath = null
        } else {
          _tmpPath = _stmt.getText(_columnIndexOfPath)
        }
        val _tmpFileName: String?
        if (_stmt.isNull(_columnIndexOfFileName)) {
          _tmpFileName = null
        } else {
          _tmpFileName = _stmt.getText(_columnIndexOfFileName)
        }
        val _tmpSize: Long?
        if (_stmt.isNull(_columnIndexOfSize)) {
          _tmpSize = null
        } else {
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
        }
        val _tmpUserId: String?
        if (_stmt.isNull(_columnIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
        }
        val _tmpFolder: String?
        if (_stmt.isNull(_columnIndexOfFolder)) {
          _tmpFolder = null
        } else {
          _tmpFolder = _stmt.getText(_columnIndexOfFolder)
        }
        val _tmpFid: String?
        if (_stmt.isNull(_columnIndexOfFid)) {
          _tmpFid = null
        } else {
          _tmpFid = _stmt.getText(_columnIndexOfFid)
        }
        val _tmpQuality: String?
        if (_stmt.isNull(_columnIndexOfQuality)) {
          _tmpQuality = null
        } else {
          _tmpQuality = _stmt.getText(_columnIndexOfQuality)
        }
        _result = OfflineFile()
        _result.id = _tmpId
        _result.path = _tmpPath
        _result.fileName = _tmpFileName
        _result.size = _tmpSize
        _result.userId = _tmpUserId
        _result.folder = _tmpFolder
        _result.fid = _tmpFid
        _result.quality = _tmpQuality
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * The flags make performBlocking run a writable call inside a transaction, so all entities
   * passed in one call are committed together, or none are if one of them fails.
   */
  public override fun insert(vararg offlineFile: OfflineFile): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfOfflineFile.insert(_connection, offlineFile)
  }

  /**
   * Works like insert but takes a list; the adapter runs INSERT OR REPLACE once per element, so an
   * element that conflicts with an earlier one in the same list replaces it.
   */
  public override fun insertList(offlineFile: List<OfflineFile>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfOfflineFile.insert(_connection, offlineFile)
  }

  /**
   * handleMultiple runs the delete once per entity, by id; an entity with no matching row, or with
   * a null id, removes nothing and raises no error. The count of changed rows is not passed back
   * to callers.
   */
  public override fun delete(vararg offlineFile: OfflineFile): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfOfflineFile.handleMultiple(_connection, offlineFile)
  }

  /**
   * Removes every row of the user that has this fid, not just the first, since the DELETE has no
   * LIMIT. The arguments come in the order fid then uid, matching the placeholders.
   */
  public override fun deleteByFid(fid: String, uid: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "delete from offline_file where fid = ? and USER_ID = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, fid)
      _argIndex = 2
      _stmt.bindText(_argIndex, uid)
      // A single step() runs the DELETE; it yields no rows, so its result is not used.
      _stmt.step()
    }
  }

  /**
   * Works like delete but takes a list, and the whole list is removed inside one transaction.
   */
  public override fun deleteList(offlineFile: List<OfflineFile>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfOfflineFile.handleMultiple(_connection, offlineFile)
  }

  /**
   * Each entity updates only the row with its own id; an entity whose id has no row changes
   * nothing and raises no error, and all updates in one call share a transaction.
   */
  public override fun update(vararg offlineFile: OfflineFile): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfOfflineFile.handleMultiple(_connection, offlineFile)
  }

  /**
   * Reports that this DAO needs no type converters, since every column maps directly to Long or
   * String.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
