/*
 * Sets up Room's schema and wiring for the user database at version 11. One open delegate creates
 * the 41 tables with their indexes and foreign keys, drops them, turns on foreign-key enforcement
 * on each opened connection, and checks that each table has its expected column names. The same
 * table names appear again in dropAllTables, the invalidation tracker, clearAllTables and
 * EXPECTED_COLUMNS, so a table added or renamed has to change in all five places. Each of the 26
 * DAOs sits in a lazy field numbered 0 to 25 and is read by its getter; the companion's
 * createLazySlot functions build the DAO types in that same numbering. Auto migrations are listed
 * for every step from 1 up to 7 and from 9 up to 11.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.soltetec.diskpanda.core.database.dao.BookChapterDao
import com.soltetec.diskpanda.core.database.dao.BookChapterDao_FebBoxUserDatabase_Impl
import com.soltetec.diskpanda.core.database.dao.BookDao
import com.soltetec.diskpanda.core.database.dao.BookDao_FebBoxUserDatabase_Impl
import com.soltetec.diskpanda.core.database.dao.DownloadFileDao
import com.soltetec.diskpanda.core.database.dao.DownloadFileDao_FebBoxDeviceDatabase_Impl
import com.soltetec.diskpanda.core.database.dao.HlsDownloadDao
import com.soltetec.diskpanda.core.database.dao.HlsDownloadDao_Impl
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao_FebBoxUserDatabase_Impl
import com.soltetec.diskpanda.core.database.dao.MusicAlbumPlayRecordDao
import com.soltetec.diskpanda.core.database.dao.MusicAlbumPlayRecordDao_FebBoxUserDatabase_Impl
import com.soltetec.diskpanda.core.database.dao.MusicFileDao
import com.soltetec.diskpanda.core.database.dao.MusicFileDao_Impl
import com.soltetec.diskpanda.core.database.dao.MusicListPlayRecordDao
import com.soltetec.diskpanda.core.database.dao.MusicListPlayRecordDao_FebBoxUserDatabase_Impl
import com.soltetec.diskpanda.core.database.dao.UserInfoJsonDao
import com.soltetec.diskpanda.core.database.dao.UserInfoJsonDao_FebBoxUserDatabase_Impl
import com.soltetec.diskpanda.core.database.dao.VideoPlayProgressDao
import com.soltetec.diskpanda.core.database.dao.VideoPlayProgressDao_FebBoxUserDatabase_Impl
import com.soltetec.diskpanda.core.database.dao.file.FilePreviewModeDao
import com.soltetec.diskpanda.core.database.dao.file.FilePreviewModeDao_FebBoxUserDatabase_Impl
import com.soltetec.diskpanda.core.database.dao.file.FileSortModeDao
import com.soltetec.diskpanda.core.database.dao.file.FileSortModeDao_FebBoxUserDatabase_Impl
import com.soltetec.diskpanda.core.database.dao.filecache.FileCacheDao
import com.soltetec.diskpanda.core.database.dao.filecache.FileCacheDao_Impl
import com.soltetec.diskpanda.core.database.dao.music.FavoriteOfflineMusicDao
import com.soltetec.diskpanda.core.database.dao.music.FavoriteOfflineMusicDao_Impl
import com.soltetec.diskpanda.core.database.dao.music.MusicAlbumDao
import com.soltetec.diskpanda.core.database.dao.music.MusicAlbumDao_Impl
import com.soltetec.diskpanda.core.database.dao.music.MusicArtistDao
import com.soltetec.diskpanda.core.database.dao.music.MusicArtistDao_Impl
import com.soltetec.diskpanda.core.database.dao.music.MusicFileSortByFolderDao
import com.soltetec.diskpanda.core.database.dao.music.MusicFileSortByFolderDao_Impl
import com.soltetec.diskpanda.core.database.dao.music.MusicImageDao
import com.soltetec.diskpanda.core.database.dao.music.MusicImageDao_Impl
import com.soltetec.diskpanda.core.database.dao.music.MusicListDao
import com.soltetec.diskpanda.core.database.dao.music.MusicListDao_Impl
import com.soltetec.diskpanda.core.database.dao.music.OfflineMusicFileDao
import com.soltetec.diskpanda.core.database.dao.music.OfflineMusicFileDao_Impl
import com.soltetec.diskpanda.core.database.dao.navigation.NavigationItemDao
import com.soltetec.diskpanda.core.database.dao.navigation.NavigationItemDao_FebBoxUserDatabase_Impl
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCacheDao
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCacheDao_Impl
import com.soltetec.diskpanda.core.database.dao.surfacecache.SurfaceCacheDao
import com.soltetec.diskpanda.core.database.dao.surfacecache.SurfaceCacheDao_Impl
import com.soltetec.diskpanda.db.dao.OfflineFileDao
import com.soltetec.diskpanda.db.dao.OfflineFileDao_UserAppDatabase_Impl
import com.soltetec.diskpanda.db.dao.SeasonSelectDao
import com.soltetec.diskpanda.db.dao.SeasonSelectDao_UserAppDatabase_Impl
import com.soltetec.diskpanda.db.dao.UploadFileDao
import com.soltetec.diskpanda.db.dao.UploadFileDao_UserAppDatabase_Impl
import kotlin.reflect.KClass

/**
 * Room implementation of FebBoxUserDatabase, written by hand in the form Room's compiler
 * generates, since its annotation processor does not run over this build. Each DAO is created
 * on first use through FebBoxUserDatabaseInvoker.
 *
 * Where a DAO has a twin for the other database over the same tables and SQL, and only one of the
 * two compiles, the one that compiles serves both (MediaInfoDao here, DownloadFileDao in the user
 * database).
 */
@Suppress(names = ["UNCHECKED_CAST", "RedundantVisibilityModifier"])
public class FebBoxUserDatabase_Impl : FebBoxUserDatabase() {
  /**
   * Every DAO field has this shape. With its default synchronized mode, lazy builds the DAO at
   * most once per database instance, on the first read of value, even if two threads ask at the
   * same moment. Generic erasure makes the cast unchecked, and the class-level suppression covers
   * that. Here the invoker is only checked to be a zero-argument function; the DAO type is checked
   * when the getter returns the value. Index 0 lines up with createLazySlot0 in the companion,
   * which returns the same DAO type.
   */
  private val _userInfoJsonDao: Lazy<UserInfoJsonDao> = lazy(FebBoxUserDatabaseInvoker(this, 0) as () -> UserInfoJsonDao)

  private val _mediaInfoDao: Lazy<MediaInfoDao> = lazy(FebBoxUserDatabaseInvoker(this, 1) as () -> MediaInfoDao)

  /**
   * Index 2 lines up with createLazySlot2, which builds the SeasonSelectDao implementation class
   * named for UserAppDatabase and hands it this database.
   */
  private val _seasonSelectDao: Lazy<SeasonSelectDao> = lazy(FebBoxUserDatabaseInvoker(this, 2) as () -> SeasonSelectDao)

  private val _bookDao: Lazy<BookDao> = lazy(FebBoxUserDatabaseInvoker(this, 3) as () -> BookDao)

  private val _bookChapterDao: Lazy<BookChapterDao> = lazy(FebBoxUserDatabaseInvoker(this, 4) as () -> BookChapterDao)

  private val _musicFileDao: Lazy<MusicFileDao> = lazy(FebBoxUserDatabaseInvoker(this, 5) as () -> MusicFileDao)

  private val _musicListPlayRecordDao: Lazy<MusicListPlayRecordDao> = lazy(FebBoxUserDatabaseInvoker(this, 6) as () -> MusicListPlayRecordDao)

  private val _musicAlbumPlayRecordDao: Lazy<MusicAlbumPlayRecordDao> = lazy(FebBoxUserDatabaseInvoker(this, 7) as () -> MusicAlbumPlayRecordDao)

  private val _fileSortModeDao: Lazy<FileSortModeDao> = lazy(FebBoxUserDatabaseInvoker(this, 8) as () -> FileSortModeDao)

  private val _filePreviewModeDao: Lazy<FilePreviewModeDao> = lazy(FebBoxUserDatabaseInvoker(this, 9) as () -> FilePreviewModeDao)

  private val _musicFileSortByFolderDao: Lazy<MusicFileSortByFolderDao> = lazy(FebBoxUserDatabaseInvoker(this, 10) as () -> MusicFileSortByFolderDao)

