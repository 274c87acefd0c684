/*
 * Moves the schema from version 4 to 5 by adding two columns to DOWNLOAD_FILE.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class FebBoxUserDatabase_AutoMigration_4_5_Impl : Migration {
  public constructor() : super(4, 5)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `speed` TEXT DEFAULT ''")
    // hls is NOT NULL, so existing rows must get the default of 0, while speed stays nullable with
    // an empty-string default.
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `hls` INTEGER NOT NULL DEFAULT 0")
  }
}
