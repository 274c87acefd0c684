/*
 * Keeps one sort setting per FILE_SORT_MODE row (`_id`, FID, SORT) in whichever RoomDatabase is
 * supplied. Writes go through two adapters that bind entity fields to numbered placeholders, and
 * insert and update wrap them in a write transaction. getByFid binds the fid, reads at most one
 * row, and builds a FileSortModeEntity from it, or returns null when nothing matches.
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
public class FileSortModeDao_FebBoxUserDatabase_Impl(
  private val db: RoomDatabase,
) : FileSortModeDao {
  /**
   * With REPLACE, inserting an entity whose `_id` or other unique value already exists overwrites
   * that row instead of failing.
   */
  private val insertAdapterOfFileSortModeEntity: EntityInsertAdapter<FileSortModeEntity> =
      object : EntityInsertAdapter<FileSortModeEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `FILE_SORT_MODE` (`_id`,`FID`,`SORT`) VALUES (?,?,?)"

    // The bind order must match the placeholders: 1 is `_id`, 2 is FID and 3 is SORT. Nulls are
    // bound explicitly.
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
   * The statement sets every column, including `_id`, on the row selected by the old `_id`. ABORT
   * cancels only this statement on a conflict.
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
      // The id is bound again for the WHERE clause. If it is null, `_id` = NULL matches nothing,
      // so the update is silently a no-op.
      val _tmpId_1: Long? = entity.id
      if (_tmpId_1 == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmpId_1)
      }
    }
  }


  /**
   * Runs as a writable call wrapped in a transaction.
   */
  public override suspend fun insert(entity: FileSortModeEntity): Unit = performSuspending(db, false, true) { _connection ->
    insertAdapterOfFileSortModeEntity.insert(_connection, entity)
  }

  public override suspend fun update(entity: FileSortModeEntity): Unit = performSuspending(db, false, true) { _connection ->
    updateAdapterOfFileSortModeEntity.handle(_connection, entity)
  }

  /**
   * This is a read-only call outside a transaction. Without ORDER BY, duplicate FIDs leave the
   * returned row to SQLite.
   */
  public override suspend fun getByFid(fid: String): FileSortModeEntity? = performSuspending(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM file_sort_mode WHERE FID = ? LIMIT 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, fid)
      // Looking columns up by name makes the code independent of column order, and a missing
      // column throws.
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
     * No converters are listed because every field is a plain Long or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