  private val _musicListDao: Lazy<MusicListDao> = lazy(FebBoxUserDatabaseInvoker(this, 11) as () -> MusicListDao)

  private val _favoriteMusicDao: Lazy<FavoriteOfflineMusicDao> = lazy(FebBoxUserDatabaseInvoker(this, 12) as () -> FavoriteOfflineMusicDao)

  /**
   * Index 13 is another DAO whose slot function builds the UserAppDatabase-named implementation
   * class around this database.
   */
  private val _uploadFileDao: Lazy<UploadFileDao> = lazy(FebBoxUserDatabaseInvoker(this, 13) as () -> UploadFileDao)

  /**
   * Index 14 lines up with createLazySlot14, which builds the DownloadFileDao class named for
   * FebBoxDeviceDatabase rather than one named for this database.
   */
  private val _downloadFileDao: Lazy<DownloadFileDao> = lazy(FebBoxUserDatabaseInvoker(this, 14) as () -> DownloadFileDao)

  private val _videoPlayProgressDao: Lazy<VideoPlayProgressDao> = lazy(FebBoxUserDatabaseInvoker(this, 15) as () -> VideoPlayProgressDao)

  /**
   * Index 16 is the third field, after 2 and 13, whose slot builds a UserAppDatabase-named class.
   */
  private val _offlineFileDao: Lazy<OfflineFileDao> = lazy(FebBoxUserDatabaseInvoker(this, 16) as () -> OfflineFileDao)

  private val _offlineMusicFileDao: Lazy<OfflineMusicFileDao> = lazy(FebBoxUserDatabaseInvoker(this, 17) as () -> OfflineMusicFileDao)

  private val _musicImageDao: Lazy<MusicImageDao> = lazy(FebBoxUserDatabaseInvoker(this, 18) as () -> MusicImageDao)

  private val _musicArtistDao: Lazy<MusicArtistDao> = lazy(FebBoxUserDatabaseInvoker(this, 19) as () -> MusicArtistDao)

  private val _musicAlbumDao: Lazy<MusicAlbumDao> = lazy(FebBoxUserDatabaseInvoker(this, 20) as () -> MusicAlbumDao)

  private val _hlsDownloadDao: Lazy<HlsDownloadDao> = lazy(FebBoxUserDatabaseInvoker(this, 21) as () -> HlsDownloadDao)

  private val _navigationItemDao: Lazy<NavigationItemDao> = lazy(FebBoxUserDatabaseInvoker(this, 22) as () -> NavigationItemDao)

  private val _fileCacheDao: Lazy<FileCacheDao> = lazy(FebBoxUserDatabaseInvoker(this, 23) as () -> FileCacheDao)

  private val _photoCacheDao: Lazy<PhotoCacheDao> = lazy(FebBoxUserDatabaseInvoker(this, 24) as () -> PhotoCacheDao)

  /**
   * Index 25 is the highest. A new DAO needs the next index here, a matching createLazySlot
   * function, a getter and an entry in the type-converter map.
   */
  private val _surfaceCacheDao: Lazy<SurfaceCacheDao> = lazy(FebBoxUserDatabaseInvoker(this, 25) as () -> SurfaceCacheDao)

