/*
 * Moves the schema from version 6 to 7 by adding a nullable ERROR_MSG text column to
 * DOWNLOAD_FILE, which stays null on existing rows.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class FebBoxUserDatabase_AutoMigration_6_7_Impl : Migration {
  public constructor() : super(6, 7)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `ERROR_MSG` TEXT DEFAULT NULL")
  }
}
