package com.soltetec.diskpanda.core.database.dao.navigation

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.soltetec.diskpanda.core.database.model.navigation.NavigationItemEntity
import com.soltetec.diskpanda.core.model.NavigationType
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"))
public class NavigationItemDao_FebBoxUserDatabase_Impl(
  private val `__db`: RoomDatabase
) : NavigationItemDao {
  private val __insertAdapterOfNavigationItemEntity: EntityInsertAdapter<NavigationItemEntity>
  init {
    this.__insertAdapterOfNavigationItemEntity = object : EntityInsertAdapter<NavigationItemEntity>()
        {
      protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `navigation_item` (`type`,`sort`,`enable`) VALUES (?,?,?)"
      }

      protected override fun bind(statement: SQLiteStatement, entity: NavigationItemEntity) {
        statement.bindText(1, __NavigationType_enumToString(entity.type))
        statement.bindLong(2, entity.sort.toLong())
        val _tmp: Int = if (entity.enable) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
  }

  public override suspend fun insertList(list: List<NavigationItemEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNavigationItemEntity.insert(_connection, list)
  }

  public override fun getAllStream(): Flow<List<NavigationItemEntity>> {
    val _sql: String = "SELECT * FROM navigation_item"
    return createFlow(__db, false, arrayOf("navigation_item")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfEnable: Int = getColumnIndexOrThrow(_stmt, "enable")
        val _result: MutableList<NavigationItemEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: NavigationItemEntity
          val _tmpType: NavigationType
          _tmpType = __NavigationType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpSort: Int
          _tmpSort = _stmt.getLong(_columnIndexOfSort).toInt()
          val _tmpEnable: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnable).toInt()
          _tmpEnable = _tmp != 0
          _item = NavigationItemEntity(_tmpType,_tmpSort,_tmpEnable)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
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
      NavigationType.MESSAGE -> "MESSAGE"
    }

    @JvmStatic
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
      "MESSAGE" -> NavigationType.MESSAGE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }
}
