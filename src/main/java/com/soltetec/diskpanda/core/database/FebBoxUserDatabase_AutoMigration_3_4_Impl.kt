/*
 * Moves the schema from version 3 to 4 by adding a non-null customCover flag to music_album, which
 * existing albums receive as the declared default.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class FebBoxUserDatabase_AutoMigration_3_4_Impl : Migration {
  public constructor() : super(3, 4)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `music_album` ADD COLUMN `customCover` INTEGER NOT NULL DEFAULT false")
  }
}
