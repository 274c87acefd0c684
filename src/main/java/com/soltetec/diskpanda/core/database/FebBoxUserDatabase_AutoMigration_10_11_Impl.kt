/*
 * Moves the user database from schema 10 to 11 in a single ordered run of statements. It first
 * adds columns to file_cache_files and file_cache_query_items. It then creates the photo-album
 * cache tables and the page-cache tables along with their indexes. Parent tables are created
 * before the tables that reference them. Every foreign key is ON DELETE CASCADE, so when foreign
 * keys are enforced, deleting a query, album, surface, section, media or file row removes the rows
 * that point at it.
 */
package com.soltetec.diskpanda.core.database

import android.annotation.SuppressLint
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@SuppressLint("RestrictedApi")
internal class FebBoxUserDatabase_AutoMigration_10_11_Impl : Migration(10, 11) {
    override fun migrate(connection: SQLiteConnection) {
        // Each NOT NULL column carries a default because SQLite rejects adding a NOT NULL column
        // without one. Existing cached files read these new columns as '' or 0.
        connection.execSQL("ALTER TABLE `file_cache_files` ADD COLUMN `hash` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `file_cache_files` ADD COLUMN `url` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `file_cache_files` ADD COLUMN `thumb_small` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `file_cache_files` ADD COLUMN `file_create_time` INTEGER NOT NULL DEFAULT 0")
        // time_bucket is nullable, so existing query items read NULL.
        connection.execSQL("ALTER TABLE `file_cache_query_items` ADD COLUMN `time_bucket` TEXT DEFAULT NULL")
        // CREATE TABLE IF NOT EXISTS turns these steps into no-ops on a file that already has the
        // table. The ALTER statements above are different: they fail if the column already exists.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `photo_cache_albums` (`album_id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `name` TEXT NOT NULL, `fid` TEXT NOT NULL, `image_count` INTEGER NOT NULL, `video_count` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `thumb_small` TEXT NOT NULL, `thumb_big` TEXT NOT NULL, `remark` TEXT NOT NULL, `uploading_desc` TEXT, PRIMARY KEY(`album_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `photo_cache_album_queries` (`query_key` TEXT NOT NULL, `order` TEXT NOT NULL, `next_page` INTEGER, `end_reached` INTEGER NOT NULL, `last_refresh_at` INTEGER NOT NULL, `last_access_at` INTEGER NOT NULL, `invalidated` INTEGER NOT NULL, PRIMARY KEY(`query_key`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_cache_album_queries_last_access_at` ON `photo_cache_album_queries` (`last_access_at`)")
        // Each row links one album to one query. The key (query_key, album_id) prevents the same
        // album from appearing twice in one query, and deleting either parent removes the row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `photo_cache_album_query_items` (`query_key` TEXT NOT NULL, `album_id` INTEGER NOT NULL, `page` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`query_key`, `album_id`), FOREIGN KEY(`query_key`) REFERENCES `photo_cache_album_queries`(`query_key`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`album_id`) REFERENCES `photo_cache_albums`(`album_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_cache_album_query_items_album_id` ON `photo_cache_album_query_items` (`album_id`)")
        // Positions are unique within a query. If a row ('a', position 3) exists, another ('a', 3)
        // fails, while ('b', 3) is accepted.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_photo_cache_album_query_items_query_key_position` ON `photo_cache_album_query_items` (`query_key`, `position`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `page_cache_surfaces` (`surface_key` TEXT NOT NULL, `layout_version` INTEGER NOT NULL, `last_full_refresh_at` INTEGER NOT NULL, PRIMARY KEY(`surface_key`))")
        // Sections belong to a surface. Deleting a page_cache_surfaces row cascades to its
        // sections, and from them to the section files and section media.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `page_cache_sections` (`surface_key` TEXT NOT NULL, `section_key` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `total` INTEGER NOT NULL, `have_more` INTEGER NOT NULL, `payload_json` TEXT NOT NULL, `schema_version` INTEGER NOT NULL, `last_success_at` INTEGER NOT NULL, `tombstoned_at` INTEGER, PRIMARY KEY(`surface_key`, `section_key`), FOREIGN KEY(`surface_key`) REFERENCES `page_cache_surfaces`(`surface_key`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_page_cache_sections_surface_key_position` ON `page_cache_sections` (`surface_key`, `position`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `page_cache_media` (`media_key` TEXT NOT NULL, `imdb_id` TEXT, `type` INTEGER NOT NULL, `poster` TEXT NOT NULL, `title` TEXT NOT NULL, `rating` REAL NOT NULL, `release_date` TEXT NOT NULL, `runtime` INTEGER NOT NULL, `quality` TEXT NOT NULL, `parent_imdb_id` TEXT, `payload_json` TEXT NOT NULL, `schema_version` INTEGER NOT NULL, PRIMARY KEY(`media_key`))")
        // Links a section to cached file rows. Its fid points at file_cache_files, so removing a
        // cached file also removes these links. Because role is part of the key, the same fid can
        // appear in one section under several roles.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `page_cache_section_files` (`surface_key` TEXT NOT NULL, `section_key` TEXT NOT NULL, `fid` TEXT NOT NULL, `role` TEXT NOT NULL, `group_index` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`surface_key`, `section_key`, `fid`, `role`), FOREIGN KEY(`surface_key`, `section_key`) REFERENCES `page_cache_sections`(`surface_key`, `section_key`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fid`) REFERENCES `file_cache_files`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_page_cache_section_files_surface_key_section_key` ON `page_cache_section_files` (`surface_key`, `section_key`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_page_cache_section_files_fid` ON `page_cache_section_files` (`fid`)")
        // Has the same shape as section files, but points at page_cache_media through media_key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `page_cache_section_media` (`surface_key` TEXT NOT NULL, `section_key` TEXT NOT NULL, `media_key` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`surface_key`, `section_key`, `media_key`), FOREIGN KEY(`surface_key`, `section_key`) REFERENCES `page_cache_sections`(`surface_key`, `section_key`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`media_key`) REFERENCES `page_cache_media`(`media_key`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_page_cache_section_media_surface_key_section_key` ON `page_cache_section_media` (`surface_key`, `section_key`)")
        // The indexes on the child side of each foreign key let SQLite find the dependent rows
        // when a parent is deleted or a delete cascades to it.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_page_cache_section_media_media_key` ON `page_cache_section_media` (`media_key`)")
    }
}
