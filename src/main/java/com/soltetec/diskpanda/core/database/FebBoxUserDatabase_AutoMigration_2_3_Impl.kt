/*
 * Upgrades the schema from version 2 to 3 by adding columns to existing tables without rebuilding
 * them. Each ALTER TABLE ADD COLUMN gives existing rows the stated default, and the NOT NULL
 * columns carry a non-null default because SQLite refuses to add such a column without one.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class FebBoxUserDatabase_AutoMigration_2_3_Impl : Migration {
  public constructor() : super(2, 3)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `music_file` ADD COLUMN `charDirAz` TEXT DEFAULT ''")
    connection.execSQL("ALTER TABLE `offline_music_file` ADD COLUMN `playing` INTEGER NOT NULL DEFAULT 0")
    // Every join table gets an order column that starts at 0 for all existing links, so old links
    // share the same order value until they are rewritten.
    connection.execSQL("ALTER TABLE `album_artist_cross_ref` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `album_music_file_cross_ref` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `music_artist_offline_file_cross_ref` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `music_list_offline_file_cross_ref` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `album_image_cross_ref` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `list_image_cross_ref` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `music_artist_album_cross_ref` ADD COLUMN `order` INTEGER NOT NULL DEFAULT 0")
    // parentDir stays nullable, while charDirAz on this table is NOT NULL with an empty-string
    // default, unlike the nullable charDirAz added to music_file.
    connection.execSQL("ALTER TABLE `music_file_sort_by_folder` ADD COLUMN `parentDir` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `music_file_sort_by_folder` ADD COLUMN `charDirAz` TEXT NOT NULL DEFAULT ''")
  }
}
