/*
 * Moves the device database from schema 27 to 28 by adding two columns to DOWNLOAD_FILE.
 */
package com.soltetec.diskpanda.core.database

import android.annotation.SuppressLint
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressLint("RestrictedApi")
internal class FebBoxDeviceDatabase_AutoMigration_27_28_Impl : Migration(27, 28) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `speed` TEXT DEFAULT ''")
        // SQLite allows an added NOT NULL column only with a non-null default, so existing rows
        // read hls as 0.
        connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `hls` INTEGER NOT NULL DEFAULT 0")
    }
}
