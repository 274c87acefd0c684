/*
 * Upgrades version 27 to 28 by adding two columns to DOWNLOAD_FILE: speed, a nullable text column
 * with an empty default, and hls, a NOT NULL integer defaulting to 0.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_27_28_Impl : Migration(27, 28) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `speed` TEXT DEFAULT ''")
        connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `hls` INTEGER NOT NULL DEFAULT 0")
    }
}
