/*
 * Brings a version-16 schema straight to 18 by adding a nullable MUSIC_LIST text column to
 * DOWNLOAD_FILE and a nullable PARENT_LOCAL_PATH text column to UPLOAD_FILE.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_16_18_Impl : Migration(16, 18) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `MUSIC_LIST` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `UPLOAD_FILE` ADD COLUMN `PARENT_LOCAL_PATH` TEXT DEFAULT NULL")
    }
}
