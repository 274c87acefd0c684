/*
 * Stores and reads `UserInfoJson` rows in the `USER_INFO_JSON` table through a `RoomDatabase`,
 * implementing `UserInfoJsonDao`. Three adapters built in `init` hold the insert, delete and
 * update SQL and bind an entity's fields to positional parameters. Each public method runs through
 * `performBlocking`: writes run in a transaction, while reads run read-only and map each result
 * row back into a fresh `UserInfoJson`. The companion functions call the same adapters on a
 * connection the caller supplies, so the caller owns the transaction.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.UserInfoJson
import kotlin.reflect.KClass

/**
 * The class keeps no state besides the database and the three adapters, so one instance can serve
 * every call.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class UserInfoJsonDao_FebBoxDeviceDatabase_Impl(
  private val __db: RoomDatabase,
) : UserInfoJsonDao {
  /**
   * Built once in `init` and reused by `insert` and `insertBlock`; an entity with a null id binds
   * NULL to `_id`.
   */
  private val __insertAdapterOfUserInfoJson: EntityInsertAdapter<UserInfoJson>

  private val __deleteAdapterOfUserInfoJson: EntityDeleteOrUpdateAdapter<UserInfoJson>

  private val __updateAdapterOfUserInfoJson: EntityDeleteOrUpdateAdapter<UserInfoJson>

  init {
    // With OR REPLACE, inserting a row whose `_id` or another unique key already exists replaces
    // that row rather than failing.
    this.__insertAdapterOfUserInfoJson = object : EntityInsertAdapter<UserInfoJson>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `USER_INFO_JSON` (`_id`,`INFO_JSON`,`MAIN_ACCOUNT`,`UID`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserInfoJson) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpINFO_JSON: String? = entity.infoJson
        if (_tmpINFO_JSON == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpINFO_JSON)
        }
        // Booleans are stored as integers, so true is written as 1 and false as 0; the read paths
        // turn any nonzero value back into true.
        statement.bindLong(3, if (entity.isMainAccount) 1L else 0L)
        val _tmpUID: String? = entity.uid
        if (_tmpUID == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUID)
        }
      }
    }
    this.__deleteAdapterOfUserInfoJson = object : EntityDeleteOrUpdateAdapter<UserInfoJson>() {
      protected override fun createQuery(): String = "DELETE FROM `USER_INFO_JSON` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserInfoJson) {
        val _tmpId: Long? = entity.id
        // A null id binds NULL, and `_id = NULL` matches no row in SQL, so deleting an entity
        // without an id removes nothing.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
    // OR ABORT makes a constraint violation abort this statement with an error instead of
    // replacing or ignoring rows.
    this.__updateAdapterOfUserInfoJson = object : EntityDeleteOrUpdateAdapter<UserInfoJson>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `USER_INFO_JSON` SET `_id` = ?,`INFO_JSON` = ?,`MAIN_ACCOUNT` = ?,`UID` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserInfoJson) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpINFO_JSON: String? = entity.infoJson
        if (_tmpINFO_JSON == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpINFO_JSON)
        }
        statement.bindLong(3, if (entity.isMainAccount) 1L else 0L)
        val _tmpUID: String? = entity.uid
        if (_tmpUID == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUID)
        }
        // The id is bound a second time for the WHERE clause, so a row is matched by its current
        // id; an entity with a null id updates nothing.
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
   * Runs writable and inside a transaction, so the entities in one call are inserted together or
   * not at all.
   */
  public override fun insert(vararg userInfoJson: UserInfoJson): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUserInfoJson.insert(_connection, userInfoJson)
  }

  public override fun getAll(): List<UserInfoJson> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * from user_info_json"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Column positions are looked up once, before the loop; a missing column throws before any
      // row is read.
      val _columnIndexOf_id: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOf_INFO_JSON: Int = getColumnIndexOrThrow(_stmt, "INFO_JSON")
      val _columnIndexOf_MAIN_ACCOUNT: Int = getColumnIndexOrThrow(_stmt, "MAIN_ACCOUNT")
      val _columnIndexOf_UID: Int = getColumnIndexOrThrow(_stmt, "UID")
      val _result: MutableList<UserInfoJson> = mutableListOf<UserInfoJson>()
      // Each `step()` moves to the next row and returns false after the last, so an empty table
      // yields an empty list.
      while (_stmt.step()) {
        val _item: UserInfoJson
        _item = UserInfoJson()
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOf_id)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOf_id)
        }
        _item.id = _tmp
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOf_INFO_JSON)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOf_INFO_JSON)
        }
        _item.infoJson = _tmp_1
        val _tmp_2: Boolean
        val _tmp_3: Int
        // A NULL in `MAIN_ACCOUNT` is read by SQLite as 0, so such a row maps to `isMainAccount =
        // false`.
        _tmp_3 = _stmt.getLong(_columnIndexOf_MAIN_ACCOUNT).toInt()
        _tmp_2 = _tmp_3 != 0
        _item.isMainAccount = _tmp_2
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOf_UID)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOf_UID)
        }
        _item.uid = _tmp_4
        _result.add(_item)
      }
      _result
    } finally {
      // Closing in `finally` frees the statement even when a column lookup or row mapping throws.
      _stmt.close()
    }
  }

  /**
   * `handleMultiple` returns the number of rows changed, but this method drops it;
   * `updateSomeBlock` returns it.
   */
  public override fun update(vararg userInfoJson: UserInfoJson): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfUserInfoJson.handleMultiple(_connection, userInfoJson)
  }

  public override fun delete(vararg userInfoJson: UserInfoJson): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfUserInfoJson.handleMultiple(_connection, userInfoJson)
  }

  /**
   * Empties the whole table in one statement inside a write transaction.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "delete FROM user_info_json"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // One `step()` runs a DELETE to completion; it returns no rows to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Ascending order on `MAIN_ACCOUNT` puts rows stored with 0 before rows stored with 1 for the
   * same uid.
   */
  public override fun getByUidAll(uid: String): List<UserInfoJson> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * from user_info_json where uid = ? order by MAIN_ACCOUNT"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _argIndex: Int = 1
      // Parameters are 1-based; the uid is bound as text, so a uid with no rows gives an empty
      // list.
      _stmt.bindText(_argIndex, uid)
      val _columnIndexOf_id: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOf_INFO_JSON: Int = getColumnIndexOrThrow(_stmt, "INFO_JSON")
      val _columnIndexOf_MAIN_ACCOUNT: Int = getColumnIndexOrThrow(_stmt, "MAIN_ACCOUNT")
      val _columnIndexOf_UID: Int = getColumnIndexOrThrow(_stmt, "UID")
      val _result: MutableList<UserInfoJson> = mutableListOf<UserInfoJson>()
      while (_stmt.step()) {
        val _item: UserInfoJson
        _item = UserInfoJson()
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOf_id)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOf_id)
        }
        _item.id = _tmp
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOf_INFO_JSON)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOf_INFO_JSON)
        }
        _item.infoJson = _tmp_1
        val _tmp_2: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOf_MAIN_ACCOUNT).toInt()
        _tmp_2 = _tmp_3 != 0
        _item.isMainAccount = _tmp_2
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOf_UID)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOf_UID)
        }
        _item.uid = _tmp_4
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Nothing limits the result to one row, so the list may be empty or hold several rows marked as
   * main.
   */
  public override fun getMainAccount(): List<UserInfoJson> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "select * from user_info_json where MAIN_ACCOUNT = '1'"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOf_id: Int = getColumnIndexOrThrow(_stmt, "_id")
      val _columnIndexOf_INFO_JSON: Int = getColumnIndexOrThrow(_stmt, "INFO_JSON")
      val _columnIndexOf_MAIN_ACCOUNT: Int = getColumnIndexOrThrow(_stmt, "MAIN_ACCOUNT")
      val _columnIndexOf_UID: Int = getColumnIndexOrThrow(_stmt, "UID")
      val _result: MutableList<UserInfoJson> = mutableListOf<UserInfoJson>()
      while (_stmt.step()) {
        val _item: UserInfoJson
        _item = UserInfoJson()
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOf_id)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOf_id)
        }
        _item.id = _tmp
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOf_INFO_JSON)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOf_INFO_JSON)
        }
        _item.infoJson = _tmp_1
        val _tmp_2: Boolean
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOf_MAIN_ACCOUNT).toInt()
        _tmp_2 = _tmp_3 != 0
        _item.isMainAccount = _tmp_2
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOf_UID)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOf_UID)
        }
        _item.uid = _tmp_4
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * These helpers take an open connection and skip `performBlocking`, so they start no transaction
   * and run only in one the caller already holds.
   */
  public companion object {
    @JvmStatic
    public fun insertBlock(
      impl: UserInfoJsonDao_FebBoxDeviceDatabase_Impl,
      items: Array<out UserInfoJson>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      // `insert` returns nothing here, so `Unit` is returned to satisfy the `Any` return type.
      impl.__insertAdapterOfUserInfoJson.insert(connection, items)
      return Unit
    }

    /**
     * Returns the total rows changed; for example, updating three entities where one id has no row
     * gives 2.
     */
    @JvmStatic
    public fun updateSomeBlock(
      impl: UserInfoJsonDao_FebBoxDeviceDatabase_Impl,
      items: Array<out UserInfoJson>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__updateAdapterOfUserInfoJson.handleMultiple(connection, items)

    /**
     * Returns the total rows removed; entities with a null id, or with no matching row, add 0.
     */
    @JvmStatic
    public fun deleteSomeBlock(
      impl: UserInfoJsonDao_FebBoxDeviceDatabase_Impl,
      items: Array<out UserInfoJson>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__deleteAdapterOfUserInfoJson.handleMultiple(connection, items)

    /**
     * An empty list: every field maps to a plain SQLite type, so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
