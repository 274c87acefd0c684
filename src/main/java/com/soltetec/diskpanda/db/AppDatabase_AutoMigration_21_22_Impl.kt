/*
 * Upgrades version 21 to 22 in one pass: it adds three columns to DOWNLOAD_FILE and then creates
 * the media_info table.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_21_22_Impl : Migration(21, 22) {
    override fun migrate(connection: SQLiteConnection) {
        // UPDATE_TIME and RUNTIME are NOT NULL, so existing download rows start at 0, while
        // IMDB_ID stays NULL until it is set.
        connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `UPDATE_TIME` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `RUNTIME` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `IMDB_ID` TEXT DEFAULT NULL")
        // There is one media_info row per imdbId, so a second insert with the same imdbId
        // conflicts with the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `media_info` (`imdbId` TEXT NOT NULL, `type` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `title` TEXT NOT NULL, `parentImdbId` TEXT NOT NULL, `desc` TEXT NOT NULL, `poster` TEXT NOT NULL, `year` TEXT NOT NULL, `cats` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `contentRating` TEXT NOT NULL, `rating` REAL NOT NULL, `updateTime` INTEGER NOT NULL, `runtime` INTEGER NOT NULL, PRIMARY KEY(`imdbId`))")
    }
}
