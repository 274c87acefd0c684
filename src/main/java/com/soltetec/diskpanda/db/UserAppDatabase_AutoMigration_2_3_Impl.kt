/*
 * Moves the schema from version 2 to 3 by adding columns to existing tables. Nothing is created or
 * dropped, so existing rows are kept and get each column's default.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class UserAppDatabase_AutoMigration_2_3_Impl : Migration(2, 3) {
  override fun migrate(connection: SQLiteConnection) {
        // This ALTER fails if music_file is absent, because the 1 to 2 migration does not create
        // it. The new column is nullable but defaults to an empty string.
        connection.execSQL("ALTER TABLE `music_file` ADD COLUMN `charDirAz` TEXT DEFAULT ''")
        connection.execSQL("ALTER TABLE `offline_music_file` ADD COLUMN `playing` INTEGER NOT NULL DEFAULT 0")
        // SQLite only allows a NOT NULL column to be added when it has a non-null default. The 0
        // here gives every existing link row the same order value.
        connection.execSQL("ALTER TABLE `album_artist_cross_ref` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `album_music_file_cross_ref` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `music_artist_offline_file_cross_ref` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `music_list_offline_file_cross_ref` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `album_image_cross_ref` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `list_image_cross_ref` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `music_artist_album_cross_ref` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
        // parentDir stays NULL on existing rows, while the charDirAz column added next is NOT NULL
        // and starts as an empty string.
        connection.execSQL("ALTER TABLE `music_file_sort_by_folder` ADD COLUMN `parentDir` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `music_file_sort_by_folder` ADD COLUMN `charDirAz` TEXT NOT NULL DEFAULT ''")
  }
}
