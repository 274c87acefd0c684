/*
 * Builds the version 2 schema by creating the music library tables from a version 1 database. It
 * creates five entity tables (albums, lists, artists, offline files, images), then join tables
 * that link them, each join table followed by its indexes, and last a standalone per-folder file
 * table. Every statement uses IF NOT EXISTS, so tables or indexes already present are left as they
 * are instead of raising an error. Parent tables are created before the join tables whose foreign
 * keys name them.
 */
package com.soltetec.diskpanda.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

/**
 * Room runs this migration only when it opens a database stored at version 1 and the target
 * version is 2 or higher.
 */
internal class UserAppDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
  /**
   * The statements run in sequence on the one connection Room passes in. A failing statement
   * throws, and no later statement in this method runs.
   */
  override fun migrate(connection: SQLiteConnection) {
        // Album ids are supplied by the inserter; there is no AUTOINCREMENT, and NOT NULL rejects
        // a missing id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_album` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `cover` TEXT NOT NULL, `format` TEXT NOT NULL, `tags` TEXT NOT NULL, `style` TEXT NOT NULL, `release` TEXT NOT NULL, `desc` TEXT NOT NULL, `songCount` INTEGER NOT NULL, `artistName` TEXT NOT NULL, `top` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_list` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `desc` TEXT NOT NULL, `cover` TEXT NOT NULL, `username` TEXT NOT NULL, `avatar` TEXT NOT NULL, `musicCount` INTEGER NOT NULL, `customCover` INTEGER NOT NULL, `top` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_artist` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cover` TEXT NOT NULL, `albumCount` INTEGER NOT NULL, `discogsId` TEXT NOT NULL, `translations` TEXT NOT NULL, `top` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Offline files are keyed by fid. A fid can appear here at most once, while most
        // descriptive text columns are nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `offline_music_file` (`fid` INTEGER NOT NULL, `fileName` TEXT, `uid` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `ossFid` INTEGER NOT NULL, `thumb` TEXT, `thumbSmall` TEXT, `thumbBig` TEXT, `fileSize` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, `fileCreateTime` INTEGER NOT NULL, `hash` TEXT, `hashType` TEXT, `fidOrg` INTEGER NOT NULL, `fromUid` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `title` TEXT, `artist` TEXT, `artistId` INTEGER NOT NULL, `artistCover` TEXT, `album` TEXT, `genre` TEXT, `quality` TEXT, `runtime` INTEGER NOT NULL, `shareFid` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, `error` INTEGER NOT NULL, `path` TEXT, PRIMARY KEY(`fid`))")
        // Image ids come from AUTOINCREMENT, so SQLite never reuses the id of a deleted image. The
        // unique index on url that follows means inserting a second row with an existing url fails
        // with a constraint error.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_music_image_url` ON `music_image` (`url`)")
        // The composite primary key allows each album and artist pair only once. When foreign key
        // enforcement is on, deleting an album or an artist also deletes its rows here through ON
        // DELETE CASCADE.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `album_artist_cross_ref` (`albumId` INTEGER NOT NULL, `artistId` INTEGER NOT NULL, PRIMARY KEY(`albumId`, `artistId`), FOREIGN KEY(`albumId`) REFERENCES `music_album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`artistId`) REFERENCES `music_artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The primary key index leads with albumId, so this extra index mainly serves as the
        // separate index on albumId. The next index gives lookups by artistId their own index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_artist_cross_ref_albumId` ON `album_artist_cross_ref` (`albumId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_artist_cross_ref_artistId` ON `album_artist_cross_ref` (`artistId`)")
        // Here `id` holds an album id and `fid` holds an offline file id. Deleting either parent
        // row removes the link.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `album_music_file_cross_ref` (`id` INTEGER NOT NULL, `fid` INTEGER NOT NULL, PRIMARY KEY(`id`, `fid`), FOREIGN KEY(`id`) REFERENCES `music_album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fid`) REFERENCES `offline_music_file`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_music_file_cross_ref_id` ON `album_music_file_cross_ref` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_music_file_cross_ref_fid` ON `album_music_file_cross_ref` (`fid`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_artist_offline_file_cross_ref` (`id` INTEGER NOT NULL, `fid` INTEGER NOT NULL, PRIMARY KEY(`id`, `fid`), FOREIGN KEY(`id`) REFERENCES `music_artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fid`) REFERENCES `offline_music_file`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_offline_file_cross_ref_id` ON `music_artist_offline_file_cross_ref` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_offline_file_cross_ref_fid` ON `music_artist_offline_file_cross_ref` (`fid`)")
        // This index covers (id, fid), the same columns in the same order as the table's primary
        // key.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_offline_file_cross_ref_id_fid` ON `music_artist_offline_file_cross_ref` (`id`, `fid`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_list_offline_file_cross_ref` (`id` INTEGER NOT NULL, `fid` INTEGER NOT NULL, PRIMARY KEY(`id`, `fid`), FOREIGN KEY(`id`) REFERENCES `music_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fid`) REFERENCES `offline_music_file`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_list_offline_file_cross_ref_id` ON `music_list_offline_file_cross_ref` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_list_offline_file_cross_ref_fid` ON `music_list_offline_file_cross_ref` (`fid`)")
        // Album-to-image links keep image rows separate, so one image url row can be referenced by
        // several albums and lists.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `album_image_cross_ref` (`albumId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, PRIMARY KEY(`albumId`, `imageId`), FOREIGN KEY(`albumId`) REFERENCES `music_album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`imageId`) REFERENCES `music_image`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_image_cross_ref_albumId` ON `album_image_cross_ref` (`albumId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_image_cross_ref_imageId` ON `album_image_cross_ref` (`imageId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `list_image_cross_ref` (`listId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, PRIMARY KEY(`listId`, `imageId`), FOREIGN KEY(`listId`) REFERENCES `music_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`imageId`) REFERENCES `music_image`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_list_image_cross_ref_listId` ON `list_image_cross_ref` (`listId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_list_image_cross_ref_imageId` ON `list_image_cross_ref` (`imageId`)")
        // Since fid is the primary key, a file is favorited at most once, and favorite_time is
        // stored per file. Deleting the offline file removes its favorite row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_offline_music_file` (`fid` INTEGER NOT NULL, `favorite_time` INTEGER NOT NULL, PRIMARY KEY(`fid`), FOREIGN KEY(`fid`) REFERENCES `offline_music_file`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favorite_offline_music_file_fid` ON `favorite_offline_music_file` (`fid`)")
        // This table links the same two parents as album_artist_cross_ref, with the key columns in
        // artist-then-album order, and it has its own cascades and indexes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_artist_album_cross_ref` (`artistId` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, PRIMARY KEY(`artistId`, `albumId`), FOREIGN KEY(`artistId`) REFERENCES `music_artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`albumId`) REFERENCES `music_album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_album_cross_ref_artistId` ON `music_artist_album_cross_ref` (`artistId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_album_cross_ref_albumId` ON `music_artist_album_cross_ref` (`albumId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_album_cross_ref_artistId_albumId` ON `music_artist_album_cross_ref` (`artistId`, `albumId`)")
        // This table has its own AUTOINCREMENT id, and fid is neither unique nor a foreign key.
        // The same file can therefore appear in several rows, and nothing here removes these rows
        // when an offline file is deleted. charFolderAz is the only NOT NULL column among the
        // char*Az fields.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_file_sort_by_folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fid` INTEGER NOT NULL, `fileName` TEXT, `uid` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `ossFid` INTEGER NOT NULL, `thumb` TEXT, `thumbSmall` TEXT, `thumbBig` TEXT, `fileSize` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, `fileCreateTime` INTEGER NOT NULL, `hash` TEXT, `hashType` TEXT, `ext` TEXT, `fidOrg` INTEGER NOT NULL, `fromUid` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `title` TEXT, `artist` TEXT, `album` TEXT, `genre` TEXT, `quality` TEXT, `runtime` INTEGER NOT NULL, `charFolderAz` TEXT NOT NULL, `charTitleAz` TEXT, `charArtistAz` TEXT, `charAlbumAz` TEXT, `isSelected` INTEGER NOT NULL)")
  }
}
