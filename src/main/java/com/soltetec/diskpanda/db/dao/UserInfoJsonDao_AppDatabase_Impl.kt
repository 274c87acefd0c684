/*
 * Implements UserInfoJsonDao with Room, storing UserInfoJson objects as rows of the USER_INFO_JSON
 * table and rebuilding them from query results. The init block builds three adapters once: one
 * each for insert, update and delete. Each adapter holds its SQL and copies entity fields into the
 * statement's numbered parameters. The write methods pass their vararg arrays to these adapters
 * inside performBlocking, using a writable connection in a transaction. The read methods prepare a
 * statement, find column indexes by name, step through the rows into a new list, and close the
 * statement in finally. The main-account flag is stored as the integer 1 or 0 and read back as
 * true for any nonzero value.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.UserInfoJson
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION")
public class UserInfoJsonDao_AppDatabase_Impl(
  __db: RoomDatabase,
) : UserInfoJsonDao {
  /**
   * Database every call runs against through performBlocking.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfUserInfoJson: EntityInsertAdapter<UserInfoJson>

  private val __deleteAdapterOfUserInfoJson: EntityDeleteOrUpdateAdapter<UserInfoJson>

  private val __updateAdapterOfUserInfoJson: EntityDeleteOrUpdateAdapter<UserInfoJson>
  init {
    this.__db = __db
    this.__insertAdapterOfUserInfoJson = object : EntityInsertAdapter<UserInfoJson>() {
      // OR REPLACE means a row that conflicts on a unique key, such as an existing _id, is removed
      // and this entity's values take its place, so insert also works as an upsert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `USER_INFO_JSON` (`_id`,`INFO_JSON`,`MAIN_ACCOUNT`,`UID`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserInfoJson) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpInfoJson: String? = entity.infoJson
        if (_tmpInfoJson == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpInfoJson)
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0; getMainAccount's
        // filter relies on the 1.
        val _tmp: Int = if (entity.isMainAccount) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpUid: String? = entity.uid
        if (_tmpUid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUid)
        }
      }
    }
    this.__deleteAdapterOfUserInfoJson = object : EntityDeleteOrUpdateAdapter<UserInfoJson>() {
      // A null id binds NULL, and `_id = NULL` is never true in SQL, so deleting an entity without
      // an id removes no row.
      protected override fun createQuery(): String = "DELETE FROM `USER_INFO_JSON` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserInfoJson) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
    this.__updateAdapterOfUserInfoJson = object : EntityDeleteOrUpdateAdapter<UserInfoJson>() {
      // The WHERE key at parameter 5 is the same id as the one written at parameter 1, so the
      // primary key never changes. OR ABORT stops the statement with an error on a constraint
      // violation.
      protected override fun createQuery(): String = "UPDATE OR ABORT `USER_INFO_JSON` SET `_id` = ?,`INFO_JSON` = ?,`MAIN_ACCOUNT` = ?,`UID` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserInfoJson) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpInfoJson: String? = entity.infoJson
        if (_tmpInfoJson == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpInfoJson)
        }
        val _tmp: Int = if (entity.isMainAccount) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpUid: String? = entity.uid
        if (_tmpUid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUid)
        }
        // Fifth parameter repeats the id for the WHERE clause; a null id updates no row.
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpId_1)
        }
      }
    }
  }

  /**
   * All entities are written in one transaction, one statement execution each. An empty call binds
   * nothing and writes nothing, and the new row ids are not returned.
   */
  public override fun insert(vararg userInfoJson: UserInfoJson): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUserInfoJson.insert(_connection, userInfoJson)
  }

  /**
   * Updates each entity in one transaction and discards the per-row counts. Entities whose id
   * matches no row are skipped without an error.
   */
  public override fun update(vararg userInfoJson: UserInfoJson): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfUserInfoJson.handleMultiple(_connection, userInfoJson)
  }

  public override fun delete(vararg userInfoJson: UserInfoJson): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfUserInfoJson.handleMultiple(_connection, userInfoJson)
  }

  /**
   * Returns every row. The SQL has no ORDER BY, so list order is up to SQLite.
   */
  public override fun getAll(): List<UserInfoJson> {
    val _sql: String = "select * from user_info_json"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Throws if the result lacks a column, so a schema change that renames a column fails here
        // instead of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfInfoJson: Int = getColumnIndexOrThrow(_stmt, "INFO_JSON")
        val _columnIndexOfIsMainAccount: Int = getColumnIndexOrThrow(_stmt, "MAIN_ACCOUNT")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "UID")
        val _result: MutableList<UserInfoJson> = mutableListOf()
        // step returns false after the last row, so an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: UserInfoJson
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpInfoJson: String?
          if (_stmt.isNull(_columnIndexOfInfoJson)) {
            _tmpInfoJson = null
          } else {
            _tmpInfoJson = _stmt.getText(_columnIndexOfInfoJson)
          }
          val _tmpIsMainAccount: Boolean
          val _tmp: Int
          // Read as an integer even when the column is NULL; SQLite reports NULL as 0, so such
          // rows come back with isMainAccount false.
          _tmp = _stmt.getLong(_columnIndexOfIsMainAccount).toInt()
          _tmpIsMainAccount = _tmp != 0
          val _tmpUid: String?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid)
          }
          // Built through the no-argument constructor and filled field by field, so UserInfoJson
          // must keep mutable properties.
          _item = UserInfoJson()
          _item.id = _tmpId
          _item.infoJson = _tmpInfoJson
          _item.isMainAccount = _tmpIsMainAccount
          _item.uid = _tmpUid
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when a column lookup or read throws, so the prepared statement is never left
        // open.
        _stmt.close()
      }
    }
  }

  /**
   * Returns a list because the table can hold more than one row flagged as main account. Callers
   * wanting one account must pick from the list.
   */
  public override fun getMainAccount(): List<UserInfoJson> {
    val _sql: String = "select * from user_info_json where MAIN_ACCOUNT = '1'"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfInfoJson: Int = getColumnIndexOrThrow(_stmt, "INFO_JSON")
        val _columnIndexOfIsMainAccount: Int = getColumnIndexOrThrow(_stmt, "MAIN_ACCOUNT")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "UID")
        val _result: MutableList<UserInfoJson> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserInfoJson
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpInfoJson: String?
          if (_stmt.isNull(_columnIndexOfInfoJson)) {
            _tmpInfoJson = null
          } else {
            _tmpInfoJson = _stmt.getText(_columnIndexOfInfoJson)
          }
          val _tmpIsMainAccount: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsMainAccount).toInt()
          _tmpIsMainAccount = _tmp != 0
          val _tmpUid: String?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid)
          }
          _item = UserInfoJson()
          _item.id = _tmpId
          _item.infoJson = _tmpInfoJson
          _item.isMainAccount = _tmpIsMainAccount
          _item.uid = _tmpUid
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByUidAll(uid: String): List<UserInfoJson> {
    // Uses plain equality, so rows whose UID is NULL are never returned.
    val _sql: String = "select * from user_info_json where uid = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder is bound before the first step. Because uid is a non-null String,
        // bindText always receives a value.
        _stmt.bindText(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfInfoJson: Int = getColumnIndexOrThrow(_stmt, "INFO_JSON")
        val _columnIndexOfIsMainAccount: Int = getColumnIndexOrThrow(_stmt, "MAIN_ACCOUNT")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "UID")
        val _result: MutableList<UserInfoJson> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserInfoJson
          val _tmpId: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpInfoJson: String?
          if (_stmt.isNull(_columnIndexOfInfoJson)) {
            _tmpInfoJson = null
          } else {
            _tmpInfoJson = _stmt.getText(_columnIndexOfInfoJson)
          }
          val _tmpIsMainAccount: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsMainAccount).toInt()
          _tmpIsMainAccount = _tmp != 0
          val _tmpUid: String?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid)
          }
          _item = UserInfoJson()
          _item.id = _tmpId
          _item.infoJson = _tmpInfoJson
          _item.isMainAccount = _tmpIsMainAccount
          _item.uid = _tmpUid
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one writable transaction; the row count is not returned.
   */
  public override fun deleteAll() {
    val _sql: String = "delete FROM user_info_json"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE produces no result rows, so one step runs the whole statement.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps directly to a Long, String or Boolean field, so no type
     * converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
