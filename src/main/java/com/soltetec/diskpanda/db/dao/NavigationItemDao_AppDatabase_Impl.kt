/*
 * Backs the navigation item queries with a Room database: one query streams every row as a list,
 * and one call writes a list of items with replace-on-conflict. NavigationType is stored as its
 * constant name through two private mappers, sort as an integer and enable as 1 or 0. Reading
 * reverses each conversion.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.compose.model.NavigationType
import com.soltetec.diskpanda.db.entity.NavigationItem
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress(
  names = [
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
    "DEPRECATION",
  ],
)
public class NavigationItemDao_AppDatabase_Impl(
  __db: RoomDatabase,
) : NavigationItemDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNavigationItem: EntityInsertAdapter<NavigationItem>
  init {
    this.__db = __db
    this.__insertAdapterOfNavigationItem = object : EntityInsertAdapter<NavigationItem>() {
      // A row clashing on a key or unique constraint is replaced rather than rejected.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `navigation_item` (`type`,`sort`,`enable`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NavigationItem) {
        // For example, NavigationItem(MUSIC, 3, false) binds "MUSIC", 3 and 0 to the three
        // placeholders.
        val _tmp: String = __NavigationType_enumToString(entity.type)
        statement.bindText(1, _tmp)
        statement.bindLong(2, entity.sort.toLong())
        val _tmp_1: Int = if (entity.enable) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
      }
    }
  }

  public override fun getAllStream(): Flow<List<NavigationItem>> {
    val _sql: String = "SELECT * FROM navigation_item"
    // Reruns the whole query and emits a fresh list each time navigation_item is written; an empty
    // table emits an empty list.
    return createFlow(__db, false, arrayOf("navigation_item")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _result: MutableList<NavigationItem> = mutableListOf()
        while (_stmt.step()) {
          val _tmpType: NavigationType
          _tmpType = __NavigationType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpSort: Int
          // Read as a 64-bit integer; toInt keeps only the low 32 bits of a value outside the Int
          // range.
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          // enable is stored as an integer flag
          val _tmpEnable: Boolean
          // Any nonzero value reads as true, so a stored 2 means enabled.
          _tmpEnable = _stmt.getLong(_columnIndexOfEnable).toInt() != 0
          _result.add(NavigationItem(_tmpType,_tmpSort,_tmpEnable))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the whole list in one transaction on a writable connection, so a failure rolls back
   * every item; the coroutine suspends instead of blocking.
   */
  public override suspend fun insertList(list: List<NavigationItem>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNavigationItem.insert(_connection, list)
  }

  private fun __NavigationType_enumToString(_value: NavigationType): String {
    // This when has no else branch, so adding a NavigationType constant will not compile until a
    // branch is added here. The reverse mapper has no such check and needs its own branch.
    return when (_value) {
      NavigationType.HOME -> "HOME"
      NavigationType.FILES -> "FILES"
      NavigationType.PHOTO -> "PHOTO"
      NavigationType.ACCOUNT -> "ACCOUNT"
      NavigationType.OFFLINE -> "OFFLINE"
      NavigationType.STARRED -> "STARRED"
      NavigationType.MOVIES -> "MOVIES"
      NavigationType.TV_SHOWS -> "TV_SHOWS"
      NavigationType.MUSIC -> "MUSIC"
      NavigationType.BOOK -> "BOOK"
      NavigationType.RECENT -> "RECENT"
      NavigationType.CHANNEL -> "CHANNEL"
      NavigationType.THEATER -> "THEATER"
    }
  }

  private fun __NavigationType_stringToEnum(_value: String): NavigationType {
    // Names must match exactly, including case; any other stored text, such as "home", throws and
    // makes the flow reading that row fail.
    return when (_value) {
      "HOME" -> NavigationType.HOME
      "FILES" -> NavigationType.FILES
      "PHOTO" -> NavigationType.PHOTO
      "ACCOUNT" -> NavigationType.ACCOUNT
      "OFFLINE" -> NavigationType.OFFLINE
      "STARRED" -> NavigationType.STARRED
      "MOVIES" -> NavigationType.MOVIES
      "TV_SHOWS" -> NavigationType.TV_SHOWS
      "MUSIC" -> NavigationType.MUSIC
      "BOOK" -> NavigationType.BOOK
      "RECENT" -> NavigationType.RECENT
      "CHANNEL" -> NavigationType.CHANNEL
      "THEATER" -> NavigationType.THEATER
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
