/*
 * Moves the schema from version 4 to 5 by adding two columns to DOWNLOAD_FILE, and existing rows
 * receive the defaults.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class UserAppDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
  override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `speed` TEXT DEFAULT ''")
        // Existing download rows get hls = 0, which the NOT NULL constraint requires.
        connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `hls` INTEGER NOT NULL DEFAULT 0")
  }
}
