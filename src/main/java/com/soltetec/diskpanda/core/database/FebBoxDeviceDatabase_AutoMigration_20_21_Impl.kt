/*
 * Upgrades 20 to 21 by creating season_select. Because imdbId is the primary key, each imdbId
 * holds at most one stored season.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class FebBoxDeviceDatabase_AutoMigration_20_21_Impl : Migration(20, 21) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `season_select` (`imdbId` TEXT NOT NULL, `season` INTEGER NOT NULL, PRIMARY KEY(`imdbId`))")
  }
}
