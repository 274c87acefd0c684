/*
 * Implements FilePreviewModeDao on a RoomDatabase by running each method inside performBlocking,
 * which supplies a connection. A read prepares the SQL, binds the fid, steps once and copies the
 * columns into a new FilePreviewMode. Writes pass the statement text and binding to the insert and
 * update adapters created at construction. The adapters keep no per-call fields, so one instance
 * of each serves every call.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.FilePreviewMode

import kotlin.reflect.KClass

class FilePreviewModeDao_AppDatabase_Impl(
  __db: RoomDatabase
) : FilePreviewModeDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFilePreviewMode: EntityInsertAdapter<FilePreviewMode>

  private val __updateAdapterOfFilePreviewMode: EntityDeleteOrUpdateAdapter<FilePreviewMode>
  init {
    this.__db = __db
    this.__insertAdapterOfFilePreviewMode = FilePreviewModeInsertAdapter()
    this.__updateAdapterOfFilePreviewMode = FilePreviewModeUpdateAdapter()
  }

  /**
   * The flags run the read as read-only and outside a transaction; the insert and update below
   * pass false, true to run as writes inside a transaction.
   */
  public override fun getByFid(fid: String): FilePreviewMode? = performBlocking(__db, true, false)
      { _connection ->
    val _sql: String = "select * from file_preview_mode where FID = ? limit 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, fid)
      // Column positions are looked up by name before stepping, so a result missing any of the
      // four columns throws instead of reading the wrong column.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "MODE")
      val _columnIndexOfIsManual: Int = getColumnIndexOrThrow(_stmt, "MANUAL")
      val _result: FilePreviewMode?
      if (_stmt.step()) {
        _result = FilePreviewMode()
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
        val _tmpMode: String?
        if (_stmt.isNull(_columnIndexOfMode)) {
          _tmpMode = null
        } else {
          _tmpMode = _stmt.getText(_columnIndexOfMode)
        }
        _result.mode = _tmpMode
        val _tmpIsManual: Boolean
        // Any nonzero stored value counts as true, so 1 or 2 both give isManual true and 0 gives
        // false.
        val _tmp: Int = _stmt.getLong(_columnIndexOfIsManual).toInt()
        _tmpIsManual = _tmp != 0
        _result.isManual = _tmpIsManual
      } else {
        _result = null
      }
      return@performBlocking _result
    } finally {
      // The statement is closed in finally, so binding or reading errors don't leave it open.
      _stmt.close()
    }
  }

  /**
   * All entities in the vararg are written within one performBlocking call, and each one is bound
   * through the same insert adapter.
   */
  public override fun insert(vararg filePreviewMode: FilePreviewMode): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFilePreviewMode.insert(_connection, filePreviewMode)
  }

  /**
   * Each entity runs the update statement once; an entity whose id matches no row changes nothing,
   * and no count is returned.
   */
  public override fun update(vararg filePreviewMode: FilePreviewMode): Unit =
      performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfFilePreviewMode.handleMultiple(_connection, filePreviewMode)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
