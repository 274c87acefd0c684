/*
 * Upgrades the user database schema from version 1 to 2 by creating the music library tables, an
 * image table and the join tables that link them. The single migrate method runs one CREATE
 * statement per table or index on the connection it receives, and Room calls it when it opens a
 * version 1 database that must become version 2. Every statement uses IF NOT EXISTS, so a table or
 * index that already exists is left as it is, even if its columns differ, instead of raising an
 * error. Parent tables are created before the join tables whose foreign keys name them.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Handles only the step from version 1 to version 2, as passed to the Migration constructor;
 * databases at other versions need other migrations chained around this one.
 */
internal class FebBoxUserDatabase_AutoMigration_1_2_Impl : Migration {
  public constructor() : super(1, 2)

  /**
   * Runs the statements strictly in order on the given connection; if one throws, the statements
   * after it are not executed.
   */
  public override fun migrate(connection: SQLiteConnection) {
    // Albums are keyed by id, and every column, including all text fields, is NOT NULL, so each
    // insert must supply every value.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `music_album` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `cover` TEXT NOT NULL, `format` TEXT NOT NULL, `tags` TEXT NOT NULL, `style` TEXT NOT NULL, `release` TEXT NOT NULL, `desc` TEXT NOT NULL, `songCount` INTEGER NOT NULL, `artistName` TEXT NOT NULL, `top` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `music_list` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `desc` TEXT NOT NULL, `cover` TEXT NOT NULL, `username` TEXT NOT NULL, `avatar` TEXT NOT NULL, `musicCount` INTEGER NOT NULL, `customCover` INTEGER NOT NULL, `top` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `music_artist` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cover` TEXT NOT NULL, `albumCount` INTEGER NOT NULL, `discogsId` TEXT NOT NULL, `translations` TEXT NOT NULL, `top` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    // Offline music files are keyed by fid; most text metadata such as title, artist and path may
    // be null, while sizes, times, counters and download state must be set.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `offline_music_file` (`fid` INTEGER NOT NULL, `fileName` TEXT, `uid` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `ossFid` INTEGER NOT NULL, `thumb` TEXT, `thumbSmall` TEXT, `thumbBig` TEXT, `fileSize` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, `fileCreateTime` INTEGER NOT NULL, `hash` TEXT, `hashType` TEXT, `fidOrg` INTEGER NOT NULL, `fromUid` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `title` TEXT, `artist` TEXT, `artistId` INTEGER NOT NULL, `artistCover` TEXT, `album` TEXT, `genre` TEXT, `quality` TEXT, `runtime` INTEGER NOT NULL, `shareFid` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, `error` INTEGER NOT NULL, `path` TEXT, PRIMARY KEY(`fid`))")
    // Images get their id from AUTOINCREMENT, so the caller does not choose it.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `music_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL)")
    // The unique index stores each url once: a second insert with the same url conflicts and is
    // resolved by whatever conflict strategy the insert uses.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_music_image_url` ON `music_image` (`url`)")
    // Many-to-many link between albums and artists; the composite key stops the same pair being
    // stored twice, and with foreign key enforcement on, deleting an album or an artist also
    // deletes its link rows.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `album_artist_cross_ref` (`albumId` INTEGER NOT NULL, `artistId` INTEGER NOT NULL, PRIMARY KEY(`albumId`, `artistId`), FOREIGN KEY(`albumId`) REFERENCES `music_album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`artistId`) REFERENCES `music_artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // One index per side lets lookups by album or by artist avoid scanning the whole join table.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_artist_cross_ref_albumId` ON `album_artist_cross_ref` (`albumId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_artist_cross_ref_artistId` ON `album_artist_cross_ref` (`artistId`)")
    // Links albums to offline files; the album column here is named id, not albumId, and deleting
    // either the album or the file removes the link under cascade.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `album_music_file_cross_ref` (`id` INTEGER NOT NULL, `fid` INTEGER NOT NULL, PRIMARY KEY(`id`, `fid`), FOREIGN KEY(`id`) REFERENCES `music_album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fid`) REFERENCES `offline_music_file`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_music_file_cross_ref_id` ON `album_music_file_cross_ref` (`id`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_music_file_cross_ref_fid` ON `album_music_file_cross_ref` (`fid`)")
    // Links artists to offline files with the same id and fid layout as the album table above,
    // cascading on deletion of either side.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `music_artist_offline_file_cross_ref` (`id` INTEGER NOT NULL, `fid` INTEGER NOT NULL, PRIMARY KEY(`id`, `fid`), FOREIGN KEY(`id`) REFERENCES `music_artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fid`) REFERENCES `offline_music_file`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_offline_file_cross_ref_id` ON `music_artist_offline_file_cross_ref` (`id`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_offline_file_cross_ref_fid` ON `music_artist_offline_file_cross_ref` (`fid`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_offline_file_cross_ref_id_fid` ON `music_artist_offline_file_cross_ref` (`id`, `fid`)")
    // Links music lists to offline files; a file can belong to many lists and a list to many
    // files, but each pair only once.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `music_list_offline_file_cross_ref` (`id` INTEGER NOT NULL, `fid` INTEGER NOT NULL, PRIMARY KEY(`id`, `fid`), FOREIGN KEY(`id`) REFERENCES `music_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fid`) REFERENCES `offline_music_file`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_list_offline_file_cross_ref_id` ON `music_list_offline_file_cross_ref` (`id`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_list_offline_file_cross_ref_fid` ON `music_list_offline_file_cross_ref` (`fid`)")
    // Album-to-image links; because images are shared by url, one image row can be linked from
    // several albums.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `album_image_cross_ref` (`albumId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, PRIMARY KEY(`albumId`, `imageId`), FOREIGN KEY(`albumId`) REFERENCES `music_album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`imageId`) REFERENCES `music_image`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_image_cross_ref_albumId` ON `album_image_cross_ref` (`albumId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_image_cross_ref_imageId` ON `album_image_cross_ref` (`imageId`)")
    // List-to-image links, built the same way as the album links, so deleting a list or an image
    // drops its link rows.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `list_image_cross_ref` (`listId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, PRIMARY KEY(`listId`, `imageId`), FOREIGN KEY(`listId`) REFERENCES `music_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`imageId`) REFERENCES `music_image`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_list_image_cross_ref_listId` ON `list_image_cross_ref` (`listId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_list_image_cross_ref_imageId` ON `list_image_cross_ref` (`imageId`)")
    // Holds at most one favorite row per file, with the time it was favored; deleting the file
    // from offline_music_file removes this row under cascade.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_offline_music_file` (`fid` INTEGER NOT NULL, `favorite_time` INTEGER NOT NULL, PRIMARY KEY(`fid`), FOREIGN KEY(`fid`) REFERENCES `offline_music_file`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favorite_offline_music_file_fid` ON `favorite_offline_music_file` (`fid`)")
    // Links artists to albums with artistId as the first key column, which is the reverse of
    // album_artist_cross_ref; the two tables are separate and are not kept in sync by the schema.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `music_artist_album_cross_ref` (`artistId` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, PRIMARY KEY(`artistId`, `albumId`), FOREIGN KEY(`artistId`) REFERENCES `music_artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`albumId`) REFERENCES `music_album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_album_cross_ref_artistId` ON `music_artist_album_cross_ref` (`artistId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_album_cross_ref_albumId` ON `music_artist_album_cross_ref` (`albumId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_album_cross_ref_artistId_albumId` ON `music_artist_album_cross_ref` (`artistId`, `albumId`)")
    // Unlike offline_music_file, rows get their own AUTOINCREMENT id and fid is neither a key nor
    // a foreign key, so one fid may appear in several rows and no deletion elsewhere cascades
    // here; charFolderAz is the only char column that must not be null.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `music_file_sort_by_folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fid` INTEGER NOT NULL, `fileName` TEXT, `uid` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `ossFid` INTEGER NOT NULL, `thumb` TEXT, `thumbSmall` TEXT, `thumbBig` TEXT, `fileSize` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, `fileCreateTime` INTEGER NOT NULL, `hash` TEXT, `hashType` TEXT, `ext` TEXT, `fidOrg` INTEGER NOT NULL, `fromUid` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `title` TEXT, `artist` TEXT, `album` TEXT, `genre` TEXT, `quality` TEXT, `runtime` INTEGER NOT NULL, `charFolderAz` TEXT NOT NULL, `charTitleAz` TEXT, `charArtistAz` TEXT, `charAlbumAz` TEXT, `isSelected` INTEGER NOT NULL)")
  }
}
