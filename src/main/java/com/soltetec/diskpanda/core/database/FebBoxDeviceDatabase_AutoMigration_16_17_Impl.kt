/*
 * Upgrades 16 to 17 by adding MUSIC_LIST to DOWNLOAD_FILE as nullable text, so existing rows read
 * NULL.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class FebBoxDeviceDatabase_AutoMigration_16_17_Impl : Migration(16, 17) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `MUSIC_LIST` TEXT DEFAULT NULL")
  }
}
