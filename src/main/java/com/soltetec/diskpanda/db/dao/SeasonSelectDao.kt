/*
 * Stores one chosen season per imdbId in season_select; insert replaces a conflicting row, and
 * getByImdbId returns the row or null.
 */
package com.soltetec.diskpanda.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.soltetec.diskpanda.db.entity.SeasonSelect

@Dao
interface SeasonSelectDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(vararg seasonSelect: SeasonSelect)

  @Query("select * from season_select where imdbId = :imdbId")
  fun getByImdbId(imdbId: String): SeasonSelect?
}
