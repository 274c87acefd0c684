/*
 * Upgrades 21 to 22 by extending DOWNLOAD_FILE with UPDATE_TIME, RUNTIME and IMDB_ID, then
 * creating the media_info table keyed by imdbId.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class FebBoxDeviceDatabase_AutoMigration_21_22_Impl : Migration(21, 22) {
  override fun migrate(connection: SQLiteConnection) {
    // Both integer columns are NOT NULL, so they need DEFAULT 0 to be added to a populated table.
    // Existing downloads read 0 for each, while IMDB_ID below stays NULL.
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `UPDATE_TIME` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `RUNTIME` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `IMDB_ID` TEXT DEFAULT NULL")
    // Every media_info column is NOT NULL with no default, so each insert must supply all fifteen
    // values. One row is kept per imdbId.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `media_info` (`imdbId` TEXT NOT NULL, `type` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `title` TEXT NOT NULL, `parentImdbId` TEXT NOT NULL, `desc` TEXT NOT NULL, `poster` TEXT NOT NULL, `year` TEXT NOT NULL, `cats` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `contentRating` TEXT NOT NULL, `rating` REAL NOT NULL, `updateTime` INTEGER NOT NULL, `runtime` INTEGER NOT NULL, PRIMARY KEY(`imdbId`))")
  }
}
