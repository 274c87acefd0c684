/*
 * Upgrades 22 to 23 by adding PARENT_IMDB_ID to DOWNLOAD_FILE as nullable text, so existing rows
 * read NULL.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class FebBoxDeviceDatabase_AutoMigration_22_23_Impl : Migration(22, 23) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `PARENT_IMDB_ID` TEXT DEFAULT NULL")
  }
}
