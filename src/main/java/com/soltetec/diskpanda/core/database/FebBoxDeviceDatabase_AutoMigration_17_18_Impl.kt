package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.constraintlayout.compose.a_2
import androidx.sqlite.SQLiteConnection

/**
 * A nullable PARENT_LOCAL_PATH leaves the path of existing uploads as NULL.
 */
internal class FebBoxDeviceDatabase_AutoMigration_17_18_Impl : Migration(17, 18) {
  override fun migrate(connection: SQLiteConnection) {
    a_2.q("ALTER TABLE `UPLOAD_FILE` ADD COLUMN `PARENT_LOCAL_PATH` TEXT DEFAULT NULL", connection)
  }
}
