/*
 * Upgrades 25 to 26 by adding charDirAz to music_file as text with an empty-string default, so
 * existing rows get that default instead of NULL.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class FebBoxDeviceDatabase_AutoMigration_25_26_Impl : Migration(25, 26) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `music_file` ADD COLUMN `charDirAz` TEXT DEFAULT ''")
  }
}
