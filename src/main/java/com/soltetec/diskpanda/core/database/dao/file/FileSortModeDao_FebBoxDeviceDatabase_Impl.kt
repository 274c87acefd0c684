/*
 * Stores and looks up FILE_SORT_MODE rows, each an `_id` with FID and SORT text, on the
 * RoomDatabase passed in. Two adapters hold the write statements and bind an entity's fields by
 * position. insert and update run those adapters in a write transaction. getByFid prepares its own
 * read-only query and maps the first matching row to a FileSortModeEntity, or returns null.
 */
package com.soltetec.diskpanda.core.database.dao.file

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.file.FileSortModeEntity
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FileSortModeDao_FebBoxDeviceDatabase_Impl(
  private val db: RoomDatabase,
) : FileSortModeDao {
  /**
   * OR REPLACE means a row that clashes on a unique constraint, such as the same `_id`, is
   * replaced rather than rejected.
   */
  private val insertAdapterOfFileSortModeEntity: EntityInsertAdapter<FileSortModeEntity> =
      object : EntityInsertAdapter<FileSortModeEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `FILE_SORT_MODE` (`_id`,`FID`,`SORT`) VALUES (?,?,?)"

    // Positions 1 to 3 follow createQuery's column list, and a null field binds SQL NULL, so the
    // positions never shift.
    protected override fun bind(statement: SQLiteStatement, entity: FileSortModeEntity) {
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
      val _tmpSort: String? = entity.sort
      if (_tmpSort == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpSort)
      }
    }
  }


  /**
   * OR ABORT undoes just this statement if it breaks a constraint.
   */
  private val updateAdapterOfFileSortModeEntity: EntityDeleteOrUpdateAdapter<FileSortModeEntity> =
      object : EntityDeleteOrUpdateAdapter<FileSortModeEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `FILE_SORT_MODE` SET `_id` = ?,`FID` = ?,`SORT` = ? WHERE `_id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: FileSortModeEntity) {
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
      val _tmpSort: String? = entity.sort
      if (_tmpSort == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpSort)
      }
      // Parameter 4 fills the WHERE clause. A null id gives `_id` = NULL, which SQL never treats
      // as true, so no row changes.
      val _tmpId_1: Long? = entity.id
      if (_tmpId_1 == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmpId_1)
      }
    }
  }


  /**
   * The arguments false and true mean the call is not read-only and runs inside a transaction.
   */
  public override suspend fun insert(entity: FileSortModeEntity): Unit = performSuspending(db, false, true) { _connection ->
    insertAdapterOfFileSortModeEntity.insert(_connection, entity)
  }

  public override suspend fun update(entity: FileSortModeEntity): Unit = performSuspending(db, false, true) { _connection ->
    updateAdapterOfFileSortModeEntity.handle(_connection, entity)
  }

  /**
   * This runs read-only with no transaction. There is no ORDER BY, so when several rows share an
   * FID, SQLite decides which one LIMIT 1 returns.
   */
  public override suspend fun getByFid(fid: String): FileSortModeEntity? = performSuspending(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM file_sort_mode WHERE FID = ? LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, fid)
      // Columns are found by name, so the order of `SELECT *` doesn't matter, but a missing column
      // throws.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
      val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "SORT")
      val _result: FileSortModeEntity?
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
        val _tmpSort: String?
        if (_stmt.isNull(_columnIndexOfSort)) {
          _tmpSort = null
        } else {
          _tmpSort = _stmt.getText(_columnIndexOfSort)
        }
        _result = FileSortModeEntity(_tmpId,_tmpFid,_tmpSort)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Every column maps to Long or String, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
