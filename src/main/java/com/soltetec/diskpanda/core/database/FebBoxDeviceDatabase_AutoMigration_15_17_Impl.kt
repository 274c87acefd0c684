/*
 * Jumps from 15 straight to 17 by combining the column additions of the 15-16 and 16-17 steps in
 * one migration. Both new DOWNLOAD_FILE text columns are nullable and start as NULL.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class FebBoxDeviceDatabase_AutoMigration_15_17_Impl : Migration(15, 17) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `OSS_FID` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `MUSIC_LIST` TEXT DEFAULT NULL")
  }
}
