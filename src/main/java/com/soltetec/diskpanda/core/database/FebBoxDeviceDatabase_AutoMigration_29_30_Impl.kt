/*
 * Moves the device database from schema 29 to 30 by adding a nullable ERROR_MSG column to
 * DOWNLOAD_FILE.
 */
package com.soltetec.diskpanda.core.database

import android.annotation.SuppressLint
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressLint("RestrictedApi")
internal class FebBoxDeviceDatabase_AutoMigration_29_30_Impl : Migration(29, 30) {
    override fun migrate(connection: SQLiteConnection) {
        // Existing rows read ERROR_MSG as NULL.
        connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `ERROR_MSG` TEXT DEFAULT NULL")
    }
}
