/*
 * Upgrades schema version 15 to 16 by adding OSS_FID to DOWNLOAD_FILE as nullable text, so
 * existing download rows read NULL.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class FebBoxDeviceDatabase_AutoMigration_15_16_Impl : Migration(15, 16) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `OSS_FID` TEXT DEFAULT NULL")
  }
}
