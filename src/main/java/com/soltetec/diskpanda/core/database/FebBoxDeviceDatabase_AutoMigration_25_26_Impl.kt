package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.constraintlayout.compose.a_2
import androidx.sqlite.SQLiteConnection

/**
 * The column is nullable, and existing rows get an empty string rather than NULL.
 */
internal class FebBoxDeviceDatabase_AutoMigration_25_26_Impl : Migration(25, 26) {
  override fun migrate(connection: SQLiteConnection) {
    a_2.q("ALTER TABLE `music_file` ADD COLUMN `charDirAz` TEXT DEFAULT ''", connection)
  }
}
