/*
 * Moves the device database from schema 28 to 29 by adding a percent column to DOWNLOAD_FILE.
 */
package com.soltetec.diskpanda.core.database

import android.annotation.SuppressLint
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressLint("RestrictedApi")
internal class FebBoxDeviceDatabase_AutoMigration_28_29_Impl : Migration(28, 29) {
    override fun migrate(connection: SQLiteConnection) {
        // Existing rows read percent as 0.0.
        connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `percent` REAL NOT NULL DEFAULT 0")
    }
}
