/*
 * Upgrades 17 to 18 by adding PARENT_LOCAL_PATH to UPLOAD_FILE as nullable text, so existing
 * uploads read NULL.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class FebBoxDeviceDatabase_AutoMigration_17_18_Impl : Migration(17, 18) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `UPLOAD_FILE` ADD COLUMN `PARENT_LOCAL_PATH` TEXT DEFAULT NULL")
  }
}
