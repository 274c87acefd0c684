/*
 * Moves the schema from version 5 to 6 by adding a non-null percent column to DOWNLOAD_FILE, which
 * starts at 0 for existing rows, and by creating the hls_download table.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class FebBoxUserDatabase_AutoMigration_5_6_Impl : Migration {
  public constructor() : super(5, 6)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `DOWNLOAD_FILE` ADD COLUMN `percent` REAL NOT NULL DEFAULT 0")
    // Stores the urls, local paths, sizes, speeds and percentages for one video stream and two
    // audio streams; downloadId is a plain integer with no declared foreign key, and every column
    // is NOT NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `hls_download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `m3u8Url` TEXT NOT NULL, `m3u8LocalPath` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `videoUrl` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `audioEacUrl` TEXT NOT NULL, `playbackM3u8LocalPath` TEXT NOT NULL, `videoLocalPath` TEXT NOT NULL, `audioLocalPath` TEXT NOT NULL, `audioEacLocalPath` TEXT NOT NULL, `videoSize` INTEGER NOT NULL, `audioSize` INTEGER NOT NULL, `audioEacSize` INTEGER NOT NULL, `videoSpeed` REAL NOT NULL, `audioSpeed` REAL NOT NULL, `audioEacSpeed` REAL NOT NULL, `videoPercent` REAL NOT NULL, `audioPercent` REAL NOT NULL, `audioEacPercent` REAL NOT NULL)")
  }
}
