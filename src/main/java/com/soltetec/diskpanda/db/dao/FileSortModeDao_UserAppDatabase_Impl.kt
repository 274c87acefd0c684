/*
 * Stores and reads one sort-mode row per FID in the FILE_SORT_MODE table. Both statement adapters
 * are built once in the constructor and reused. Each public method hands its work to
 * performBlocking on the same RoomDatabase, which supplies a connection. The companion-object
 * helpers then run the statements on that connection. Reads run read-only and outside a
 * transaction, while inserts and updates run inside one. Every column is nullable, so each bind
 * and each read checks for null first.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.FileSortMode

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FileSortModeDao_UserAppDatabase_Impl(
  __db: RoomDatabase,
) : FileSortModeDao {
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR REPLACE, so a row whose key clashes with an existing one replaces that row
   * instead of failing.
   */
  private val __insertAdapterOfFileSortMode: EntityInsertAdapter<FileSortMode>

  private val __updateAdapterOfFileSortMode: EntityDeleteOrUpdateAdapter<FileSortMode>
  init {
    this.__db = __db
    this.__insertAdapterOfFileSortMode = object : EntityInsertAdapter<FileSortMode>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `FILE_SORT_MODE` (`_id`,`FID`,`SORT`) VALUES (?,?,?)"

      // Placeholders are bound in the same order as the column list, and each null property is
      // bound as SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: FileSortMode) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id!!)
        }
        if (entity.fid == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.fid!!)
        }
        if (entity.sort == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.sort!!)
        }
      }
    }
    // Rewrites all three columns of the row whose `_id` matches the entity, and aborts the
    // statement on a constraint conflict.
    this.__updateAdapterOfFileSortMode = object : EntityDeleteOrUpdateAdapter<FileSortMode>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `FILE_SORT_MODE` SET `_id` = ?,`FID` = ?,`SORT` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FileSortMode) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id!!)
        }
        if (entity.fid == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.fid!!)
        }
        if (entity.sort == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.sort!!)
        }
        // The id is bound a second time for the WHERE clause. With a null id the test becomes `_id
        // = NULL`, which matches no row, so nothing is updated.
        if (entity.id == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, entity.id!!)
        }
      }
    }
  }

  /**
   * The first flag marks the work read-only and the second keeps it outside a transaction.
   */
  public override fun getByFid(fid: String): FileSortMode? = performBlocking(__db, true, false) { _connection ->
    queryByFidLambda("select * from file_sort_mode where FID = ? limit 1", fid, _connection)
  }

  /**
   * Every entity in the vararg is written inside one transaction, so an exception partway through
   * leaves none of them written.
   */
  public override fun insert(vararg fileSortMode: FileSortMode) {
    performBlocking(__db, false, true) { _connection ->
      insertLambda(this, fileSortMode, _connection)
    }
  }

  public override fun update(vararg fileSortMode: FileSortMode) {
    performBlocking(__db, false, true) { _connection ->
      updateLambda(this, fileSortMode, _connection)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun insertLambda(
      impl: FileSortModeDao_UserAppDatabase_Impl,
      fileSortMode: Array<out FileSortMode>,
      _connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfFileSortMode.insert(_connection, fileSortMode)
    }

    private fun updateLambda(
      impl: FileSortModeDao_UserAppDatabase_Impl,
      fileSortMode: Array<out FileSortMode>,
      _connection: SQLiteConnection,
    ) {
      // handleMultiple runs the update once per entity; the count of changed rows it yields is not
      // returned to the caller.
      impl.__updateAdapterOfFileSortMode.handleMultiple(_connection, fileSortMode)
    }

    private fun queryByFidLambda(
      query: String,
      fid: String,
      _connection: SQLiteConnection,
    ): FileSortMode? {
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fid)
        // Columns are looked up by name, so the order in which `select *` returns them does not
        // matter; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "SORT")
        val _result: FileSortMode?
        if (_stmt.step()) {
          _result = FileSortMode()
          _result.id = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId)
          _result.fid = if (_stmt.isNull(_columnIndexOfFid)) null else _stmt.getText(_columnIndexOfFid)
          _result.sort = if (_stmt.isNull(_columnIndexOfSort)) null else _stmt.getText(_columnIndexOfSort)
        } else {
          _result = null
        }
        return _result
      } finally {
        // Closing in finally releases the statement even when a bind or column lookup throws.
        _stmt.close()
      }
    }
  }
}
