/*
 * Upgrades 16 to 18 in one step by adding MUSIC_LIST to DOWNLOAD_FILE and PARENT_LOCAL_PATH to
 * UPLOAD_FILE. Both are nullable text columns that existing rows see as NULL.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class FebBoxDeviceDatabase_AutoMigration_16_18_Impl : Migration(16, 18) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `MUSIC_LIST` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `UPLOAD_FILE` ADD COLUMN `PARENT_LOCAL_PATH` TEXT DEFAULT NULL")
  }
}
