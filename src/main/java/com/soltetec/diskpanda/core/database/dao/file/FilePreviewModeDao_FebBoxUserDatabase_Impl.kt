/*
 * Implements the preview mode DAO on a RoomDatabase, with each call executed on a connection
 * supplied by that database. Two adapters are built once in init. One writes with INSERT OR
 * REPLACE. The other rewrites a row with UPDATE OR ABORT matched on _id. Both bind the entity's
 * four fields in column order. Every suspend method passes performSuspending a lambda that
 * forwards to a companion entry point. That entry point either uses an adapter or runs the SELECT
 * by hand. Because the adapters are set in the constructor, they are ready before any method runs.
 */
package com.soltetec.diskpanda.core.database.dao.file

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.soltetec.diskpanda.core.database.model.file.FilePreviewModeEntity
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "LocalVariableName")
@SuppressWarnings("all", "unchecked")
public class FilePreviewModeDao_FebBoxUserDatabase_Impl(
    __db: RoomDatabase,
  ) : FilePreviewModeDao {
  /**
   * Database that supplies the connection given to each performSuspending lambda.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfFilePreviewModeEntity: EntityInsertAdapter<FilePreviewModeEntity>

  private val __updateAdapterOfFilePreviewModeEntity: EntityDeleteOrUpdateAdapter<FilePreviewModeEntity>
  init {
    this.__db = __db
    // Parameters 1 to 4 follow the column list in the SQL text; reordering that list requires
    // reordering the bind indices.
    this.__insertAdapterOfFilePreviewModeEntity = object : EntityInsertAdapter<FilePreviewModeEntity>() {
      // OR REPLACE deletes an existing row that conflicts on a unique or primary key constraint,
      // then inserts this one, instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FILE_PREVIEW_MODE` (`_id`,`FID`,`MODE`,`MANUAL`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FilePreviewModeEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id)
        }
        if (entity.fid == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.fid)
        }
        if (entity.mode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.mode)
        }
        // Stored as 1 for true and 0 for false, since SQLite has no boolean column type.
        val _tmp: Int = if (entity.manual) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    this.__updateAdapterOfFilePreviewModeEntity = object : EntityDeleteOrUpdateAdapter<FilePreviewModeEntity>() {
      // OR ABORT fails the statement on a constraint violation; placeholder 5 carries the id again
      // for the WHERE clause.
      protected override fun createQuery(): String = "UPDATE OR ABORT `FILE_PREVIEW_MODE` SET `_id` = ?,`FID` = ?,`MODE` = ?,`MANUAL` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FilePreviewModeEntity) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id)
        }
        if (entity.fid == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.fid)
        }
        if (entity.mode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.mode)
        }
        val _tmp: Int = if (entity.manual) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // A null id makes the condition _id = NULL, which SQL never treats as true, so no row
        // changes and no error is raised.
        if (entity.id == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.id)
        }
      }
    }
  }

  /**
   * Write access (not read-only) inside a transaction; the connection is passed on to the
   * companion entry point.
   */
  public override suspend fun insert(entity: FilePreviewModeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    insertWithConnection(this, entity, _connection)
  }

  public override suspend fun update(entity: FilePreviewModeEntity): Unit = performSuspending(__db, false, true) { _connection ->
    updateWithConnection(this, entity, _connection)
  }

  /**
   * Read-only, with no transaction, for a single SELECT.
   */
  public override suspend fun getByFid(fid: String): FilePreviewModeEntity? = performSuspending(__db, true, false) { _connection ->
    getByFid(fid, _connection)
  }

  public companion object {
    // Entry points called from the connection lambdas run by the database.
    @JvmStatic
    public fun updateWithConnection(
      impl: FilePreviewModeDao_FebBoxUserDatabase_Impl,
      entity: FilePreviewModeEntity,
      _connection: SQLiteConnection,
    ): Unit = updateBody(impl, entity, _connection)

    @JvmStatic
    public fun insertWithConnection(
      impl: FilePreviewModeDao_FebBoxUserDatabase_Impl,
      entity: FilePreviewModeEntity,
      _connection: SQLiteConnection,
    ): Unit = insertBody(impl, entity, _connection)

    @JvmStatic
    public fun getByFid(fid: String, _connection: SQLiteConnection): FilePreviewModeEntity? {
      // Lowercase table name here versus uppercase in the adapters; SQLite table names are
      // case-insensitive, so both name one table.
      val _sql: String = "SELECT * FROM file_preview_mode WHERE FID = ? LIMIT 1"
      return queryByFidBody(_sql, fid, _connection)
    }

    private fun insertBody(
      impl: FilePreviewModeDao_FebBoxUserDatabase_Impl,
      entity: FilePreviewModeEntity,
      _connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfFilePreviewModeEntity.insert(_connection, entity)
    }

    private fun updateBody(
      impl: FilePreviewModeDao_FebBoxUserDatabase_Impl,
      entity: FilePreviewModeEntity,
      _connection: SQLiteConnection,
    ) {
      // Returns Unit, so the caller cannot learn whether the id matched any row.
      impl.__updateAdapterOfFilePreviewModeEntity.handle(_connection, entity)
    }

    private fun queryByFidBody(
      _sql: String,
      fid: String,
      _connection: SQLiteConnection,
    ): FilePreviewModeEntity? {
      // A fresh statement per call, closed in finally even if binding, column lookup or reading
      // throws.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameter indices in SQLite are 1-based; fid is bound to the only placeholder.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fid)
        // Looking columns up by name in the SELECT * result makes table column order irrelevant;
        // an absent column throws rather than reading another.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "FID")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "MODE")
        val _columnIndexOfManual: Int = getColumnIndexOrThrow(_stmt, "MANUAL")
        val _result: FilePreviewModeEntity?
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
          val _tmpMode: String?
          if (_stmt.isNull(_columnIndexOfMode)) {
            _tmpMode = null
          } else {
            _tmpMode = _stmt.getText(_columnIndexOfMode)
          }
          val _tmpManual: Boolean
          // Nonzero means true: a stored 1 gives true and a stored 0 gives false.
          val _tmp: Int = _stmt.getLong(_columnIndexOfManual).toInt()
          _tmpManual = _tmp != 0
          _result = FilePreviewModeEntity(_tmpId, _tmpFid, _tmpMode, _tmpManual)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Empty, as each column binds directly as Long, String or Boolean with no converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
