/*
 * Upgrades version 20 to 21 by creating season_select, which holds one integer season per imdbId
 * because imdbId is the primary key.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_20_21_Impl : Migration(20, 21) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `season_select` (`imdbId` TEXT NOT NULL, `season` INTEGER NOT NULL, PRIMARY KEY(`imdbId`))")
    }
}
