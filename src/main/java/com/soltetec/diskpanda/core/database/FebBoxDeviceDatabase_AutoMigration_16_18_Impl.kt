package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.constraintlayout.compose.a_2
import androidx.sqlite.SQLiteConnection

/**
 * Goes from 16 to 18, combining the 16 to 17 and 17 to 18 column additions.
 */
internal class FebBoxDeviceDatabase_AutoMigration_16_18_Impl : Migration(16, 18) {
  override fun migrate(connection: SQLiteConnection) {
    a_2.q("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `MUSIC_LIST` TEXT DEFAULT NULL", connection)
    a_2.q("ALTER TABLE `UPLOAD_FILE` ADD COLUMN `PARENT_LOCAL_PATH` TEXT DEFAULT NULL", connection)
  }
}
