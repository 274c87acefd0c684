/*
 * Implements OfflineFileDao on top of a RoomDatabase by sending each call through a
 * SQLiteConnection that Room lends for that call. The write methods (insert, delete, update and
 * their list forms) run read-write inside a transaction and hand the entities to one of three
 * adapters, which bind each entity's fields to a fixed INSERT, DELETE or UPDATE statement.
 * deleteByFid runs its own DELETE instead. The read methods run read-only: they prepare a SELECT
 * over offline_file, bind the filter values by position and copy each result row into a new
 * OfflineFile, turning SQL NULL into Kotlin null one field at a time. getAllByUidFlow wraps the
 * per-user query in a Flow that Room runs again when offline_file changes, and every statement
 * prepared here is closed in a finally block.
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
 * OfflineFileDao backed by a single RoomDatabase; the three adapters are created once in init and
 * shared by all write calls made through this instance.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class OfflineFileDao_FebBoxDeviceDatabase_Impl(
  __db: RoomDatabase,
) : OfflineFileDao {
  /**
   * Database whose connections performBlocking and createFlow borrow for each call; this class
   * never keeps a connection of its own between calls.
   */
  private val db: RoomDatabase

  /**
   * Writes all eight columns with INSERT OR REPLACE, so a uniqueness conflict replaces the
   * existing row instead of failing the insert.
   */
  private val insertAdapter: EntityInsertAdapter<OfflineFile>

  /**
   * Deletes by _id only; every other field of the passed entity is ignored when matching.
   */
  private val deleteAdapter: EntityDeleteOrUpdateAdapter<OfflineFile>

  /**
   * Rewrites every column of the row whose _id equals the entity's id; an id with no stored row
   * changes nothing.
   */
  private val updateAdapter: EntityDeleteOrUpdateAdapter<OfflineFile>
  /**
   * The adapters take no connection when built; the lambdas below pass them one on each call, so
   * creating them here does not touch the database.
   */
  init {
    this.db = __db
    this.insertAdapter = OfflineFileInsertAdapter()
    this.deleteAdapter = OfflineFileDeleteAdapter()
    this.updateAdapter = OfflineFileUpdateAdapter()
  }
  /**
   * Writes pass isReadOnly = false and inTransaction = true to performBlocking, so all entities in
   * one call commit together, or all roll back if a bind or a constraint throws; the calling
   * thread blocks until the work ends.
   */
  public override fun insert(vararg offlineFile: OfflineFile): Unit = performBlocking(db, false, true) { insertLambda(this, offlineFile, it) }

  /**
   * Same transaction rules as insert; taking a List lets callers pass a collection without
   * spreading it into varargs.
   */
  public override fun insertList(offlineFile: List<OfflineFile>): Unit = performBlocking(db, false, true) { insertListLambda(this, offlineFile, it) }

  /**
   * deleteLambda drops the affected-row count that handleMultiple returns, so the caller cannot
   * tell whether any row was removed.
   */
  public override fun delete(vararg offlineFile: OfflineFile): Unit = performBlocking(db, false, true) { deleteLambda(this, offlineFile, it) }

  public override fun deleteList(offlineFile: List<OfflineFile>): Unit = performBlocking(db, false, true) { deleteListLambda(this, offlineFile, it) }

  /**
   * Each entity gets its own UPDATE inside the one transaction; an entity whose id is not stored
   * updates zero rows, and this method does not report that.
   */
  public override fun update(vararg offlineFile: OfflineFile): Unit = performBlocking(db, false, true) { updateLambda(this, offlineFile, it) }

  /**
   * Removes the rows where both fid and USER_ID match. The parameters come fid first, then uid,
   * and deleteByFidLambda binds them in that same order.
   */
  public override fun deleteByFid(fid: String, uid: String): Unit = performBlocking(db, false, true) { deleteByFidLambda(fid, uid, it) }

  /**
   * Reads use isReadOnly = true and no transaction; when no row matches both values the result is
   * an empty list, not null.
   */
  public override fun getAllByFid(fid: String, uid: String): List<OfflineFile> = performBlocking(db, true, false) { getAllByFidLambda(fid, uid, it) }

  public override fun getAllByUid(uid: String): List<OfflineFile> = performBlocking(db, true, false) { getAllByUidLambda(uid, it) }

  /**
   * Room runs the query when the Flow is collected and again after writes that touch offline_file,
   * emitting a fresh list each time; inTransaction is false, so each query runs outside a
   * transaction.
   */
  public override fun getAllByUidFlow(uid: String): Flow<List<OfflineFile>> = createFlow(db, false, arrayOf("offline_file")) { getAllByUidFlowLambda(uid, it) }

  /**
   * Returns null when nothing matches. If several rows match, limit 1 without ORDER BY leaves it
   * to SQLite which row is returned.
   */
  public override fun getByUidPathFileName(
    uid: String,
    path: String,
    fileName: String,
  ): OfflineFile? = performBlocking(db, true, false) { getByUidPathFileNameLambda(uid, path, fileName, it) }

  public override fun getByUidPathFileNameFid(
    uid: String,
    path: String,
    fileName: String,
    fid: String,
  ): OfflineFile? = performBlocking(db, true, false) { getByUidPathFileNameFidLambda(uid, path, fileName, fid, it) }

  /**
   * Takes uid then fid, the reverse of the parameter order in deleteByFid and getAllByFid; mixing
   * them up quietly matches nothing.
   */
  public override fun getItemByUidFid(uid: String, fid: String): OfflineFile? = performBlocking(db, true, false) { getItemByUidFidLambda(uid, fid, it) }

  /**
   * Returns one page of a user's rows; for example pageSize 20 and offset 40 yields the 41st to
   * 60th rows by _id, or fewer near the end.
   */
  public override fun getListPaged(
    uid: String,
    pageSize: Int,
    offset: Int,
  ): List<OfflineFile> {
    return performBlocking(db, true, false) { getListPagedLambda(uid, pageSize, offset, it) }
  }
  /**
   * Holds the bodies that run on borrowed connections; each write body takes the DAO instance as a
   * parameter to reach its private adapters.
   */
  public companion object {
    /**
     * Runs the insert adapter on whatever connection it is given, with no transaction handling of
     * its own, and returns Unit typed as Any.
     */
    @JvmStatic
    public fun insertAction(
      impl: OfflineFileDao_FebBoxDeviceDatabase_Impl,
      items: Array<out OfflineFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.insertAdapter.insert(connection, items)
      return Unit
    }

    /**
     * Returns the total number of rows changed across all items, summed by handleMultiple; 0 means
     * that no item's _id matched a stored row.
     */
    @JvmStatic
    public fun updateAction(
      impl: OfflineFileDao_FebBoxDeviceDatabase_Impl,
      items: Array<out OfflineFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.updateAdapter.handleMultiple(connection, items)

    /**
     * Returns the total number of rows deleted; entities with ids that are not stored add nothing
     * to the count.
     */
    @JvmStatic
    public fun deleteAction(
      impl: OfflineFileDao_FebBoxDeviceDatabase_Impl,
      items: Array<out OfflineFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.deleteAdapter.handleMultiple(connection, items)

    @JvmStatic
    public fun insertListAction(
      impl: OfflineFileDao_FebBoxDeviceDatabase_Impl,
      items: List<OfflineFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.insertAdapter.insert(connection, items)
      return Unit
    }

    @JvmStatic
    public fun deleteListAction(
      impl: OfflineFileDao_FebBoxDeviceDatabase_Impl,
      items: List<OfflineFile>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.deleteAdapter.handleMultiple(connection, items)

    /**
     * No type converters are needed, because each OfflineFile column is bound and read as a plain
     * Long or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Bodies of the blocks run on the connection handed out by performBlocking / createFlow.
    private fun insertLambda(
      __db: OfflineFileDao_FebBoxDeviceDatabase_Impl,
      offlineFile: Array<out OfflineFile>,
      it: SQLiteConnection,
    ) {
      // The adapter runs one INSERT per entity on this connection; the surrounding transaction
      // comes from performBlocking, not from this body.
      __db.insertAdapter.insert(it, offlineFile)
      return Unit
    }

    private fun insertListLambda(
      __db: OfflineFileDao_FebBoxDeviceDatabase_Impl,
      offlineFile: List<OfflineFile>,
      it: SQLiteConnection,
    ) {
      __db.insertAdapter.insert(it, offlineFile)
      return Unit
    }

    private fun deleteLambda(
      __db: OfflineFileDao_FebBoxDeviceDatabase_Impl,
      offlineFile: Array<out OfflineFile>,
      it: SQLiteConnection,
    ) {
      // The row count from handleMultiple is dropped here, so delete() has nothing to return.
      __db.deleteAdapter.handleMultiple(it, offlineFile)
      return Unit
    }

    private fun deleteListLambda(
      __db: OfflineFileDao_FebBoxDeviceDatabase_Impl,
      offlineFile: List<OfflineFile>,
      it: SQLiteConnection,
    ) {
      __db.deleteAdapter.handleMultiple(it, offlineFile)
      return Unit
    }

    private fun updateLambda(
      __db: OfflineFileDao_FebBoxDeviceDatabase_Impl,
      offlineFile: Array<out OfflineFile>,
      it: SQLiteConnection,
    ) {
      __db.updateAdapter.handleMultiple(it, offlineFile)
      return Unit
    }

    private fun deleteByFidLambda(
      fid: String,
      uid: String,
      it: SQLiteConnection,
    ) {
      // Placeholders are bound by 1-based position: 1 is fid and 2 is uid.
      val _sql: String =
          "delete from offline_file where fid = ? and USER_ID = ?"
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, fid)
          _argIndex = 2
          _stmt.bindText(_argIndex, uid)
          // A single step runs the DELETE to completion; its boolean result is ignored because a
          // DELETE yields no rows.
          _stmt.step()
      } finally {
          // Closing in finally frees the statement even when a bind or the step throws.
          _stmt.close()
      }

      return Unit
    }

    private fun getAllByFidLambda(
      fid: String,
      uid: String,
      it: SQLiteConnection,
    ): List<OfflineFile> {
      // select * returns the columns in table order, so the indices below are looked up by name
      // instead of assumed.
      val _sql: String = "select * from offline_file where fid = ? and USER_ID = ?"
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, fid)
          _argIndex = 2
          _stmt.bindText(_argIndex, uid)
          // Each index is found once before the loop; getColumnIndexOrThrow fails at once if the
          // result lacks a column that this mapping reads, rather than letting it read the wrong
          // column.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
          val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "PATH")
          val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "FILE_NAME")
          val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "SIZE")
          val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "USER_ID")
          val _columnIndexOfFolder: Int = getColumnIndexOrThrow(_stmt, "FOLDER")
          val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
          val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "QUALITY")
          val _result: MutableList<OfflineFile> = mutableListOf()
          // step() returns true for each row and false once the rows run out, so no match leaves
          // _result as an empty list.
          while (_stmt.step()) {
            val _item: OfflineFile
            // Each row fills a new OfflineFile through its setters, so the entity needs a
            // no-argument constructor and mutable fields.
            _item = OfflineFile()
            // isNull is checked before reading, because getLong on a SQL NULL yields 0, which
            // would look the same as a real stored 0.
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
            // A NULL SIZE stays null instead of becoming 0, so callers can tell a missing size
            // from a stored 0.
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
          // Returning inside try still runs the finally block, so the statement is closed before
          // the list reaches the caller.
          return _result
      } finally {
          _stmt.close()
      }

    }

    /**
     * Uses the same row mapping as getAllByFidLambda but filters only on USER_ID; with no ORDER
     * BY, the rows come in whatever order SQLite yields.
     */
    private fun getAllByUidLambda(uid: String, it: SQLiteConnection): List<OfflineFile> {
      val _sql: String =
          "select * from offline_file where USER_ID = ?"
      val _stmt: SQLiteStatement = it.prepare(_sql)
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
            val _item: OfflineFile
            _item = OfflineFile()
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
          return _result
      } finally {
          _stmt.close()
      }

    }

    /**
     * createFlow runs this body again on each change; it prepares and closes a new statement on
     * each run, so no statement outlives one emission.
     */
    private fun getAllByUidFlowLambda(uid: String, it: SQLiteConnection):
        List<OfflineFile> {
      val _sql: String =
          "select * from offline_file where USER_ID = ?"
      val _stmt: SQLiteStatement = it.prepare(_sql)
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
            val _item: OfflineFile
            _item = OfflineFile()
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
          return _result
      } finally {
          _stmt.close()
      }

    }

    /**
     * limit 1 stops SQLite after the first match. The column named path in the WHERE clause and
     * PATH in the results are the same column, since SQLite identifiers ignore case.
     */
    private fun getByUidPathFileNameLambda(
      uid: String,
      path: String,
      fileName: String,
      it: SQLiteConnection,
    ): OfflineFile? {
      val _sql: String =
          "select * from offline_file where USER_ID = ? and path = ? and FILE_NAME = ? limit 1"
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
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
          // One step decides the result: true builds a single entity from the current row, and
          // false makes the result null.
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

    @JvmStatic
    public fun getByUidPathFileNameFidLambda(
      uid: String,
      path: String,
      fileName: String,
      fid: String,
      it: SQLiteConnection,
    ): OfflineFile? {
      val _sql: String =
          "select * from offline_file where USER_ID = ? and path = ? and FILE_NAME = ? and fid = ? limit 1"
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, uid)
          _argIndex = 2
          _stmt.bindText(_argIndex, path)
          _argIndex = 3
          _stmt.bindText(_argIndex, fileName)
          // Bind order must follow placeholder order (uid, path, fileName, fid as 1 to 4);
          // swapping two of them would match nothing without raising an error.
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

    private fun getItemByUidFidLambda(
      uid: String,
      fid: String,
      it: SQLiteConnection,
    ): OfflineFile? {
      // Returns at most one row of the user with this fid; no match gives null.
      val _sql: String = "select * from offline_file where USER_ID = ? and fid = ? limit 1"
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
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

    @JvmStatic
    public fun getListPagedLambda(
      uid: String,
      pageSize: Int,
      offset: Int,
      it: SQLiteConnection,
    ): List<OfflineFile> {
      // ORDER BY _id keeps pages consistent between calls as long as rows are not added or
      // removed; an offset past the last row returns an empty list.
      val _sql: String =
          "SELECT * FROM offline_file where USER_ID = ? ORDER BY _id LIMIT ? OFFSET ?"
      val _stmt: SQLiteStatement = it.prepare(_sql)
      try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, uid)
          _argIndex = 2
          // The Int values are widened to Long for bindLong; in SQLite a negative LIMIT means no
          // upper bound, so a negative pageSize returns every remaining row.
          _stmt.bindLong(_argIndex, pageSize.toLong())
          _argIndex = 3
          // The offset is a count of rows skipped in _id order, not an _id value: offset 40 skips
          // the user's first 40 rows whatever their ids are.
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
            val _item: OfflineFile
            _item = OfflineFile()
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
          return _result
      } finally {
          _stmt.close()
      }

    }
  }
}
