/*
 * Upgrades version 24 to 25 by creating music_file, whose integer id SQLite assigns through
 * AUTOINCREMENT.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_24_25_Impl : Migration(24, 25) {
    override fun migrate(connection: SQLiteConnection) {
        // Only fileName, thumb, thumbSmall, thumbBig, hash, hashType, ext, title, artist, album,
        // genre and quality accept NULL. Every other column apart from id is NOT NULL and has no
        // default, so inserts must supply it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSelected` INTEGER NOT NULL, `charTitleAz` TEXT NOT NULL, `charArtistAz` TEXT NOT NULL, `charAlbumAz` TEXT NOT NULL, `fid` INTEGER NOT NULL, `fileName` TEXT, `uid` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `ossFid` INTEGER NOT NULL, `thumb` TEXT, `thumbSmall` TEXT, `thumbBig` TEXT, `fileSize` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, `fileCreateTime` INTEGER NOT NULL, `hash` TEXT, `hashType` TEXT, `ext` TEXT, `fidOrg` INTEGER NOT NULL, `fromUid` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `title` TEXT, `artist` TEXT, `album` TEXT, `genre` TEXT, `quality` TEXT, `runtime` INTEGER NOT NULL)")
    }
}
