/*
 * Upgrades version 18 to 19 by adding the FILE_CREATE_TIME and FILE_MODIFIED_TIME integer columns
 * to UPLOAD_FILE.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_18_19_Impl : Migration(18, 19) {
    override fun migrate(connection: SQLiteConnection) {
        // SQLite needs the DEFAULT 0 to add a NOT NULL column, since existing rows need a value.
        connection.execSQL("ALTER TABLE `UPLOAD_FILE` ADD COLUMN `FILE_CREATE_TIME` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `UPLOAD_FILE` ADD COLUMN `FILE_MODIFIED_TIME` INTEGER NOT NULL DEFAULT 0")
    }
}
