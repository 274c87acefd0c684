/*
 * Upgrades a version-15 database straight to 17 by adding the OSS_FID and MUSIC_LIST text columns
 * to DOWNLOAD_FILE. Existing rows get NULL in both columns.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_15_17_Impl : Migration(15, 17) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `OSS_FID` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `MUSIC_LIST` TEXT DEFAULT NULL")
  }
}
