/*
 * Implements NavigationItemDao on top of a RoomDatabase. One insert adapter, built once in init,
 * writes navigation_item rows with INSERT OR REPLACE. getAllStream reads the whole table into
 * NavigationItem objects inside a Flow that runs the query again when navigation_item changes.
 * NavigationType is stored as text by two private mapping functions, which must stay in step with
 * each other and with the enum. The enable flag is stored as 0 or 1.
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

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:class-naming")
public class NavigationItemDao_UserAppDatabase_Impl(
  __db: RoomDatabase,
) : NavigationItemDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNavigationItem: EntityInsertAdapter<NavigationItem>

  init {
    this.__db = __db
    // The column list is type, sort, enable, so bind must fill parameters 1 to 3 in that order; a
    // row that conflicts with an existing key replaces it instead of failing.
    this.__insertAdapterOfNavigationItem = object : EntityInsertAdapter<NavigationItem>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `navigation_item` (`type`,`sort`,`enable`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NavigationItem) {
        statement.bindText(1, __NavigationType_enumToString(entity.type))
        statement.bindLong(2, entity.sort.toLong())
        // SQLite has no boolean type: true is stored as 1 and false as 0.
        val _tmp: Int = if (entity.enable) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
  }

  override suspend fun insertList(list: List<NavigationItem>) {
    // The arguments say this is a write (not read-only) inside a transaction, so the whole list is
    // inserted together or not at all; an empty list inserts nothing.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfNavigationItem.insert(_connection, list)
    }
  }

  override fun getAllStream(): Flow<List<NavigationItem>> {
    val _rawQuery: String = "SELECT * FROM navigation_item"
    // inTransaction is false, and navigation_item is the table whose invalidation makes the flow
    // run the query again and emit a fresh list.
    return createFlow(__db, false, arrayOf<String>("navigation_item")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_rawQuery)
      try {
        // Columns are looked up by name once, before stepping; a missing column throws.
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _result: MutableList<NavigationItem> = mutableListOf()
        // Each step yields one row, and an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: NavigationItem
          val _tmpType: NavigationType
          _tmpType = __NavigationType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpEnable: Boolean
          val _tmp: Int
          // Any nonzero value counts as true, so 1 and 5 both give true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfEnable).toInt()
          _tmpEnable = _tmp != 0
          _item = NavigationItem(_tmpType, _tmpSort, _tmpEnable)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when is exhaustive, so a new enum constant will not compile until it gets a name here and
   * a matching branch in __NavigationType_stringToEnum.
   */
  private fun __NavigationType_enumToString(_value: NavigationType): String = when (_value) {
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

  /**
   * Inverse of __NavigationType_enumToString; stored text that matches no constant, such as a
   * lowercase "home", throws IllegalArgumentException out of the query block.
   */
  private fun __NavigationType_stringToEnum(_value: String): NavigationType = when (_value) {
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
    else -> throw IllegalArgumentException("Can\'t convert value to enum, unknown value: $_value")
  }

  /**
   * The list is empty because the enum mapping is done inline and no converter classes need to be
   * supplied.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
