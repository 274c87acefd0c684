/*
 * Auto-migration spec whose connection-based hook forwards to the SupportSQLiteDatabase hook only
 * when the connection wraps one. That hook is empty, so nothing extra happens after the migration.
 */
package com.soltetec.diskpanda.core.database

import androidx.sqlite.driver.SupportSQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

class DeviceDatabaseAutoMigrationSpec2627 : AutoMigrationSpec {
    override fun onPostMigrate(connection: SQLiteConnection) {
        // Connections of other types skip the forward and do nothing.
        if (connection is SupportSQLiteConnection) {
            onPostMigrate(connection.db)
            return
        }
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // no-op
    }
}
