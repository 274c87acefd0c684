/*
 * Upgrades 23 to 24 by creating two play-record tables of the same shape, one keyed by musicListId
 * and one by musicAlbumId. Each keeps a single row per list or album.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class FebBoxDeviceDatabase_AutoMigration_23_24_Impl : Migration(23, 24) {
  override fun migrate(connection: SQLiteConnection) {
    // Every column, including fid, fidOrg and uid, is non-null TEXT here. In music_file, created
    // in the next migration, those columns are INTEGER.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `MUSIC_LIST_PLAY_RECORD` (`musicListId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `thumb` TEXT NOT NULL, `fid` TEXT NOT NULL, `fidOrg` TEXT NOT NULL, `fileJson` TEXT NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`musicListId`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `MUSIC_ALBUM_PLAY_RECORD` (`musicAlbumId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `thumb` TEXT NOT NULL, `fid` TEXT NOT NULL, `fidOrg` TEXT NOT NULL, `fileJson` TEXT NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`musicAlbumId`))")
  }
}
