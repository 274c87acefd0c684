/*
 * Implements SeasonSelectDao with blocking calls on a RoomDatabase. insert writes through an
 * INSERT OR REPLACE adapter that is built once. getByImdbId prepares a select with one parameter,
 * reads at most its first row and maps it to SeasonSelect. Both calls hold the calling thread
 * until the database work ends.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.soltetec.diskpanda.db.entity.SeasonSelect

import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-naming")
public class SeasonSelectDao_AppDatabase_Impl(
  __db: RoomDatabase,
) : SeasonSelectDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSeasonSelect: EntityInsertAdapter<SeasonSelect>

  init {
    this.__db = __db
    // Parameter order matches the column list: imdbId at 1, season at 2.
    this.__insertAdapterOfSeasonSelect = object : EntityInsertAdapter<SeasonSelect>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `season_select` (`imdbId`,`season`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SeasonSelect) {
        statement.bindText(1, entity.imdbId)
        statement.bindLong(2, entity.season.toLong())
      }
    }
  }

  override fun insert(vararg seasonSelect: SeasonSelect) {
    // Writes inside a transaction, so all vararg entities are stored together or none are.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfSeasonSelect.insert(_connection, seasonSelect)
    }
  }

  override fun getByImdbId(imdbId: String): SeasonSelect? {
    val _sql: String = "select * from season_select where imdbId = ?"
    // Read-only and outside a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite parameters are 1-based, so the single placeholder is index 1.
        _stmt.bindText(_argIndex, imdbId)
        val _columnIndexOfImdbId: Int = getColumnIndexOrThrow(_stmt, "imdbId")
        val _columnIndexOfSeason: Int = getColumnIndexOrThrow(_stmt, "season")
        val _result: SeasonSelect?
        if (_stmt.step()) {
          val _tmpImdbId: String
          _tmpImdbId = _stmt.getText(_columnIndexOfImdbId)
          val _tmpSeason: Int
          // The integer is read as a long and narrowed to Int.
          _tmpSeason = _stmt.getLong(_columnIndexOfSeason).toInt()
          _result = SeasonSelect(_tmpImdbId, _tmpSeason)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed in finally so an exception while reading still releases the statement.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because both columns map directly to text and integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
