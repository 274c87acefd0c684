/*
 * Moves a version-17 schema to 18 by adding only the nullable PARENT_LOCAL_PATH text column to
 * UPLOAD_FILE, so existing rows read NULL there.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_17_18_Impl : Migration(17, 18) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `UPLOAD_FILE` ADD COLUMN `PARENT_LOCAL_PATH` TEXT DEFAULT NULL")
    }
}
