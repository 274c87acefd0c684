/*
 * Upgrades 15 directly to 18 by applying the three single-step ALTERs at once: OSS_FID and
 * MUSIC_LIST on DOWNLOAD_FILE, then PARENT_LOCAL_PATH on UPLOAD_FILE.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class FebBoxDeviceDatabase_AutoMigration_15_18_Impl : Migration(15, 18) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `OSS_FID` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `MUSIC_LIST` TEXT DEFAULT NULL")
    // SQLite fails an ADD COLUMN for a column that already exists, so this runs only from version
    // 15.
    connection.execSQL("ALTER TABLE `UPLOAD_FILE` ADD COLUMN `PARENT_LOCAL_PATH` TEXT DEFAULT NULL")
  }
}
