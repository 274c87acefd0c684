/*
 * Moves the device database from schema 26 to 27. It drops the music_file table, then runs the
 * spec's post-migration hook on the same connection.
 */
package com.soltetec.diskpanda.core.database

import android.annotation.SuppressLint
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressLint("RestrictedApi")
internal class FebBoxDeviceDatabase_AutoMigration_26_27_Impl : Migration(26, 27) {
    private val callback: AutoMigrationSpec = DeviceDatabaseAutoMigrationSpec2627()

    override fun migrate(connection: SQLiteConnection) {
        // There is no IF EXISTS, so this statement fails when music_file is absent.
        connection.execSQL("DROP TABLE `music_file`")
        callback.onPostMigrate(connection)
    }
}