  /**
   * Room calls this to get the object that creates, drops, opens, migrates and validates the file.
   * Each of that object's methods works on the connection Room passes in.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Room compares 11 with the file's stored version to decide which migrations to run. The two
    // hash arguments, identity and legacy, are the same string. Room writes the identity hash into
    // its own master table when it creates a file and compares it on later opens, so a file stored
    // with another hash at the same version 11 is refused. A schema change therefore comes with a
    // new hash and a higher version.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(11, "59da658e2c83f1272fe5a33c84448a1d", "59da658e2c83f1272fe5a33c84448a1d") {
      // Runs when Room builds the schema from nothing, on a new file or after dropAllTables, so it
      // must produce the version 11 layout directly. Existing files reach that layout through
      // migrations instead. Every statement uses IF NOT EXISTS, so a table or index already
      // present is left as it is. Tables with foreign keys, such as album_artist_cross_ref, come
      // before the music_album and music_artist tables they reference. SQLite accepts this because
      // a referenced table only has to exist once rows are written.
      public override fun createAllTables(connection: SQLiteConnection) {
        // _id is a nullable INTEGER PRIMARY KEY with AUTOINCREMENT. Inserting null takes a new
        // rowid, and ids are never reused: with rows 1 to 5 and row 5 deleted, the next insert
        // gets 6, not 5. Columns with a DEFAULT, such as UPDATE_TIME, RUNTIME, hls, speed, percent
        // and ERROR_MSG, are filled in when an insert leaves them out. A non-null default is also
        // what SQLite requires for an ADD COLUMN of a NOT NULL column on a table that already has
        // rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DOWNLOAD_FILE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `TASK_ID` INTEGER NOT NULL, `FILE_NAME` TEXT, `SIZE` INTEGER NOT NULL, `DOWNLOAD_SIZE` INTEGER NOT NULL, `URL` TEXT, `LOCAL_PATH` TEXT, `STATUS` INTEGER NOT NULL, `UPDATE_TIME` INTEGER NOT NULL DEFAULT 0, `USER_ID` TEXT, `QUALITY` TEXT, `THUMB` TEXT, `MUSIC_LIST` TEXT, `SHARE_FID` TEXT, `IMDB_ID` TEXT, `RUNTIME` INTEGER NOT NULL DEFAULT 0, `PARENT_IMDB_ID` TEXT, `VIP_LINK` INTEGER NOT NULL, `PARENT_ID` TEXT, `FID` TEXT, `FROM_UID` TEXT, `OSS_FID` TEXT, `hls` INTEGER NOT NULL DEFAULT 0, `speed` TEXT DEFAULT '', `percent` REAL NOT NULL DEFAULT 0, `ERROR_MSG` TEXT DEFAULT NULL)")
        // FID is neither unique nor indexed, so the schema allows several preview-mode rows for
        // one FID. FILE_SORT_MODE on the next line has the same shape.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FILE_PREVIEW_MODE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `FID` TEXT, `MODE` TEXT, `MANUAL` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FILE_SORT_MODE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `FID` TEXT, `SORT` TEXT)")
        // Keyed by musicAlbumId, so the table holds at most one record per album;
        // MUSIC_LIST_PLAY_RECORD does the same per musicListId. Every column is NOT NULL, so an
        // insert has to supply an empty string, not null, for a missing thumb or fid.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MUSIC_ALBUM_PLAY_RECORD` (`musicAlbumId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `thumb` TEXT NOT NULL, `fid` TEXT NOT NULL, `fidOrg` TEXT NOT NULL, `fileJson` TEXT NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`musicAlbumId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MUSIC_LIST_PLAY_RECORD` (`musicListId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `thumb` TEXT NOT NULL, `fid` TEXT NOT NULL, `fidOrg` TEXT NOT NULL, `fileJson` TEXT NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`musicListId`))")
        // SIZE is a nullable INTEGER here, unlike the NOT NULL SIZE columns of DOWNLOAD_FILE and
        // UPLOAD_FILE, so a row may have no size.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OFFLINE_FILE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PATH` TEXT, `FILE_NAME` TEXT, `FID` TEXT, `SIZE` INTEGER, `QUALITY` TEXT, `USER_ID` TEXT, `FOLDER` TEXT)")
        // Follows the same AUTOINCREMENT id rule as DOWNLOAD_FILE. FILE_CREATE_TIME and
        // FILE_MODIFIED_TIME default to 0, so a row inserted without them reads back 0 for both.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UPLOAD_FILE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `FILE_NAME` TEXT, `SIZE` INTEGER NOT NULL, `CHUNK_SIZE` INTEGER NOT NULL, `CHUNK_COUNT` INTEGER NOT NULL, `UPLOAD_SIZE` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL, `ADD_TIME` INTEGER NOT NULL, `HASH` TEXT, `SERVER_ID` TEXT, `SERVER_PATH` TEXT, `API_CHUNK` TEXT, `API_QUERY` TEXT, `CACHE_PATH` TEXT, `USER_ID` TEXT, `FID` TEXT, `FROM_UID` TEXT, `THUMB` TEXT, `PATH` TEXT, `NOT_UPLOAD` TEXT, `SHARE_FILE_ID` TEXT, `COVER` INTEGER NOT NULL, `PARENT_PATH` TEXT, `PARENT_LOCAL_PATH` TEXT, `URI_PATH` TEXT, `PARENT_ID` TEXT, `LOCAL_PATH` TEXT, `FILE_CREATE_TIME` INTEGER NOT NULL DEFAULT 0, `FILE_MODIFIED_TIME` INTEGER NOT NULL DEFAULT 0)")
        // Neither UID nor MAIN_ACCOUNT is unique or indexed, so the schema does not stop two rows
        // from sharing a UID or from both having MAIN_ACCOUNT set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `USER_INFO_JSON` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `INFO_JSON` TEXT, `MAIN_ACCOUNT` INTEGER NOT NULL, `UID` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VIDEO_PLAY_PROGRESS` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `FID` TEXT, `PROGRESS` INTEGER NOT NULL, `DURATION` INTEGER NOT NULL, `UID` TEXT, `LAST_TIME` INTEGER NOT NULL)")
        // A join row between music_album and music_artist, keyed on the pair so each album and
        // artist are linked at most once. Both foreign keys cascade on delete: deleting album 7
        // removes every row here with albumId 7, as long as foreign_keys is on for that
        // connection, which onOpen sets. The `order` column defaults to 0. Its name is an SQL
        // keyword, so it must stay in backticks in any query.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `album_artist_cross_ref` (`albumId` INTEGER NOT NULL, `artistId` INTEGER NOT NULL, `order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`albumId`, `artistId`), FOREIGN KEY(`albumId`) REFERENCES `music_album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`artistId`) REFERENCES `music_artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `album_image_cross_ref` (`albumId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`albumId`, `imageId`), FOREIGN KEY(`albumId`) REFERENCES `music_album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`imageId`) REFERENCES `music_image`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Here the album column is called id and the file column fid. fid references
        // offline_music_file, not music_file, so only offline files can be linked to an album. The
        // music_artist and music_list offline-file cross-reference tables use the same id and fid
        // naming, with fid pointing at offline_music_file.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `album_music_file_cross_ref` (`id` INTEGER NOT NULL, `fid` INTEGER NOT NULL, `order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `fid`), FOREIGN KEY(`id`) REFERENCES `music_album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fid`) REFERENCES `offline_music_file`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed by book_url; cover_url is the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `book` (`book_url` TEXT NOT NULL, `file_name` TEXT NOT NULL, `cover_url` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`book_url`))")
        // The primary key is (url, bookUrl), so one url may appear in several books. The unique
        // index on (bookUrl, index) created below adds a second rule: no two chapters of one book
        // share an index. For book B, inserting chapters at index 0, 1 and 1 makes the third
        // insert hit that index even if its url is new. bookUrl has no foreign key to book, so the
        // schema does not remove chapters when their book row is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `isVolume` INTEGER NOT NULL, `baseUrl` TEXT NOT NULL, `bookUrl` TEXT NOT NULL, `index` INTEGER NOT NULL, `isVip` INTEGER NOT NULL, `isPay` INTEGER NOT NULL, `resourceUrl` TEXT, `tag` TEXT, `start` INTEGER, `end` INTEGER, `startFragmentId` TEXT, `endFragmentId` TEXT, `variable` TEXT, PRIMARY KEY(`url`, `bookUrl`))")
        // Holds at most one row per offline file, keyed and cascaded on fid, so deleting an
        // offline_music_file row also removes its favorite mark.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorite_offline_music_file` (`fid` INTEGER NOT NULL, `favorite_time` INTEGER NOT NULL, PRIMARY KEY(`fid`), FOREIGN KEY(`fid`) REFERENCES `offline_music_file`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed by the text fid. Every column is NOT NULL. The last four, hash, url, thumb_small
        // and file_create_time, have defaults, so an insert that leaves them out stores an empty
        // string or 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `file_cache_files` (`fid` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `file_name` TEXT NOT NULL, `is_dir` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `thumb_big` TEXT NOT NULL, `oss_fid` TEXT NOT NULL, `path` TEXT NOT NULL, `uid` TEXT NOT NULL, `from_uid` TEXT NOT NULL, `fid_org` TEXT NOT NULL, `is_shared` INTEGER NOT NULL, `read_only` INTEGER NOT NULL, `file_size` INTEGER NOT NULL, `add_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `is_music_list` INTEGER NOT NULL, `is_collect` INTEGER NOT NULL, `runtime` INTEGER NOT NULL, `quality` TEXT NOT NULL, `remark` TEXT NOT NULL, `bind_imdb_id` TEXT NOT NULL, `show_custom_thumb` INTEGER NOT NULL, `rule_allow_download` INTEGER NOT NULL, `rule_allow_copy` INTEGER NOT NULL, `rule_allow_comment` INTEGER NOT NULL, `progress_seconds` INTEGER NOT NULL, `progress_runtime` INTEGER NOT NULL, `progress_last_time` INTEGER NOT NULL, `progress_over` INTEGER NOT NULL, `hash` TEXT NOT NULL DEFAULT '', `url` TEXT NOT NULL DEFAULT '', `thumb_small` TEXT NOT NULL DEFAULT '', `file_create_time` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`fid`))")
        // Holds one row per query_key, and next_page is its only nullable column. last_access_at
        // is indexed below, so rows can be ordered or filtered by last access without scanning the
        // table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `file_cache_queries` (`query_key` TEXT NOT NULL, `kind` TEXT NOT NULL, `scope_id` TEXT NOT NULL, `order` TEXT NOT NULL, `share_fid` TEXT NOT NULL, `from_uid` TEXT NOT NULL, `dir_only` INTEGER NOT NULL, `next_page` INTEGER, `end_reached` INTEGER NOT NULL, `last_refresh_at` INTEGER NOT NULL, `last_access_at` INTEGER NOT NULL, `invalidated` INTEGER NOT NULL, PRIMARY KEY(`query_key`))")
        // Links a query to the files it listed. The key (query_key, fid) lets a file appear once
        // per query, and the unique (query_key, position) index below allows one file per slot.
        // Deleting a query row or a file_cache_files row cascades here: removing query Q deletes
        // all of Q's items but leaves the files themselves.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `file_cache_query_items` (`query_key` TEXT NOT NULL, `fid` TEXT NOT NULL, `page` INTEGER NOT NULL, `position` INTEGER NOT NULL, `time_bucket` TEXT DEFAULT NULL, PRIMARY KEY(`query_key`, `fid`), FOREIGN KEY(`query_key`) REFERENCES `file_cache_queries`(`query_key`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fid`) REFERENCES `file_cache_files`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Every column is NOT NULL. The video, audio and audioEac streams each get a URL, a local
        // path, a size, a speed and a percent column. downloadId has neither an index nor a
        // foreign key, so the schema does not tie a row to DOWNLOAD_FILE.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `hls_download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `m3u8Url` TEXT NOT NULL, `m3u8LocalPath` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `videoUrl` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `audioEacUrl` TEXT NOT NULL, `playbackM3u8LocalPath` TEXT NOT NULL, `videoLocalPath` TEXT NOT NULL, `audioLocalPath` TEXT NOT NULL, `audioEacLocalPath` TEXT NOT NULL, `videoSize` INTEGER NOT NULL, `audioSize` INTEGER NOT NULL, `audioEacSize` INTEGER NOT NULL, `videoSpeed` REAL NOT NULL, `audioSpeed` REAL NOT NULL, `audioEacSpeed` REAL NOT NULL, `videoPercent` REAL NOT NULL, `audioPercent` REAL NOT NULL, `audioEacPercent` REAL NOT NULL)")
        // Same pattern as album_image_cross_ref, linking music_list to music_image. Deleting the
        // row on either side removes the link.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `list_image_cross_ref` (`listId` INTEGER NOT NULL, `imageId` INTEGER NOT NULL, `order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`listId`, `imageId`), FOREIGN KEY(`listId`) REFERENCES `music_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`imageId`) REFERENCES `music_image`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Keyed by imdbId alone. Season and episode are not part of the key, so two rows that
        // differ only in season or episode cannot share an imdbId. parentImdbId is plain text with
        // no foreign key or index.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `media_info` (`imdbId` TEXT NOT NULL, `type` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `title` TEXT NOT NULL, `parentImdbId` TEXT NOT NULL, `desc` TEXT NOT NULL, `poster` TEXT NOT NULL, `year` TEXT NOT NULL, `cats` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `contentRating` TEXT NOT NULL, `rating` REAL NOT NULL, `updateTime` INTEGER NOT NULL, `runtime` INTEGER NOT NULL, PRIMARY KEY(`imdbId`))")
        // Parent of four cross-reference tables: album_artist, album_image, album_music_file and
        // music_artist_album. Deleting an album row cascades into all four.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_album` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `cover` TEXT NOT NULL, `format` TEXT NOT NULL, `tags` TEXT NOT NULL, `style` TEXT NOT NULL, `release` TEXT NOT NULL, `desc` TEXT NOT NULL, `songCount` INTEGER NOT NULL, `artistName` TEXT NOT NULL, `top` INTEGER NOT NULL, `customCover` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))")
        // Parent of album_artist_cross_ref, music_artist_album_cross_ref and
        // music_artist_offline_file_cross_ref, and all three cascade when an artist row is
        // deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_artist` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cover` TEXT NOT NULL, `albumCount` INTEGER NOT NULL, `discogsId` TEXT NOT NULL, `translations` TEXT NOT NULL, `top` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Holds the same artist-album pairing as album_artist_cross_ref, with the key columns in
        // the other order. The two tables are separate, so a link written to one does not appear
        // in the other.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_artist_album_cross_ref` (`artistId` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`artistId`, `albumId`), FOREIGN KEY(`artistId`) REFERENCES `music_artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`albumId`) REFERENCES `music_album`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_artist_offline_file_cross_ref` (`id` INTEGER NOT NULL, `fid` INTEGER NOT NULL, `order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `fid`), FOREIGN KEY(`id`) REFERENCES `music_artist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fid`) REFERENCES `offline_music_file`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // No foreign key points at this table or out of it. fid is an ordinary column here, not a
        // key, so the same fid can appear in several rows. In offline_music_file, by contrast, fid
        // is the primary key that the cross-reference tables reference.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSelected` INTEGER NOT NULL, `charTitleAz` TEXT NOT NULL, `charArtistAz` TEXT NOT NULL, `charAlbumAz` TEXT NOT NULL, `fid` INTEGER NOT NULL, `fileName` TEXT, `uid` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `ossFid` INTEGER NOT NULL, `thumb` TEXT, `thumbSmall` TEXT, `thumbBig` TEXT, `fileSize` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, `fileCreateTime` INTEGER NOT NULL, `hash` TEXT, `hashType` TEXT, `ext` TEXT, `fidOrg` INTEGER NOT NULL, `fromUid` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `title` TEXT, `artist` TEXT, `album` TEXT, `genre` TEXT, `quality` TEXT, `runtime` INTEGER NOT NULL, `charDirAz` TEXT DEFAULT '')")
        // Repeats music_file's columns and adds charFolderAz and parentDir. Here charTitleAz,
        // charArtistAz and charAlbumAz may be null while charDirAz is NOT NULL with a default of
        // ''; music_file has it the other way round.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_file_sort_by_folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fid` INTEGER NOT NULL, `fileName` TEXT, `uid` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `ossFid` INTEGER NOT NULL, `thumb` TEXT, `thumbSmall` TEXT, `thumbBig` TEXT, `fileSize` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, `fileCreateTime` INTEGER NOT NULL, `hash` TEXT, `hashType` TEXT, `ext` TEXT, `fidOrg` INTEGER NOT NULL, `fromUid` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `title` TEXT, `artist` TEXT, `album` TEXT, `genre` TEXT, `quality` TEXT, `runtime` INTEGER NOT NULL, `charFolderAz` TEXT NOT NULL, `charTitleAz` TEXT, `charArtistAz` TEXT, `charAlbumAz` TEXT, `isSelected` INTEGER NOT NULL, `parentDir` TEXT DEFAULT NULL, `charDirAz` TEXT NOT NULL DEFAULT '')")
        // The unique index index_music_image_url below keeps each url to one row.
        // album_image_cross_ref and list_image_cross_ref reference the id, and deleting an image
        // cascades into both.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL)")
        // Parent of list_image_cross_ref and music_list_offline_file_cross_ref. Deleting a list
        // row removes its image and offline-file links.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_list` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `desc` TEXT NOT NULL, `cover` TEXT NOT NULL, `username` TEXT NOT NULL, `avatar` TEXT NOT NULL, `musicCount` INTEGER NOT NULL, `customCover` INTEGER NOT NULL, `top` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `music_list_offline_file_cross_ref` (`id` INTEGER NOT NULL, `fid` INTEGER NOT NULL, `order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `fid`), FOREIGN KEY(`id`) REFERENCES `music_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fid`) REFERENCES `offline_music_file`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `navigation_item` (`type` TEXT NOT NULL, `sort` INTEGER NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`type`))")
        // fid is the primary key, and four tables reference it with ON DELETE CASCADE:
        // favorite_offline_music_file, album_music_file_cross_ref,
        // music_artist_offline_file_cross_ref and music_list_offline_file_cross_ref. Deleting one
        // offline file therefore removes its favorite mark and every album, artist and list link.
        // playing defaults to 0.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `offline_music_file` (`fid` INTEGER NOT NULL, `fileName` TEXT, `uid` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `ossFid` INTEGER NOT NULL, `thumb` TEXT, `thumbSmall` TEXT, `thumbBig` TEXT, `fileSize` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, `fileCreateTime` INTEGER NOT NULL, `hash` TEXT, `hashType` TEXT, `fidOrg` INTEGER NOT NULL, `fromUid` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `title` TEXT, `artist` TEXT, `artistId` INTEGER NOT NULL, `artistCover` TEXT, `album` TEXT, `genre` TEXT, `quality` TEXT, `runtime` INTEGER NOT NULL, `shareFid` INTEGER NOT NULL, `downloadStatus` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, `error` INTEGER NOT NULL, `path` TEXT, `playing` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`fid`))")
        // Keyed by media_key, not by imdb_id, which may be null. Like page_cache_sections, each
        // row keeps a schema_version next to its payload_json.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `page_cache_media` (`media_key` TEXT NOT NULL, `imdb_id` TEXT, `type` INTEGER NOT NULL, `poster` TEXT NOT NULL, `title` TEXT NOT NULL, `rating` REAL NOT NULL, `release_date` TEXT NOT NULL, `runtime` INTEGER NOT NULL, `quality` TEXT NOT NULL, `parent_imdb_id` TEXT, `payload_json` TEXT NOT NULL, `schema_version` INTEGER NOT NULL, PRIMARY KEY(`media_key`))")
        // The composite foreign key (surface_key, section_key) must match a row of
        // page_cache_sections, whose primary key is exactly that pair. role is part of this
        // table's primary key, so one file can sit in the same section under two different roles.
        // Deleting either the section or the file_cache_files row removes the link.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `page_cache_section_files` (`surface_key` TEXT NOT NULL, `section_key` TEXT NOT NULL, `fid` TEXT NOT NULL, `role` TEXT NOT NULL, `group_index` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`surface_key`, `section_key`, `fid`, `role`), FOREIGN KEY(`surface_key`, `section_key`) REFERENCES `page_cache_sections`(`surface_key`, `section_key`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`fid`) REFERENCES `file_cache_files`(`fid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Has the same section foreign key as page_cache_section_files. media_key references
        // page_cache_media, so deleting a media row removes it from every section that listed it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `page_cache_section_media` (`surface_key` TEXT NOT NULL, `section_key` TEXT NOT NULL, `media_key` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`surface_key`, `section_key`, `media_key`), FOREIGN KEY(`surface_key`, `section_key`) REFERENCES `page_cache_sections`(`surface_key`, `section_key`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`media_key`) REFERENCES `page_cache_media`(`media_key`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The middle level of a three-level cascade: deleting a page_cache_surfaces row deletes
        // its sections, and each deleted section deletes its page_cache_section_files and
        // page_cache_section_media rows. For surface S with sections A and B, one DELETE on S
        // clears A, B and all their file and media links, but leaves the page_cache_media and
        // file_cache_files rows. tombstoned_at is the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `page_cache_sections` (`surface_key` TEXT NOT NULL, `section_key` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `total` INTEGER NOT NULL, `have_more` INTEGER NOT NULL, `payload_json` TEXT NOT NULL, `schema_version` INTEGER NOT NULL, `last_success_at` INTEGER NOT NULL, `tombstoned_at` INTEGER, PRIMARY KEY(`surface_key`, `section_key`), FOREIGN KEY(`surface_key`) REFERENCES `page_cache_surfaces`(`surface_key`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The top of the page-cache cascade; page_cache_sections is the only table that references
        // it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `page_cache_surfaces` (`surface_key` TEXT NOT NULL, `layout_version` INTEGER NOT NULL, `last_full_refresh_at` INTEGER NOT NULL, PRIMARY KEY(`surface_key`))")
        // Has the same paging columns as file_cache_queries, including the nullable next_page, but
        // no kind, scope or filter columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `photo_cache_album_queries` (`query_key` TEXT NOT NULL, `order` TEXT NOT NULL, `next_page` INTEGER, `end_reached` INTEGER NOT NULL, `last_refresh_at` INTEGER NOT NULL, `last_access_at` INTEGER NOT NULL, `invalidated` INTEGER NOT NULL, PRIMARY KEY(`query_key`))")
        // Same shape as file_cache_query_items: keyed on (query_key, album_id), unique on
        // (query_key, position), and cascading from both photo_cache_album_queries and
        // photo_cache_albums.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `photo_cache_album_query_items` (`query_key` TEXT NOT NULL, `album_id` INTEGER NOT NULL, `page` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`query_key`, `album_id`), FOREIGN KEY(`query_key`) REFERENCES `photo_cache_album_queries`(`query_key`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`album_id`) REFERENCES `photo_cache_albums`(`album_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // album_id is the integer key referenced by photo_cache_album_query_items; uploading_desc
        // is the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `photo_cache_albums` (`album_id` INTEGER NOT NULL, `uid` TEXT NOT NULL, `name` TEXT NOT NULL, `fid` TEXT NOT NULL, `image_count` INTEGER NOT NULL, `video_count` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `thumb_small` TEXT NOT NULL, `thumb_big` TEXT NOT NULL, `remark` TEXT NOT NULL, `uploading_desc` TEXT, PRIMARY KEY(`album_id`))")
        // Keyed by imdbId, so it holds one season per imdbId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `season_select` (`imdbId` TEXT NOT NULL, `season` INTEGER NOT NULL, PRIMARY KEY(`imdbId`))")
        // SQLite does not index foreign-key child columns by itself. Indexes like these let it
        // find the rows to cascade, and answer lookups by one side of a link, without scanning the
        // child table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_artist_cross_ref_albumId` ON `album_artist_cross_ref` (`albumId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_artist_cross_ref_artistId` ON `album_artist_cross_ref` (`artistId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_image_cross_ref_albumId` ON `album_image_cross_ref` (`albumId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_image_cross_ref_imageId` ON `album_image_cross_ref` (`imageId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_music_file_cross_ref_fid` ON `album_music_file_cross_ref` (`fid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_album_music_file_cross_ref_id` ON `album_music_file_cross_ref` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chapters_bookUrl` ON `chapters` (`bookUrl`)")
        // Unlike its neighbours, this index is UNIQUE. Creating it over existing rows fails if two
        // chapters of one book already share an index.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chapters_bookUrl_index` ON `chapters` (`bookUrl`, `index`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_favorite_offline_music_file_fid` ON `favorite_offline_music_file` (`fid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_file_cache_queries_last_access_at` ON `file_cache_queries` (`last_access_at`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_file_cache_queries_scope_id_kind` ON `file_cache_queries` (`scope_id`, `kind`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_file_cache_query_items_fid` ON `file_cache_query_items` (`fid`)")
        // UNIQUE, so within one query each position holds one file. Under SQLite's default
        // conflict handling, writing position 3 twice for query Q fails unless the first row is
        // removed beforehand.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_file_cache_query_items_query_key_position` ON `file_cache_query_items` (`query_key`, `position`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_list_image_cross_ref_imageId` ON `list_image_cross_ref` (`imageId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_list_image_cross_ref_listId` ON `list_image_cross_ref` (`listId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_album_cross_ref_albumId` ON `music_artist_album_cross_ref` (`albumId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_album_cross_ref_artistId` ON `music_artist_album_cross_ref` (`artistId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_album_cross_ref_artistId_albumId` ON `music_artist_album_cross_ref` (`artistId`, `albumId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_offline_file_cross_ref_fid` ON `music_artist_offline_file_cross_ref` (`fid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_offline_file_cross_ref_id` ON `music_artist_offline_file_cross_ref` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_artist_offline_file_cross_ref_id_fid` ON `music_artist_offline_file_cross_ref` (`id`, `fid`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_music_image_url` ON `music_image` (`url`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_list_offline_file_cross_ref_fid` ON `music_list_offline_file_cross_ref` (`fid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_music_list_offline_file_cross_ref_id` ON `music_list_offline_file_cross_ref` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_page_cache_section_files_fid` ON `page_cache_section_files` (`fid`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_page_cache_section_files_surface_key_section_key` ON `page_cache_section_files` (`surface_key`, `section_key`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_page_cache_section_media_media_key` ON `page_cache_section_media` (`media_key`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_page_cache_section_media_surface_key_section_key` ON `page_cache_section_media` (`surface_key`, `section_key`)")
        // Lets the sections of one surface be read in position order from the index. The index is
        // not unique, so two sections may share a position.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_page_cache_sections_surface_key_position` ON `page_cache_sections` (`surface_key`, `position`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_cache_album_queries_last_access_at` ON `photo_cache_album_queries` (`last_access_at`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_photo_cache_album_query_items_album_id` ON `photo_cache_album_query_items` (`album_id`)")
        // The album-query counterpart of the unique position index on file_cache_query_items.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_photo_cache_album_query_items_query_key_position` ON `photo_cache_album_query_items` (`query_key`, `position`)")
      }

      // Drops the same 41 tables, and their indexes with them. Room uses it for a destructive
      // reset before createAllTables builds the schema again. Every foreign key here cascades on
      // delete, so if enforcement is on when a parent such as file_cache_files is dropped before
      // file_cache_query_items, SQLite's implicit delete removes the child rows instead of
      // failing.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DOWNLOAD_FILE`")
        connection.execSQL("DROP TABLE IF EXISTS `FILE_PREVIEW_MODE`")
        connection.execSQL("DROP TABLE IF EXISTS `FILE_SORT_MODE`")
        connection.execSQL("DROP TABLE IF EXISTS `MUSIC_ALBUM_PLAY_RECORD`")
        connection.execSQL("DROP TABLE IF EXISTS `MUSIC_LIST_PLAY_RECORD`")
        connection.execSQL("DROP TABLE IF EXISTS `OFFLINE_FILE`")
        connection.execSQL("DROP TABLE IF EXISTS `UPLOAD_FILE`")
        connection.execSQL("DROP TABLE IF EXISTS `USER_INFO_JSON`")
        connection.execSQL("DROP TABLE IF EXISTS `VIDEO_PLAY_PROGRESS`")
        connection.execSQL("DROP TABLE IF EXISTS `album_artist_cross_ref`")
        connection.execSQL("DROP TABLE IF EXISTS `album_image_cross_ref`")
        connection.execSQL("DROP TABLE IF EXISTS `album_music_file_cross_ref`")
        connection.execSQL("DROP TABLE IF EXISTS `book`")
        connection.execSQL("DROP TABLE IF EXISTS `chapters`")
        connection.execSQL("DROP TABLE IF EXISTS `favorite_offline_music_file`")
        connection.execSQL("DROP TABLE IF EXISTS `file_cache_files`")
        connection.execSQL("DROP TABLE IF EXISTS `file_cache_queries`")
        connection.execSQL("DROP TABLE IF EXISTS `file_cache_query_items`")
        connection.execSQL("DROP TABLE IF EXISTS `hls_download`")
        connection.execSQL("DROP TABLE IF EXISTS `list_image_cross_ref`")
        connection.execSQL("DROP TABLE IF EXISTS `media_info`")
        connection.execSQL("DROP TABLE IF EXISTS `music_album`")
        connection.execSQL("DROP TABLE IF EXISTS `music_artist`")
        connection.execSQL("DROP TABLE IF EXISTS `music_artist_album_cross_ref`")
        connection.execSQL("DROP TABLE IF EXISTS `music_artist_offline_file_cross_ref`")
        connection.execSQL("DROP TABLE IF EXISTS `music_file`")
        connection.execSQL("DROP TABLE IF EXISTS `music_file_sort_by_folder`")
        connection.execSQL("DROP TABLE IF EXISTS `music_image`")
        connection.execSQL("DROP TABLE IF EXISTS `music_list`")
        connection.execSQL("DROP TABLE IF EXISTS `music_list_offline_file_cross_ref`")
        connection.execSQL("DROP TABLE IF EXISTS `navigation_item`")
        connection.execSQL("DROP TABLE IF EXISTS `offline_music_file`")
        connection.execSQL("DROP TABLE IF EXISTS `page_cache_media`")
        connection.execSQL("DROP TABLE IF EXISTS `page_cache_section_files`")
        connection.execSQL("DROP TABLE IF EXISTS `page_cache_section_media`")
        connection.execSQL("DROP TABLE IF EXISTS `page_cache_sections`")
        connection.execSQL("DROP TABLE IF EXISTS `page_cache_surfaces`")
        connection.execSQL("DROP TABLE IF EXISTS `photo_cache_album_queries`")
        connection.execSQL("DROP TABLE IF EXISTS `photo_cache_album_query_items`")
        connection.execSQL("DROP TABLE IF EXISTS `photo_cache_albums`")
        connection.execSQL("DROP TABLE IF EXISTS `season_select`")
      }

      // Nothing else runs after a new file's tables are created, so no rows are seeded.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // The cross-reference tables declare foreign keys, which SQLite enforces only with this pragma.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Prepares the tracker from createInvalidationTracker on this connection, so later writes
        // to the tracked tables notify observers.
        internalInitInvalidationTracker(connection)
      }

      // Room's helper removes FTS content-sync triggers before any migration runs. None of the
      // tables created here is an FTS table, which matches the empty shadow-table map in
      // createInvalidationTracker.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing is restored after migrating, since this schema defines no FTS triggers that would
      // need to be created again.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      /**
       * Checks that every table exists and holds every column this schema declares; extra columns
       * left by older versions are allowed.
       */
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // mapOf keeps insertion order, so tables are checked in EXPECTED_COLUMNS order. The first
        // table missing any column ends the loop, and only that table is named in the message.
        for ((_tableName, _expectedColumns) in EXPECTED_COLUMNS) {
          // A table that does not exist reads back with no columns, so it fails the check below.
          val _existing: TableInfo = TableInfo.read(connection, _tableName)
          // Only names are compared, so a column whose type, nullability or default differs from
          // createAllTables still passes. For example, an UPLOAD_FILE that lacks
          // FILE_MODIFIED_TIME fails here.
          if (!_existing.columns.keys.containsAll(_expectedColumns)) {
            // On a false result Room stops opening the database with an error that carries this
            // text: the table name, the expected names and the description of the table as found.
            return RoomOpenDelegate.ValidationResult(false, """$_tableName(com.soltetec.diskpanda.core.database.FebBoxUserDatabase).
            | Expected columns:
            |$_expectedColumns
            | Found:
            |$_existing
            """.trimMargin())
          }
        }
        // Reached only when every table in EXPECTED_COLUMNS has passed.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The empty shadow-table map fits a schema with no FTS tables, and the empty view map one with
   * no database views. The varargs name the same 41 tables as createAllTables, and only tables
   * named here can be observed for changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DOWNLOAD_FILE", "FILE_PREVIEW_MODE", "FILE_SORT_MODE", "MUSIC_ALBUM_PLAY_RECORD", "MUSIC_LIST_PLAY_RECORD", "OFFLINE_FILE", "UPLOAD_FILE", "USER_INFO_JSON", "VIDEO_PLAY_PROGRESS", "album_artist_cross_ref", "album_image_cross_ref", "album_music_file_cross_ref", "book", "chapters", "favorite_offline_music_file", "file_cache_files", "file_cache_queries", "file_cache_query_items", "hls_download", "list_image_cross_ref", "media_info", "music_album", "music_artist", "music_artist_album_cross_ref", "music_artist_offline_file_cross_ref", "music_file", "music_file_sort_by_folder", "music_image", "music_list", "music_list_offline_file_cross_ref", "navigation_item", "offline_music_file", "page_cache_media", "page_cache_section_files", "page_cache_section_media", "page_cache_sections", "page_cache_surfaces", "photo_cache_album_queries", "photo_cache_album_query_items", "photo_cache_albums", "season_select")
  }

  /**
   * Deletes the rows of every listed table but keeps the tables, the indexes and the schema
   * version. The true argument tells Room the schema has foreign keys, so Room relaxes their
   * checks while deleting. That lets a parent table such as music_album be emptied before the
   * cross-reference tables that point to it.
   */
  public override fun clearAllTables() {
    super.performClear(true, "DOWNLOAD_FILE", "FILE_PREVIEW_MODE", "FILE_SORT_MODE", "MUSIC_ALBUM_PLAY_RECORD", "MUSIC_LIST_PLAY_RECORD", "OFFLINE_FILE", "UPLOAD_FILE", "USER_INFO_JSON", "VIDEO_PLAY_PROGRESS", "album_artist_cross_ref", "album_image_cross_ref", "album_music_file_cross_ref", "book", "chapters", "favorite_offline_music_file", "file_cache_files", "file_cache_queries", "file_cache_query_items", "hls_download", "list_image_cross_ref", "media_info", "music_album", "music_artist", "music_artist_album_cross_ref", "music_artist_offline_file_cross_ref", "music_file", "music_file_sort_by_folder", "music_image", "music_list", "music_list_offline_file_cross_ref", "navigation_item", "offline_music_file", "page_cache_media", "page_cache_section_files", "page_cache_section_media", "page_cache_sections", "page_cache_surfaces", "photo_cache_album_queries", "photo_cache_album_query_items", "photo_cache_albums", "season_select")
  }

  /**
   * No DAO of this database uses a type converter.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Each of the 26 DAO types gets an entry with an empty list, so Room needs no converter
    // instance from the builder for any of them.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(UserInfoJsonDao::class, emptyList())
    _typeConvertersMap.put(MediaInfoDao::class, emptyList())
    _typeConvertersMap.put(SeasonSelectDao::class, emptyList())
    _typeConvertersMap.put(BookDao::class, emptyList())
    _typeConvertersMap.put(BookChapterDao::class, emptyList())
    _typeConvertersMap.put(MusicFileDao::class, emptyList())
    _typeConvertersMap.put(MusicListPlayRecordDao::class, emptyList())
    _typeConvertersMap.put(MusicAlbumPlayRecordDao::class, emptyList())
    _typeConvertersMap.put(FileSortModeDao::class, emptyList())
    _typeConvertersMap.put(FilePreviewModeDao::class, emptyList())
    _typeConvertersMap.put(MusicFileSortByFolderDao::class, emptyList())
    _typeConvertersMap.put(MusicListDao::class, emptyList())
    _typeConvertersMap.put(FavoriteOfflineMusicDao::class, emptyList())
    _typeConvertersMap.put(UploadFileDao::class, emptyList())
    _typeConvertersMap.put(DownloadFileDao::class, emptyList())
    _typeConvertersMap.put(VideoPlayProgressDao::class, emptyList())
    _typeConvertersMap.put(OfflineFileDao::class, emptyList())
    _typeConvertersMap.put(OfflineMusicFileDao::class, emptyList())
    _typeConvertersMap.put(MusicImageDao::class, emptyList())
    _typeConvertersMap.put(MusicArtistDao::class, emptyList())
    _typeConvertersMap.put(MusicAlbumDao::class, emptyList())
    _typeConvertersMap.put(HlsDownloadDao::class, emptyList())
    _typeConvertersMap.put(NavigationItemDao::class, emptyList())
    _typeConvertersMap.put(FileCacheDao::class, emptyList())
    _typeConvertersMap.put(PhotoCacheDao::class, emptyList())
    _typeConvertersMap.put(SurfaceCacheDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * The auto migrations that need a spec build their own, so none is required from the builder.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The autoMigrationSpecs argument is never read, and each migration object is built with no
   * arguments. Room chains migrations by their start and end versions: a version 2 file runs 2→3
   * through 6→7, then 9→10 and 10→11 bring it to 11 once the builder's own migrations cover 7→8
   * and 8→9. If no full path exists, Room fails to open the file unless a destructive fallback is
   * configured.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(FebBoxUserDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(FebBoxUserDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(FebBoxUserDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(FebBoxUserDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(FebBoxUserDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(FebBoxUserDatabase_AutoMigration_6_7_Impl())
    // The list jumps from 6→7 to 9→10, so none of these auto migrations covers versions 7 to 9.
    _autoMigrations.add(FebBoxUserDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(FebBoxUserDatabase_AutoMigration_10_11_Impl())
    return _autoMigrations
  }

  /**
   * Each getter returns its lazy field's value. The first call builds the DAO, and later calls on
   * this database object return that same instance.
   */
  public override fun getUserInfoJsonDao(): UserInfoJsonDao = _userInfoJsonDao.value

  public override fun getMediaInfoDao(): MediaInfoDao = _mediaInfoDao.value

  public override fun getSeasonSelectDao(): SeasonSelectDao = _seasonSelectDao.value

  public override fun getBookDao(): BookDao = _bookDao.value

  public override fun getBookChapterDao(): BookChapterDao = _bookChapterDao.value

  public override fun getMusicFileDao(): MusicFileDao = _musicFileDao.value

  public override fun getMusicListPlayRecordDao(): MusicListPlayRecordDao = _musicListPlayRecordDao.value

  public override fun getMusicAlbumPlayRecordDao(): MusicAlbumPlayRecordDao = _musicAlbumPlayRecordDao.value

  public override fun getFileSortModeDao(): FileSortModeDao = _fileSortModeDao.value

  public override fun getFilePreviewModeDao(): FilePreviewModeDao = _filePreviewModeDao.value

  public override fun getMusicFileSortByFolderDao(): MusicFileSortByFolderDao = _musicFileSortByFolderDao.value

  public override fun getMusicListDao(): MusicListDao = _musicListDao.value

  public override fun getFavoriteMusicDao(): FavoriteOfflineMusicDao = _favoriteMusicDao.value

  public override fun getUploadFileDao(): UploadFileDao = _uploadFileDao.value

  public override fun getDownloadFileDao(): DownloadFileDao = _downloadFileDao.value

  public override fun getVideoPlayProgressDao(): VideoPlayProgressDao = _videoPlayProgressDao.value

  public override fun getOfflineFileDao(): OfflineFileDao = _offlineFileDao.value

  public override fun getOfflineMusicFileDao(): OfflineMusicFileDao = _offlineMusicFileDao.value

  public override fun getMusicImageDao(): MusicImageDao = _musicImageDao.value

  public override fun getMusicArtistDao(): MusicArtistDao = _musicArtistDao.value

  public override fun getMusicAlbumDao(): MusicAlbumDao = _musicAlbumDao.value

  public override fun getHlsDownloadDao(): HlsDownloadDao = _hlsDownloadDao.value

  public override fun getNavigationItemDao(): NavigationItemDao = _navigationItemDao.value

  public override fun getFileCacheDao(): FileCacheDao = _fileCacheDao.value

  public override fun getPhotoCacheDao(): PhotoCacheDao = _photoCacheDao.value

  public override fun getSurfaceCacheDao(): SurfaceCacheDao = _surfaceCacheDao.value

  /**
   * EXPECTED_COLUMNS below has to follow every CREATE TABLE above. A column added to
   * createAllTables but not to its set is never required of migrated files. A name added to a set
   * without a migration that creates it makes validation fail for existing files. The companion's
   * values are created once and shared by every instance of this class.
   */
  public companion object {
    /**
     * Column names of each table, as created by createAllTables.
     */
    private val EXPECTED_COLUMNS: Map<String, Set<String>> = mapOf(
      "DOWNLOAD_FILE" to setOf("_id", "TASK_ID", "FILE_NAME", "SIZE", "DOWNLOAD_SIZE", "URL", "LOCAL_PATH", "STATUS", "UPDATE_TIME", "USER_ID", "QUALITY", "THUMB", "MUSIC_LIST", "SHARE_FID", "IMDB_ID", "RUNTIME", "PARENT_IMDB_ID", "VIP_LINK", "PARENT_ID", "FID", "FROM_UID", "OSS_FID", "hls", "speed", "percent", "ERROR_MSG"),
      "FILE_PREVIEW_MODE" to setOf("_id", "FID", "MODE", "MANUAL"),
      "FILE_SORT_MODE" to setOf("_id", "FID", "SORT"),
      "MUSIC_ALBUM_PLAY_RECORD" to setOf("musicAlbumId", "fileName", "thumb", "fid", "fidOrg", "fileJson", "uid"),
      "MUSIC_LIST_PLAY_RECORD" to setOf("musicListId", "fileName", "thumb", "fid", "fidOrg", "fileJson", "uid"),
      "OFFLINE_FILE" to setOf("_id", "PATH", "FILE_NAME", "FID", "SIZE", "QUALITY", "USER_ID", "FOLDER"),
      "UPLOAD_FILE" to setOf("_id", "FILE_NAME", "SIZE", "CHUNK_SIZE", "CHUNK_COUNT", "UPLOAD_SIZE", "STATUS", "ADD_TIME", "HASH", "SERVER_ID", "SERVER_PATH", "API_CHUNK", "API_QUERY", "CACHE_PATH", "USER_ID", "FID", "FROM_UID", "THUMB", "PATH", "NOT_UPLOAD", "SHARE_FILE_ID", "COVER", "PARENT_PATH", "PARENT_LOCAL_PATH", "URI_PATH", "PARENT_ID", "LOCAL_PATH", "FILE_CREATE_TIME", "FILE_MODIFIED_TIME"),
      "USER_INFO_JSON" to setOf("_id", "INFO_JSON", "MAIN_ACCOUNT", "UID"),
      "VIDEO_PLAY_PROGRESS" to setOf("_id", "FID", "PROGRESS", "DURATION", "UID", "LAST_TIME"),
      "album_artist_cross_ref" to setOf("albumId", "artistId", "order"),
      "album_image_cross_ref" to setOf("albumId", "imageId", "order"),
      "album_music_file_cross_ref" to setOf("id", "fid", "order"),
      "book" to setOf("book_url", "file_name", "cover_url", "type"),
      "chapters" to setOf("url", "title", "isVolume", "baseUrl", "bookUrl", "index", "isVip", "isPay", "resourceUrl", "tag", "start", "end", "startFragmentId", "endFragmentId", "variable"),
      "favorite_offline_music_file" to setOf("fid", "favorite_time"),
      "file_cache_files" to setOf("fid", "parent_id", "file_name", "is_dir", "thumb", "thumb_big", "oss_fid", "path", "uid", "from_uid", "fid_org", "is_shared", "read_only", "file_size", "add_time", "update_time", "is_music_list", "is_collect", "runtime", "quality", "remark", "bind_imdb_id", "show_custom_thumb", "rule_allow_download", "rule_allow_copy", "rule_allow_comment", "progress_seconds", "progress_runtime", "progress_last_time", "progress_over", "hash", "url", "thumb_small", "file_create_time"),
      "file_cache_queries" to setOf("query_key", "kind", "scope_id", "order", "share_fid", "from_uid", "dir_only", "next_page", "end_reached", "last_refresh_at", "last_access_at", "invalidated"),
      "file_cache_query_items" to setOf("query_key", "fid", "page", "position", "time_bucket"),
      "hls_download" to setOf("id", "m3u8Url", "m3u8LocalPath", "downloadId", "videoUrl", "audioUrl", "audioEacUrl", "playbackM3u8LocalPath", "videoLocalPath", "audioLocalPath", "audioEacLocalPath", "videoSize", "audioSize", "audioEacSize", "videoSpeed", "audioSpeed", "audioEacSpeed", "videoPercent", "audioPercent", "audioEacPercent"),
      "list_image_cross_ref" to setOf("listId", "imageId", "order"),
      "media_info" to setOf("imdbId", "type", "season", "episode", "title", "parentImdbId", "desc", "poster", "year", "cats", "releaseDate", "contentRating", "rating", "updateTime", "runtime"),
      "music_album" to setOf("id", "title", "cover", "format", "tags", "style", "release", "desc", "songCount", "artistName", "top", "customCover"),
      "music_artist" to setOf("id", "name", "cover", "albumCount", "discogsId", "translations", "top"),
      "music_artist_album_cross_ref" to setOf("artistId", "albumId", "order"),
      "music_artist_offline_file_cross_ref" to setOf("id", "fid", "order"),
      "music_file" to setOf("id", "isSelected", "charTitleAz", "charArtistAz", "charAlbumAz", "fid", "fileName", "uid", "parentId", "ossFid", "thumb", "thumbSmall", "thumbBig", "fileSize", "addTime", "fileCreateTime", "hash", "hashType", "ext", "fidOrg", "fromUid", "isCollect", "title", "artist", "album", "genre", "quality", "runtime", "charDirAz"),
      "music_file_sort_by_folder" to setOf("id", "fid", "fileName", "uid", "parentId", "ossFid", "thumb", "thumbSmall", "thumbBig", "fileSize", "addTime", "fileCreateTime", "hash", "hashType", "ext", "fidOrg", "fromUid", "isCollect", "title", "artist", "album", "genre", "quality", "runtime", "charFolderAz", "charTitleAz", "charArtistAz", "charAlbumAz", "isSelected", "parentDir", "charDirAz"),
      "music_image" to setOf("id", "url"),
      "music_list" to setOf("id", "name", "desc", "cover", "username", "avatar", "musicCount", "customCover", "top"),
      "music_list_offline_file_cross_ref" to setOf("id", "fid", "order"),
      "navigation_item" to setOf("type", "sort", "enable"),
      "offline_music_file" to setOf("fid", "fileName", "uid", "parentId", "ossFid", "thumb", "thumbSmall", "thumbBig", "fileSize", "addTime", "fileCreateTime", "hash", "hashType", "fidOrg", "fromUid", "isCollect", "title", "artist", "artistId", "artistCover", "album", "genre", "quality", "runtime", "shareFid", "downloadStatus", "downloadSize", "error", "path", "playing"),
      "page_cache_media" to setOf("media_key", "imdb_id", "type", "poster", "title", "rating", "release_date", "runtime", "quality", "parent_imdb_id", "payload_json", "schema_version"),
      "page_cache_section_files" to setOf("surface_key", "section_key", "fid", "role", "group_index", "position"),
      "page_cache_section_media" to setOf("surface_key", "section_key", "media_key", "position"),
      "page_cache_sections" to setOf("surface_key", "section_key", "type", "title", "position", "total", "have_more", "payload_json", "schema_version", "last_success_at", "tombstoned_at"),
      "page_cache_surfaces" to setOf("surface_key", "layout_version", "last_full_refresh_at"),
      "photo_cache_album_queries" to setOf("query_key", "order", "next_page", "end_reached", "last_refresh_at", "last_access_at", "invalidated"),
      "photo_cache_album_query_items" to setOf("query_key", "album_id", "page", "position"),
      "photo_cache_albums" to setOf("album_id", "uid", "name", "fid", "image_count", "video_count", "thumb", "thumb_small", "thumb_big", "remark", "uploading_desc"),
      "season_select" to setOf("imdbId", "season"),
    )

    @JvmStatic
    public fun createLazySlot0(database: FebBoxUserDatabase_Impl): UserInfoJsonDao = UserInfoJsonDao_FebBoxUserDatabase_Impl(database)

    @JvmStatic
    public fun createLazySlot1(database: FebBoxUserDatabase_Impl): MediaInfoDao = MediaInfoDao_FebBoxUserDatabase_Impl(database)

    /**
     * Builds the implementation class named for UserAppDatabase and passes it this database; slots
     * 13 and 16 do the same for UploadFileDao and OfflineFileDao.
     */
    @JvmStatic
    public fun createLazySlot2(database: FebBoxUserDatabase_Impl): SeasonSelectDao = SeasonSelectDao_UserAppDatabase_Impl(database)

    @JvmStatic
    public fun createLazySlot3(database: FebBoxUserDatabase_Impl): BookDao = BookDao_FebBoxUserDatabase_Impl(database)

    @JvmStatic
    public fun createLazySlot4(database: FebBoxUserDatabase_Impl): BookChapterDao = BookChapterDao_FebBoxUserDatabase_Impl(database)

    /**
     * Slots 5, 10, 11, 12, 17 to 21 and 23 to 25 build classes named with a plain _Impl suffix,
     * each taking this database as its only argument.
     */
    @JvmStatic
    public fun createLazySlot5(database: FebBoxUserDatabase_Impl): MusicFileDao = MusicFileDao_Impl(database)

    @JvmStatic
    public fun createLazySlot6(database: FebBoxUserDatabase_Impl): MusicListPlayRecordDao = MusicListPlayRecordDao_FebBoxUserDatabase_Impl(database)

    @JvmStatic
    public fun createLazySlot7(database: FebBoxUserDatabase_Impl): MusicAlbumPlayRecordDao = MusicAlbumPlayRecordDao_FebBoxUserDatabase_Impl(database)

    @JvmStatic
    public fun createLazySlot8(database: FebBoxUserDatabase_Impl): FileSortModeDao = FileSortModeDao_FebBoxUserDatabase_Impl(database)

    @JvmStatic
    public fun createLazySlot9(database: FebBoxUserDatabase_Impl): FilePreviewModeDao = FilePreviewModeDao_FebBoxUserDatabase_Impl(database)

    @JvmStatic
    public fun createLazySlot10(database: FebBoxUserDatabase_Impl): MusicFileSortByFolderDao = MusicFileSortByFolderDao_Impl(database)

    @JvmStatic
    public fun createLazySlot11(database: FebBoxUserDatabase_Impl): MusicListDao = MusicListDao_Impl(database)

    @JvmStatic
    public fun createLazySlot12(database: FebBoxUserDatabase_Impl): FavoriteOfflineMusicDao = FavoriteOfflineMusicDao_Impl(database)

    @JvmStatic
    public fun createLazySlot13(database: FebBoxUserDatabase_Impl): UploadFileDao = UploadFileDao_UserAppDatabase_Impl(database)

    /**
     * Builds the class named for FebBoxDeviceDatabase and hands it this user database, so its
     * queries go through this database.
     */
    @JvmStatic
    public fun createLazySlot14(database: FebBoxUserDatabase_Impl): DownloadFileDao = DownloadFileDao_FebBoxDeviceDatabase_Impl(database)

    @JvmStatic
    public fun createLazySlot15(database: FebBoxUserDatabase_Impl): VideoPlayProgressDao = VideoPlayProgressDao_FebBoxUserDatabase_Impl(database)

    @JvmStatic
    public fun createLazySlot16(database: FebBoxUserDatabase_Impl): OfflineFileDao = OfflineFileDao_UserAppDatabase_Impl(database)

    @JvmStatic
    public fun createLazySlot17(database: FebBoxUserDatabase_Impl): OfflineMusicFileDao = OfflineMusicFileDao_Impl(database)

    @JvmStatic
    public fun createLazySlot18(database: FebBoxUserDatabase_Impl): MusicImageDao = MusicImageDao_Impl(database)

    @JvmStatic
    public fun createLazySlot19(database: FebBoxUserDatabase_Impl): MusicArtistDao = MusicArtistDao_Impl(database)

    @JvmStatic
    public fun createLazySlot20(database: FebBoxUserDatabase_Impl): MusicAlbumDao = MusicAlbumDao_Impl(database)

    @JvmStatic
    public fun createLazySlot21(database: FebBoxUserDatabase_Impl): HlsDownloadDao = HlsDownloadDao_Impl(database)

    @JvmStatic
    public fun createLazySlot22(database: FebBoxUserDatabase_Impl): NavigationItemDao = NavigationItemDao_FebBoxUserDatabase_Impl(database)

    @JvmStatic
    public fun createLazySlot23(database: FebBoxUserDatabase_Impl): FileCacheDao = FileCacheDao_Impl(database)

    @JvmStatic
    public fun createLazySlot24(database: FebBoxUserDatabase_Impl): PhotoCacheDao = PhotoCacheDao_Impl(database)

    /**
     * The last of the 26 slots, matching index 25 of _surfaceCacheDao. A new DAO takes the next
     * number here and in its lazy field.
     */
    @JvmStatic
    public fun createLazySlot25(database: FebBoxUserDatabase_Impl): SurfaceCacheDao = SurfaceCacheDao_Impl(database)
  }
}
