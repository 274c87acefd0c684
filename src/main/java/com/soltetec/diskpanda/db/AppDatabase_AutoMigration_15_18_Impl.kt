/*
 * Upgrades a version-15 database to 18 in one step. It adds OSS_FID and MUSIC_LIST to
 * DOWNLOAD_FILE and PARENT_LOCAL_PATH to UPLOAD_FILE, all as nullable text, so existing rows hold
 * NULL.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_15_18_Impl : Migration(15, 18) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `OSS_FID` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `MUSIC_LIST` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `UPLOAD_FILE` ADD COLUMN `PARENT_LOCAL_PATH` TEXT DEFAULT NULL")
  }
}
