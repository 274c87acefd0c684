/*
 * Upgrades 19 to 20 by creating navigation_item, keyed by its type text, with a sort integer and
 * an enable integer. IF NOT EXISTS leaves an existing table untouched.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class FebBoxDeviceDatabase_AutoMigration_19_20_Impl : Migration(19, 20) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `navigation_item` (`type` TEXT NOT NULL, `sort` INTEGER NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`type`))")
  }
}
