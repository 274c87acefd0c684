/*
 * Upgrades 18 to 19 by adding two NOT NULL integer time columns to UPLOAD_FILE. SQLite only
 * accepts a NOT NULL added column when it has a non-null default, and DEFAULT 0 also fills every
 * existing row with 0.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class FebBoxDeviceDatabase_AutoMigration_18_19_Impl : Migration(18, 19) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `UPLOAD_FILE` ADD COLUMN `FILE_CREATE_TIME` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `UPLOAD_FILE` ADD COLUMN `FILE_MODIFIED_TIME` INTEGER NOT NULL DEFAULT 0")
  }
}
