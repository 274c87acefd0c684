/*
 * Upgrades version 23 to 24 by creating two play-record tables with the same columns, one keyed by
 * musicListId and the other by musicAlbumId.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class AppDatabase_AutoMigration_23_24_Impl : Migration(23, 24) {
    override fun migrate(connection: SQLiteConnection) {
        // The primary key on musicListId allows one stored record per list, so each list keeps a
        // single entry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MUSIC_LIST_PLAY_RECORD` (`musicListId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `thumb` TEXT NOT NULL, `fid` TEXT NOT NULL, `fidOrg` TEXT NOT NULL, `fileJson` TEXT NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`musicListId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MUSIC_ALBUM_PLAY_RECORD` (`musicAlbumId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `thumb` TEXT NOT NULL, `fid` TEXT NOT NULL, `fidOrg` TEXT NOT NULL, `fileJson` TEXT NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`musicAlbumId`))")
    }
}
