/*
 * Upgrades version 22 to 23 by adding the nullable PARENT_IMDB_ID text column to DOWNLOAD_FILE,
 * which leaves existing rows NULL.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_22_23_Impl : Migration(22, 23) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `PARENT_IMDB_ID` TEXT DEFAULT NULL")
    }
}
