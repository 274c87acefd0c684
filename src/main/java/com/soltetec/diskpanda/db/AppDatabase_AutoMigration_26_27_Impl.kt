/*
 * Upgrades version 26 to 27 by dropping music_file and then passing the connection to the
 * post-migrate hook of MyAutoMigrationSpec2627.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_26_27_Impl : Migration(26, 27) {

    private val callback: AutoMigrationSpec

    init {
        callback = MyAutoMigrationSpec2627()
    }

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE `music_file`")
        // The hook runs only after the drop has succeeded.
        callback.onPostMigrate(connection)
    }
}
