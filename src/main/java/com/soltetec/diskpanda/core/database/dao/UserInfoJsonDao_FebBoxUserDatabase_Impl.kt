/*
 * Stores and reads UserInfoJson entities in the USER_INFO_JSON table, whose columns are _id,
 * INFO_JSON, MAIN_ACCOUNT and UID. Each public method passes a lambda to performBlocking on the
 * shared database, and the lambda runs a private companion helper on the connection it is given.
 * Writes are not read-only and run in a transaction; reads are read-only and run outside one. The
 * three write adapters fill their SQL placeholders in order. The three queries find column indexes
 * first, then rebuild one entity per result row.
 */
package com.soltetec.diskpanda.core.database.dao

import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.RoomDatabase
import com.soltetec.diskpanda.core.database.model.UserInfoJson
import kotlin.reflect.KClass

public class UserInfoJsonDao_FebBoxUserDatabase_Impl(
  __db: RoomDatabase,
) : UserInfoJsonDao {
  /**
   * The one database handle used by every method; each performBlocking call gets its connection
   * from it.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * With INSERT OR REPLACE, a row that clashes on a unique key such as _id is replaced rather than
   * failing the insert.
   */
  private val __insertAdapterOfUserInfoJson: androidx.room.EntityInsertAdapter<UserInfoJson> = object : androidx.room.EntityInsertAdapter<UserInfoJson>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `USER_INFO_JSON` (`_id`,`INFO_JSON`,`MAIN_ACCOUNT`,`UID`) VALUES (?,?,?,?)"

    // Placeholders are 1-based and follow the column list: 1 _id, 2 INFO_JSON, 3 MAIN_ACCOUNT, 4
    // UID. Each nullable field binds SQL NULL when it is null.
    protected override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: UserInfoJson) {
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
      // true binds 1 and false binds 0, and the read paths turn any nonzero value back into true.
      statement.bindLong(3, (if (entity.isMainAccount) 1 else 0).toLong())
      val _tmpUid: String? = entity.uid
      if (_tmpUid == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpUid)
      }
    }
  }

  /**
   * Matches on _id only; an entity whose id is null binds NULL, and `_id = NULL` never holds in
   * SQL, so that entity deletes nothing.
   */
  private val __deleteAdapterOfUserInfoJson: androidx.room.EntityDeleteOrUpdateAdapter<UserInfoJson> = object : androidx.room.EntityDeleteOrUpdateAdapter<UserInfoJson>() {
    protected override fun createQuery(): String = "DELETE FROM `USER_INFO_JSON` WHERE `_id` = ?"

    protected override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: UserInfoJson) {
      val _tmpId: Long? = entity.id
      if (_tmpId == null) {
        statement.bindNull(1)
      } else {
        statement.bindLong(1, _tmpId)
      }
    }
  }

  private val __updateAdapterOfUserInfoJson: androidx.room.EntityDeleteOrUpdateAdapter<UserInfoJson> = object : androidx.room.EntityDeleteOrUpdateAdapter<UserInfoJson>() {
    // OR ABORT makes a constraint violation fail the statement with an error, rather than
    // replacing or skipping the row.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `USER_INFO_JSON` SET `_id` = ?,`INFO_JSON` = ?,`MAIN_ACCOUNT` = ?,`UID` = ? WHERE `_id` = ?"

    // All four columns are rebound, so every stored field is overwritten. The id is bound again at
    // placeholder 5 for the WHERE clause, and a null id matches no row.
    protected override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: UserInfoJson) {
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
      statement.bindLong(3, (if (entity.isMainAccount) 1 else 0).toLong())
      val _tmpUid: String? = entity.uid
      if (_tmpUid == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpUid)
      }
      // Key for the WHERE clause
      val _tmpId_1: Long? = entity.id
      if (_tmpId_1 == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpId_1)
      }
    }
  }

  /**
   * Runs in a write transaction, so if one item in the vararg fails, the rows already written in
   * that call are rolled back with it.
   */
  public override fun insert(vararg userInfoJson: UserInfoJson) {
    performBlocking(__db, false, true) { _connection -> runInsert(_connection, this, userInfoJson) }
  }

  /**
   * handleMultiple returns how many rows were affected, but this method drops that count.
   */
  public override fun delete(vararg userInfoJson: UserInfoJson) {
    performBlocking(__db, false, true) { _connection -> runDelete(_connection, this, userInfoJson) }
  }

  /**
   * An entity whose _id matches no row is skipped without an error; the count of changed rows is
   * dropped.
   */
  public override fun update(vararg userInfoJson: UserInfoJson) {
    performBlocking(__db, false, true) { _connection -> runUpdate(_connection, this, userInfoJson) }
  }

  /**
   * A read-only call with no transaction; an empty table gives an empty list.
   */
  public override fun getAll(): List<UserInfoJson> = performBlocking(__db, true, false) { _connection -> runGetAll(_connection) }

  /**
   * Returns every row whose UID equals uid, with non-main accounts first, as runGetByUidAll orders
   * them.
   */
  public override fun getByUidAll(uid: String): List<UserInfoJson> =
      performBlocking(__db, true, false) { _connection -> runGetByUidAll(_connection, uid) }

  /**
   * Removes every row in one write transaction.
   */
  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection -> runDeleteAll(_connection) }
  }

  /**
   * The return type is a list, so callers must handle zero or several matches.
   */
  public override fun getMainAccount(): List<UserInfoJson> = performBlocking(__db, true, false) { _connection -> runGetMainAccount(_connection) }

  public companion object {
    /**
     * Same work as runInsert, but it takes the connection directly, so the caller must supply the
     * connection and any transaction.
     */
    @JvmStatic
    public fun insertBlock(
      impl: UserInfoJsonDao_FebBoxUserDatabase_Impl,
      items: Array<out UserInfoJson>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Any {
      impl.__insertAdapterOfUserInfoJson.insert(connection, items)
      return Unit
    }

    /**
     * The result is the number of rows changed, summed over all items; for example, three items of
     * which one has no matching _id gives 2.
     */
    @JvmStatic
    public fun updateSomeBlock(
      impl: UserInfoJsonDao_FebBoxUserDatabase_Impl,
      items: Array<out UserInfoJson>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__updateAdapterOfUserInfoJson.handleMultiple(connection, items)

    /**
     * The result is the number of rows deleted, summed over items; an item with a null id adds 0.
     */
    @JvmStatic
    public fun deleteSomeBlock(
      impl: UserInfoJsonDao_FebBoxUserDatabase_Impl,
      items: Array<out UserInfoJson>,
      connection: androidx.sqlite.SQLiteConnection,
    ): Int = impl.__deleteAdapterOfUserInfoJson.handleMultiple(connection, items)

    /**
     * Empty because every column maps directly to a Long, String or Boolean.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun runInsert(
      _connection: androidx.sqlite.SQLiteConnection,
      _this: UserInfoJsonDao_FebBoxUserDatabase_Impl,
      userInfoJson: Array<out UserInfoJson>,
    ) {
      _this.__insertAdapterOfUserInfoJson.insert(_connection, userInfoJson)
    }

    private fun runDelete(
      _connection: androidx.sqlite.SQLiteConnection,
      _this: UserInfoJsonDao_FebBoxUserDatabase_Impl,
      userInfoJson: Array<out UserInfoJson>,
    ) {
      _this.__deleteAdapterOfUserInfoJson.handleMultiple(_connection, userInfoJson)
    }

    private fun runUpdate(
      _connection: androidx.sqlite.SQLiteConnection,
      _this: UserInfoJsonDao_FebBoxUserDatabase_Impl,
      userInfoJson: Array<out UserInfoJson>,
    ) {
      _this.__updateAdapterOfUserInfoJson.handleMultiple(_connection, userInfoJson)
    }

    /**
     * getColumnIndexOrThrow fails before any row is read if the result lacks one of the four
     * columns. The finally block closes the statement even when mapping throws.
     */
    private fun runGetAll(_connection: androidx.sqlite.SQLiteConnection): List<UserInfoJson> {
      val _sql: String = "select * from user_info_json"
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfInfoJson: Int = getColumnIndexOrThrow(_stmt, "INFO_JSON")
        val _columnIndexOfIsMainAccount: Int = getColumnIndexOrThrow(_stmt, "MAIN_ACCOUNT")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "UID")
        val _result: MutableList<UserInfoJson> = mutableListOf<UserInfoJson>()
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
          // MAIN_ACCOUNT is read without a null check; in SQLite a NULL reads as 0 and so becomes
          // false. A stored 1 or 2 gives true.
          val _tmp: Int = _stmt.getLong(_columnIndexOfIsMainAccount).toInt()
          _tmpIsMainAccount = _tmp != 0
          val _tmpUid: String?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid)
          }
          // The entity is built with its no-argument constructor, and the fields are assigned
          // after it.
          _item = UserInfoJson()
          _item.id = _tmpId
          _item.infoJson = _tmpInfoJson
          _item.isMainAccount = _tmpIsMainAccount
          _item.uid = _tmpUid
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun runGetByUidAll(
      _connection: androidx.sqlite.SQLiteConnection,
      uid: String,
    ): List<UserInfoJson> {
      // Ascending order on MAIN_ACCOUNT puts 0 before 1. For example, rows A with 0 and B with 1
      // come back as [A, B], so a main account comes last.
      val _sql: String = "select * from user_info_json where uid = ? order by MAIN_ACCOUNT"
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // uid is the only parameter, so it is bound to placeholder 1.
        _stmt.bindText(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfInfoJson: Int = getColumnIndexOrThrow(_stmt, "INFO_JSON")
        val _columnIndexOfIsMainAccount: Int = getColumnIndexOrThrow(_stmt, "MAIN_ACCOUNT")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "UID")
        val _result: MutableList<UserInfoJson> = mutableListOf<UserInfoJson>()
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
          val _tmp: Int = _stmt.getLong(_columnIndexOfIsMainAccount).toInt()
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
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun runDeleteAll(_connection: androidx.sqlite.SQLiteConnection) {
      // There is no WHERE clause, so one step deletes every row and returns no result rows.
      val _sql: String = "delete FROM user_info_json"
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun runGetMainAccount(_connection: androidx.sqlite.SQLiteConnection): List<UserInfoJson> {
      // Rows are mapped exactly as in runGetAll; only the filter on MAIN_ACCOUNT differs.
      val _sql: String = "select * from user_info_json where MAIN_ACCOUNT = '1'"
      val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfInfoJson: Int = getColumnIndexOrThrow(_stmt, "INFO_JSON")
        val _columnIndexOfIsMainAccount: Int = getColumnIndexOrThrow(_stmt, "MAIN_ACCOUNT")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "UID")
        val _result: MutableList<UserInfoJson> = mutableListOf<UserInfoJson>()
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
          val _tmp: Int = _stmt.getLong(_columnIndexOfIsMainAccount).toInt()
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
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
