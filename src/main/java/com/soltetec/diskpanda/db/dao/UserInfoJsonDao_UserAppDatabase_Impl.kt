/*
 * Stores and reads UserInfoJson objects as rows of the USER_INFO_JSON table, whose four columns
 * are _id, INFO_JSON, MAIN_ACCOUNT and UID, on top of a Room database. The constructor builds an
 * insert adapter, a delete adapter and an update adapter, each pairing one SQL statement with a
 * bind routine that copies entity fields into its parameters. Every public method runs its work
 * through performBlocking on the stored database. Writes pass false, true (not read-only, in a
 * transaction) and reads pass true, false. Private companion helpers do the statement work, and
 * the three reader helpers repeat the same row-to-object mapping.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.db.entity.UserInfoJson
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class UserInfoJsonDao_UserAppDatabase_Impl(
  __db: RoomDatabase,
) : UserInfoJsonDao {
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR REPLACE, so a row that clashes with an existing key is overwritten instead of
   * making the insert fail.
   */
  private val __insertAdapterOfUserInfoJson: EntityInsertAdapter<UserInfoJson>

  /**
   * Matches rows by _id alone; the other fields of the entity passed in play no part in which row
   * is deleted.
   */
  private val __deleteAdapterOfUserInfoJson: EntityDeleteOrUpdateAdapter<UserInfoJson>

  private val __updateAdapterOfUserInfoJson: EntityDeleteOrUpdateAdapter<UserInfoJson>

  init {
    this.__db = __db
    this.__insertAdapterOfUserInfoJson = object : EntityInsertAdapter<UserInfoJson>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `USER_INFO_JSON` (`_id`,`INFO_JSON`,`MAIN_ACCOUNT`,`UID`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserInfoJson) {
        // A null field is bound as SQL NULL instead of being dereferenced; the !! after the check
        // is still needed because these are mutable properties that cannot be smart-cast.
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id!!)
        }
        if (entity.infoJson == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.infoJson!!)
        }
        // MAIN_ACCOUNT is stored as the integer 1 for true and 0 for false; the readers reverse
        // this by treating any nonzero value as true.
        val _tmp: Int = if (entity.isMainAccount) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        if (entity.uid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.uid!!)
        }
      }
    }
    this.__deleteAdapterOfUserInfoJson = object : EntityDeleteOrUpdateAdapter<UserInfoJson>() {
      protected override fun createQuery(): String = "DELETE FROM `USER_INFO_JSON` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserInfoJson) {
        // With a null id, `_id = NULL` is never true in SQL, so no row is deleted.
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id!!)
        }
      }
    }
    // Parameters 1 to 4 carry the new values and parameter 5 is the WHERE key; both come from
    // entity.id, so a row keeps its _id. A constraint conflict aborts the statement.
    this.__updateAdapterOfUserInfoJson = object : EntityDeleteOrUpdateAdapter<UserInfoJson>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `USER_INFO_JSON` SET `_id` = ?,`INFO_JSON` = ?,`MAIN_ACCOUNT` = ?,`UID` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserInfoJson) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id!!)
        }
        if (entity.infoJson == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.infoJson!!)
        }
        val _tmp: Int = if (entity.isMainAccount) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        if (entity.uid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.uid!!)
        }
        // Binds the WHERE key, which is the same id already bound to parameter 1.
        if (entity.id == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.id!!)
        }
      }
    }
  }

  /**
   * All passed entities are written inside the single transaction that performBlocking opens, so a
   * failure partway does not leave a partial batch.
   */
  public override fun insert(vararg userInfoJson: UserInfoJson) {
    performBlocking(__db, false, true,  { _connection ->
        UserInfoJsonDao_UserAppDatabase_Impl.insertBody(this@UserInfoJsonDao_UserAppDatabase_Impl,
            userInfoJson, _connection)
    })
  }

  public override fun delete(vararg userInfoJson: UserInfoJson) {
    performBlocking(__db, false, true,  { _connection ->
        UserInfoJsonDao_UserAppDatabase_Impl.deleteBody(this@UserInfoJsonDao_UserAppDatabase_Impl,
            userInfoJson, _connection)
    })
  }

  public override fun update(vararg userInfoJson: UserInfoJson) {
    performBlocking(__db, false, true,  { _connection ->
        UserInfoJsonDao_UserAppDatabase_Impl.updateBody(this@UserInfoJsonDao_UserAppDatabase_Impl,
            userInfoJson, _connection)
    })
  }

  /**
   * The statement has no WHERE clause, so it empties the table. The lowercase table name still
   * matches because SQLite table names are case-insensitive.
   */
  public override fun deleteAll() {
    performBlocking(__db, false, true,  { _connection ->
        UserInfoJsonDao_UserAppDatabase_Impl.deleteAllBody("delete FROM user_info_json",
            _connection)
    })
  }

  /**
   * Returns every row in the order SQLite yields it, or an empty list when the table is empty.
   */
  public override fun getAll(): List<UserInfoJson> = performBlocking(__db, true, false,  { _connection ->
      UserInfoJsonDao_UserAppDatabase_Impl.getAllBody("select * from user_info_json", _connection)
  })

  /**
   * The filter compares MAIN_ACCOUNT with '1'. It returns a list, so several rows flagged as main
   * account, or none, are all possible results.
   */
  public override fun getMainAccount(): List<UserInfoJson> = performBlocking(__db, true,
      false,  { _connection ->
      UserInfoJsonDao_UserAppDatabase_Impl.getMainAccountBody("select * from user_info_json where MAIN_ACCOUNT = '1'",
          _connection)
  })

  /**
   * Uses exact equality on UID and returns every matching row, or an empty list if none match.
   */
  public override fun getByUidAll(uid: String): List<UserInfoJson> = performBlocking(__db, true,
      false,  { _connection ->
      UserInfoJsonDao_UserAppDatabase_Impl.getByUidAllBody("select * from user_info_json where uid = ?",
          uid, _connection)
  })

  public companion object {
    // No type converters are listed because each column maps directly to Long, String or Boolean.
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()

    private fun insertBody(
      _this: UserInfoJsonDao_UserAppDatabase_Impl,
      infoJson: Array<out UserInfoJson?>,
      _connection: SQLiteConnection,
    ) {
      // The adapter runs its INSERT statement for the entities in the array.
      _this.__insertAdapterOfUserInfoJson.insert(_connection, infoJson)
    }

    private fun deleteBody(
      _this: UserInfoJsonDao_UserAppDatabase_Impl,
      infoJson: Array<out UserInfoJson?>,
      _connection: SQLiteConnection,
    ) {
      // handleMultiple applies the delete statement to each entity in the array.
      _this.__deleteAdapterOfUserInfoJson.handleMultiple(_connection, infoJson)
    }

    private fun updateBody(
      _this: UserInfoJsonDao_UserAppDatabase_Impl,
      infoJson: Array<out UserInfoJson?>,
      _connection: SQLiteConnection,
    ) {
      _this.__updateAdapterOfUserInfoJson.handleMultiple(_connection, infoJson)
    }

    private fun deleteAllBody(query: String, _connection: SQLiteConnection) {
      // Calling step once runs the DELETE. The finally block closes the statement even if the step
      // throws.
      val _stmt: SQLiteStatement = _connection.prepare(query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun getAllBody(query: String, _connection: SQLiteConnection): List<UserInfoJson> {
      var _stmt: SQLiteStatement? = null
      try {
        _stmt = _connection.prepare(query)
        // Column positions are looked up by name once, before the loop, so the order of columns in
        // select * does not matter. A missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfInfoJson: Int = getColumnIndexOrThrow(_stmt, "INFO_JSON")
        val _columnIndexOfIsMainAccount: Int = getColumnIndexOrThrow(_stmt, "MAIN_ACCOUNT")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "UID")
        val _result: MutableList<UserInfoJson> = mutableListOf()
        // Each step moves to the next row; it returns false after the last one, which ends the
        // loop.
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
          // MAIN_ACCOUNT is read without a null check; SQLite returns 0 for a NULL integer read,
          // so such a row maps to false.
          _tmpIsMainAccount = _stmt.getLong(_columnIndexOfIsMainAccount).toInt() != 0
          val _tmpUid: String?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _tmpUid = null
          } else {
            _tmpUid = _stmt.getText(_columnIndexOfUid)
          }
          // The object is created with its no-argument constructor and then filled in field by
          // field.
          _item = UserInfoJson()
          _item.id = _tmpId
          _item.infoJson = _tmpInfoJson
          _item.isMainAccount = _tmpIsMainAccount
          _item.uid = _tmpUid
          _result.add(_item)
        }
        return _result
      } finally {
        // The statement is null here only if prepare threw, hence the safe call.
        _stmt?.close()
      }
    }

    // Uses the same mapping as getAllBody; only the query text differs.
    private fun getMainAccountBody(query: String, _connection: SQLiteConnection):
        List<UserInfoJson> {
      var _stmt: SQLiteStatement? = null
      try {
        _stmt = _connection.prepare(query)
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
          _tmpIsMainAccount = _stmt.getLong(_columnIndexOfIsMainAccount).toInt() != 0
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
        _stmt?.close()
      }
    }

    private fun getByUidAllBody(
      query: String,
      uid: String,
      _connection: SQLiteConnection,
    ): List<UserInfoJson> {
      var _stmt: SQLiteStatement? = null
      try {
        _stmt = _connection.prepare(query)
        var _argIndex: Int = 1
        // The uid goes into the statement's first parameter, the single ? in the query, before the
        // columns are looked up and the rows are stepped through.
        _stmt.bindText(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfInfoJson: Int = getColumnIndexOrThrow(_stmt, "INFO_JSON")
        val _columnIndexOfIsMainAccount: Int = getColumnIndexOrThrow(_stmt, "MAIN_ACCOUNT")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "UID")
        val _result: MutableList<UserInfoJson> = mutableListOf()
        // The loop reads each matching row into a new UserInfoJson, handling nulls the same way as
        // the other readers.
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
          _tmpIsMainAccount = _stmt.getLong(_columnIndexOfIsMainAccount).toInt() != 0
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
        _stmt?.close()
      }
    }
  }
}
