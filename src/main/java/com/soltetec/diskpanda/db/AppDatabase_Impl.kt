/*
 * Implements AppDatabase for Room: the open delegate creates the fifteen tables, can drop them
 * all, and checks on open that each existing table still holds its expected columns.
 * createInvalidationTracker, clearAllTables and EXPECTED_COLUMNS repeat the same fifteen table
 * names, so adding or renaming a table means editing createAllTables, dropAllTables and all three
 * of those. Fourteen DAO properties each build their implementation on first access through a lazy
 * and reuse it afterwards, every one bound to this database instance. createAutoMigrations
 * supplies the upgrade steps Room chains together to reach the version given to the open delegate.
 */
package com.soltetec.diskpanda.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.soltetec.diskpanda.core.database.FebBoxDeviceDatabase_AutoMigration_25_26_Impl
import com.soltetec.diskpanda.db.dao.BookChapterDao
import com.soltetec.diskpanda.db.dao.BookChapterDao_UserAppDatabase_Impl
import com.soltetec.diskpanda.db.dao.BookDao
import com.soltetec.diskpanda.db.dao.BookDao_AppDatabase_Impl
import com.soltetec.diskpanda.db.dao.DownloadFileDao
import com.soltetec.diskpanda.db.dao.DownloadFileDao_UserAppDatabase_Impl
import com.soltetec.diskpanda.db.dao.FilePreviewModeDao
import com.soltetec.diskpanda.db.dao.FilePreviewModeDao_AppDatabase_Impl
import com.soltetec.diskpanda.db.dao.FileSortModeDao
import com.soltetec.diskpanda.db.dao.FileSortModeDao_AppDatabase_Impl
import com.soltetec.diskpanda.db.dao.MediaInfoDao
import com.soltetec.diskpanda.db.dao.MediaInfoDao_AppDatabase_Impl
import com.soltetec.diskpanda.db.dao.MusicAlbumPlayRecordDao
import com.soltetec.diskpanda.db.dao.MusicAlbumPlayRecordDao_AppDatabase_Impl
import com.soltetec.diskpanda.db.dao.MusicListPlayRecordDao
import com.soltetec.diskpanda.db.dao.MusicListPlayRecordDao_AppDatabase_Impl
import com.soltetec.diskpanda.db.dao.NavigationItemDao
import com.soltetec.diskpanda.db.dao.NavigationItemDao_AppDatabase_Impl
import com.soltetec.diskpanda.db.dao.OfflineFileDao
import com.soltetec.diskpanda.db.dao.OfflineFileDao_AppDatabase_Impl
import com.soltetec.diskpanda.db.dao.SeasonSelectDao
import com.soltetec.diskpanda.db.dao.SeasonSelectDao_AppDatabase_Impl
import com.soltetec.diskpanda.db.dao.UploadFileDao
import com.soltetec.diskpanda.db.dao.UploadFileDao_AppDatabase_Impl
import com.soltetec.diskpanda.db.dao.UserInfoJsonDao
import com.soltetec.diskpanda.db.dao.UserInfoJsonDao_AppDatabase_Impl
import com.soltetec.diskpanda.db.dao.VideoPlayProgressDao
import com.soltetec.diskpanda.db.dao.VideoPlayProgressDao_AppDatabase_Impl
import kotlin.reflect.KClass

/**
 * Room implementation of AppDatabase (version 28), in the form Room's compiler generates, since
 * its annotation processor does not run over this build. The tables are those of the 15 entities
 * AppDatabase lists; the identity hash is the MD5 of the create statements below. Where a DAO
 * has a twin for UserAppDatabase over the same table and SQL, one implementation serves both
 * (DownloadFileDao, BookDao, BookChapterDao).
 */
@Suppress(names = ["UNCHECKED_CAST", "RedundantVisibilityModifier"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized initialization, so two threads reading downloadFileDao
   * at once still get one shared instance.
   */
  private val _downloadFileDao: Lazy<DownloadFileDao> = lazy { DownloadFileDao_UserAppDatabase_Impl(this) }

  private val _filePreviewModeDao: Lazy<FilePreviewModeDao> = lazy { FilePreviewModeDao_AppDatabase_Impl(this) }

  private val _fileSortModeDao: Lazy<FileSortModeDao> = lazy { FileSortModeDao_AppDatabase_Impl(this) }

  private val _offlineFileDao: Lazy<OfflineFileDao> = lazy { OfflineFileDao_AppDatabase_Impl(this) }

  private val _uploadFileDao: Lazy<UploadFileDao> = lazy { UploadFileDao_AppDatabase_Impl(this) }

  private val _userInfoJsonDao: Lazy<UserInfoJsonDao> = lazy { UserInfoJsonDao_AppDatabase_Impl(this) }

  private val _videoPlayProgressDao: Lazy<VideoPlayProgressDao> = lazy { VideoPlayProgressDao_AppDatabase_Impl(this) }

  private val _bookDao: Lazy<BookDao> = lazy { BookDao_AppDatabase_Impl(this) }

  private val _bookChapterDao: Lazy<BookChapterDao> = lazy { BookChapterDao_UserAppDatabase_Impl(this) }

  private val _navigationItemDao: Lazy<NavigationItemDao> = lazy { NavigationItemDao_AppDatabase_Impl(this) }

  private val _seasonSelectDao: Lazy<SeasonSelectDao> = lazy { SeasonSelectDao_AppDatabase_Impl(this) }

  private val _mediaInfoDao: Lazy<MediaInfoDao> = lazy { MediaInfoDao_AppDatabase_Impl(this) }

  private val _musicListPlayRecordDao: Lazy<MusicListPlayRecordDao> = lazy { MusicListPlayRecordDao_AppDatabase_Impl(this) }

  private val _musicAlbumPlayRecordDao: Lazy<MusicAlbumPlayRecordDao> = lazy { MusicAlbumPlayRecordDao_AppDatabase_Impl(this) }

  /**
   * Room calls this when building the database and uses the returned delegate when it opens the
   * file: to create a new file, migrate an old one, or validate the schema.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // 28 is the schema version this code expects; the two equal strings are the identity hash and
    // the legacy identity hash, which Room checks against the one stored in the file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(28, "2e2d3da92ed785a057f8a984bd3987c0", "2e2d3da92ed785a057f8a984bd3987c0") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // UPDATE_TIME, RUNTIME and hls are NOT NULL with DEFAULT 0, so an insert that omits them
        // still succeeds; speed is nullable and defaults to an empty string.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DOWNLOAD_FILE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `TASK_ID` INTEGER NOT NULL, `FILE_NAME` TEXT, `SIZE` INTEGER NOT NULL, `DOWNLOAD_SIZE` INTEGER NOT NULL, `URL` TEXT, `LOCAL_PATH` TEXT, `STATUS` INTEGER NOT NULL, `UPDATE_TIME` INTEGER NOT NULL DEFAULT 0, `USER_ID` TEXT, `QUALITY` TEXT, `THUMB` TEXT, `MUSIC_LIST` TEXT, `SHARE_FID` TEXT, `IMDB_ID` TEXT, `RUNTIME` INTEGER NOT NULL DEFAULT 0, `PARENT_IMDB_ID` TEXT, `VIP_LINK` INTEGER NOT NULL, `PARENT_ID` TEXT, `FID` TEXT, `FROM_UID` TEXT, `OSS_FID` TEXT, `hls` INTEGER NOT NULL DEFAULT 0, `speed` TEXT DEFAULT '')")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FILE_PREVIEW_MODE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `FID` TEXT, `MODE` TEXT, `MANUAL` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FILE_SORT_MODE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `FID` TEXT, `SORT` TEXT)")
        // Every column is NOT NULL and musicAlbumId is the primary key, so there is one row per
        // album id; what a second insert with the same id does depends on the DAO's conflict
        // strategy.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MUSIC_ALBUM_PLAY_RECORD` (`musicAlbumId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `thumb` TEXT NOT NULL, `fid` TEXT NOT NULL, `fidOrg` TEXT NOT NULL, `fileJson` TEXT NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`musicAlbumId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MUSIC_LIST_PLAY_RECORD` (`musicListId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `thumb` TEXT NOT NULL, `fid` TEXT NOT NULL, `fidOrg` TEXT NOT NULL, `fileJson` TEXT NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`musicListId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OFFLINE_FILE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PATH` TEXT, `FILE_NAME` TEXT, `FID` TEXT, `SIZE` INTEGER, `QUALITY` TEXT, `USER_ID` TEXT, `FOLDER` TEXT)")
        // No DAO property below targets SUBTITLE_DELAY_RECORD, yet it is created, dropped,
        // tracked, cleared and validated like the others.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SUBTITLE_DELAY_RECORD` (`SID` TEXT NOT NULL, `DELAY_SECOND` INTEGER NOT NULL, PRIMARY KEY(`SID`))")
        // FILE_CREATE_TIME and FILE_MODIFIED_TIME are NOT NULL with DEFAULT 0, while the other NOT
        // NULL columns here have no default, so inserts must supply SIZE, CHUNK_SIZE, CHUNK_COUNT,
        // UPLOAD_SIZE, STATUS, ADD_TIME and COVER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UPLOAD_FILE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `FILE_NAME` TEXT, `SIZE` INTEGER NOT NULL, `CHUNK_SIZE` INTEGER NOT NULL, `CHUNK_COUNT` INTEGER NOT NULL, `UPLOAD_SIZE` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL, `ADD_TIME` INTEGER NOT NULL, `HASH` TEXT, `SERVER_ID` TEXT, `SERVER_PATH` TEXT, `API_CHUNK` TEXT, `API_QUERY` TEXT, `CACHE_PATH` TEXT, `USER_ID` TEXT, `FID` TEXT, `FROM_UID` TEXT, `THUMB` TEXT, `PATH` TEXT, `NOT_UPLOAD` TEXT, `SHARE_FILE_ID` TEXT, `COVER` INTEGER NOT NULL, `PARENT_PATH` TEXT, `PARENT_LOCAL_PATH` TEXT, `URI_PATH` TEXT, `PARENT_ID` TEXT, `LOCAL_PATH` TEXT, `FILE_CREATE_TIME` INTEGER NOT NULL DEFAULT 0, `FILE_MODIFIED_TIME` INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `USER_INFO_JSON` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `INFO_JSON` TEXT, `MAIN_ACCOUNT` INTEGER NOT NULL, `UID` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VIDEO_PLAY_PROGRESS` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `FID` TEXT, `PROGRESS` INTEGER NOT NULL, `DURATION` INTEGER NOT NULL, `UID` TEXT, `LAST_TIME` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `books` (`bookUrl` TEXT NOT NULL, `originName` TEXT NOT NULL, `name` TEXT NOT NULL, `coverUrl` TEXT, `type` INTEGER NOT NULL, PRIMARY KEY(`bookUrl`))")
        // The primary key is the pair of url and bookUrl, so the same url may appear once under
        // each book; for example, (u, book1) and (u, book2) are both allowed.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chapters` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `isVolume` INTEGER NOT NULL, `baseUrl` TEXT NOT NULL, `bookUrl` TEXT NOT NULL, `index` INTEGER NOT NULL, `isVip` INTEGER NOT NULL, `isPay` INTEGER NOT NULL, `resourceUrl` TEXT, `tag` TEXT, `start` INTEGER, `end` INTEGER, `startFragmentId` TEXT, `endFragmentId` TEXT, `variable` TEXT, PRIMARY KEY(`url`, `bookUrl`))")
        // rating is REAL, the only floating-point column in this schema, and all fifteen columns
        // are NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `media_info` (`imdbId` TEXT NOT NULL, `type` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `title` TEXT NOT NULL, `parentImdbId` TEXT NOT NULL, `desc` TEXT NOT NULL, `poster` TEXT NOT NULL, `year` TEXT NOT NULL, `cats` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `contentRating` TEXT NOT NULL, `rating` REAL NOT NULL, `updateTime` INTEGER NOT NULL, `runtime` INTEGER NOT NULL, PRIMARY KEY(`imdbId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `navigation_item` (`type` TEXT NOT NULL, `sort` INTEGER NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`type`))")
        // One row per imdbId, holding a single season number.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `season_select` (`imdbId` TEXT NOT NULL, `season` INTEGER NOT NULL, PRIMARY KEY(`imdbId`))")
        // A non-unique index on bookUrl alone, for lookups of one book's chapters.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chapters_bookUrl` ON `chapters` (`bookUrl`)")
        // Unique on bookUrl plus index: inserting a second chapter with bookUrl b and index 3
        // fails even when its url differs from the first.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chapters_bookUrl_index` ON `chapters` (`bookUrl`, `index`)")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Room calls this when it rebuilds the schema instead of migrating; in SQLite, dropping
        // chapters also drops its two indexes.
        connection.execSQL("DROP TABLE IF EXISTS `DOWNLOAD_FILE`")
        connection.execSQL("DROP TABLE IF EXISTS `FILE_PREVIEW_MODE`")
        connection.execSQL("DROP TABLE IF EXISTS `FILE_SORT_MODE`")
        connection.execSQL("DROP TABLE IF EXISTS `MUSIC_ALBUM_PLAY_RECORD`")
        connection.execSQL("DROP TABLE IF EXISTS `MUSIC_LIST_PLAY_RECORD`")
        connection.execSQL("DROP TABLE IF EXISTS `OFFLINE_FILE`")
        connection.execSQL("DROP TABLE IF EXISTS `SUBTITLE_DELAY_RECORD`")
        connection.execSQL("DROP TABLE IF EXISTS `UPLOAD_FILE`")
        connection.execSQL("DROP TABLE IF EXISTS `USER_INFO_JSON`")
        connection.execSQL("DROP TABLE IF EXISTS `VIDEO_PLAY_PROGRESS`")
        connection.execSQL("DROP TABLE IF EXISTS `books`")
        connection.execSQL("DROP TABLE IF EXISTS `chapters`")
        connection.execSQL("DROP TABLE IF EXISTS `media_info`")
        connection.execSQL("DROP TABLE IF EXISTS `navigation_item`")
        connection.execSQL("DROP TABLE IF EXISTS `season_select`")
      }

      // Nothing is seeded into a newly created file.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, so the tracker from createInvalidationTracker is set up on this
        // connection before observers rely on it.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // dropFtsSyncTriggers removes FTS content-sync triggers before migrating; no table in
        // createAllTables is an FTS table.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      /**
       * Checks that every table exists and holds every column this schema declares; extra columns
       * left by older versions are allowed.
       */
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Stops at the first table that fails, so the message names one table even if several
        // differ.
        for ((_tableName, _expectedColumns) in EXPECTED_COLUMNS) {
          // A table that does not exist reads back with no columns, so it fails the check below.
          val _existing: TableInfo = TableInfo.read(connection, _tableName)
          // Only names are compared, not types, nullability, defaults, keys or indexes: a
          // DOWNLOAD_FILE lacking speed fails, while one whose speed column has a different type
          // passes.
          if (!_existing.columns.keys.containsAll(_expectedColumns)) {
            // trimMargin strips each line up to its leading bar, giving the table name, the
            // expected name set and the TableInfo found.
            return RoomOpenDelegate.ValidationResult(false, """$_tableName(com.soltetec.diskpanda.db.AppDatabase).
            | Expected columns:
            |$_expectedColumns
            | Found:
            |$_existing
            """.trimMargin())
          }
        }
        // A true result with no message lets Room finish opening the file.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty, since there are no FTS shadow tables and no database views.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Writes to any of the fifteen listed tables notify observers registered for that table; a
    // table left out of this list would never trigger a refresh.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "DOWNLOAD_FILE", "FILE_PREVIEW_MODE", "FILE_SORT_MODE", "MUSIC_ALBUM_PLAY_RECORD", "MUSIC_LIST_PLAY_RECORD", "OFFLINE_FILE", "SUBTITLE_DELAY_RECORD", "UPLOAD_FILE", "USER_INFO_JSON", "VIDEO_PLAY_PROGRESS", "books", "chapters", "media_info", "navigation_item", "season_select")
  }

  public override fun clearAllTables() {
    // false tells performClear that no table has foreign keys, which matches the create
    // statements; rows are deleted from every listed table, but the tables and their schema stay.
    super.performClear(false, "DOWNLOAD_FILE", "FILE_PREVIEW_MODE", "FILE_SORT_MODE", "MUSIC_ALBUM_PLAY_RECORD", "MUSIC_LIST_PLAY_RECORD", "OFFLINE_FILE", "SUBTITLE_DELAY_RECORD", "UPLOAD_FILE", "USER_INFO_JSON", "VIDEO_PLAY_PROGRESS", "books", "chapters", "media_info", "navigation_item", "season_select")
  }

  /**
   * No DAO of this database uses a type converter.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Room compares this with the converters added to the builder; an empty list for a DAO means
    // none has to be supplied for it.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DownloadFileDao::class, emptyList())
    _typeConvertersMap.put(FilePreviewModeDao::class, emptyList())
    _typeConvertersMap.put(FileSortModeDao::class, emptyList())
    _typeConvertersMap.put(OfflineFileDao::class, emptyList())
    _typeConvertersMap.put(UploadFileDao::class, emptyList())
    _typeConvertersMap.put(UserInfoJsonDao::class, emptyList())
    _typeConvertersMap.put(VideoPlayProgressDao::class, emptyList())
    _typeConvertersMap.put(BookDao::class, emptyList())
    _typeConvertersMap.put(BookChapterDao::class, emptyList())
    _typeConvertersMap.put(NavigationItemDao::class, emptyList())
    _typeConvertersMap.put(SeasonSelectDao::class, emptyList())
    _typeConvertersMap.put(MediaInfoDao::class, emptyList())
    _typeConvertersMap.put(MusicListPlayRecordDao::class, emptyList())
    _typeConvertersMap.put(MusicAlbumPlayRecordDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * The auto migration that needs a spec (26 to 27) builds its own, so none is required from the
   * builder.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Room chooses, from the current version, the entry that reaches furthest without passing the
    // target, then repeats. A file at 16 takes 16->18, then each single step 18->19 through
    // 24->25, then 25->26, 26->27 and 27->28. A file below 15 finds no auto migration here.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AppDatabase_AutoMigration_15_17_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_15_18_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_16_17_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_16_18_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_17_18_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_18_19_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_19_20_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_20_21_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_21_22_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_22_23_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_23_24_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_24_25_Impl())
    // The step of the same file's other database: 26 adds charDirAz to music_file, which 27 then drops.
    _autoMigrations.add(FebBoxDeviceDatabase_AutoMigration_25_26_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_26_27_Impl())
    // The chain has to end at 28, the version given to RoomOpenDelegate; a new schema version
    // needs its own step added after this one.
    _autoMigrations.add(AppDatabase_AutoMigration_27_28_Impl())
    return _autoMigrations
  }

  /**
   * Each property getter resolves its lazy on the first call and returns that same instance on
   * every later call.
   */
  public override val downloadFileDao: DownloadFileDao
    get() = _downloadFileDao.value

  public override val filePreviewModeDao: FilePreviewModeDao
    get() = _filePreviewModeDao.value

  public override val fileSortModeDao: FileSortModeDao
    get() = _fileSortModeDao.value

  public override val offlineFileDao: OfflineFileDao
    get() = _offlineFileDao.value

  public override val uploadFileDao: UploadFileDao
    get() = _uploadFileDao.value

  public override val userInfoJsonDao: UserInfoJsonDao
    get() = _userInfoJsonDao.value

  public override val videoPlayProgressDao: VideoPlayProgressDao
    get() = _videoPlayProgressDao.value

  public override val bookDao: BookDao
    get() = _bookDao.value

  public override val bookChapterDao: BookChapterDao
    get() = _bookChapterDao.value

  public override val navigationItemDao: NavigationItemDao
    get() = _navigationItemDao.value

  public override val seasonSelectDao: SeasonSelectDao
    get() = _seasonSelectDao.value

  public override val mediaInfoDao: MediaInfoDao
    get() = _mediaInfoDao.value

  public override val musicListPlayRecordDao: MusicListPlayRecordDao
    get() = _musicListPlayRecordDao.value

  public override val musicAlbumPlayRecordDao: MusicAlbumPlayRecordDao
    get() = _musicAlbumPlayRecordDao.value

  /**
   * EXPECTED_COLUMNS must name the same columns as createAllTables: a created column missing here
   * is never checked, and a name listed here but never created makes validation fail.
   */
  public companion object {
    /**
     * Column names of each table, as created by createAllTables.
     */
    private val EXPECTED_COLUMNS: Map<String, Set<String>> = mapOf(
      "DOWNLOAD_FILE" to setOf("_id", "TASK_ID", "FILE_NAME", "SIZE", "DOWNLOAD_SIZE", "URL", "LOCAL_PATH", "STATUS", "UPDATE_TIME", "USER_ID", "QUALITY", "THUMB", "MUSIC_LIST", "SHARE_FID", "IMDB_ID", "RUNTIME", "PARENT_IMDB_ID", "VIP_LINK", "PARENT_ID", "FID", "FROM_UID", "OSS_FID", "hls", "speed"),
      "FILE_PREVIEW_MODE" to setOf("_id", "FID", "MODE", "MANUAL"),
      "FILE_SORT_MODE" to setOf("_id", "FID", "SORT"),
      "MUSIC_ALBUM_PLAY_RECORD" to setOf("musicAlbumId", "fileName", "thumb", "fid", "fidOrg", "fileJson", "uid"),
      "MUSIC_LIST_PLAY_RECORD" to setOf("musicListId", "fileName", "thumb", "fid", "fidOrg", "fileJson", "uid"),
      "OFFLINE_FILE" to setOf("_id", "PATH", "FILE_NAME", "FID", "SIZE", "QUALITY", "USER_ID", "FOLDER"),
      "SUBTITLE_DELAY_RECORD" to setOf("SID", "DELAY_SECOND"),
      "UPLOAD_FILE" to setOf("_id", "FILE_NAME", "SIZE", "CHUNK_SIZE", "CHUNK_COUNT", "UPLOAD_SIZE", "STATUS", "ADD_TIME", "HASH", "SERVER_ID", "SERVER_PATH", "API_CHUNK", "API_QUERY", "CACHE_PATH", "USER_ID", "FID", "FROM_UID", "THUMB", "PATH", "NOT_UPLOAD", "SHARE_FILE_ID", "COVER", "PARENT_PATH", "PARENT_LOCAL_PATH", "URI_PATH", "PARENT_ID", "LOCAL_PATH", "FILE_CREATE_TIME", "FILE_MODIFIED_TIME"),
      "USER_INFO_JSON" to setOf("_id", "INFO_JSON", "MAIN_ACCOUNT", "UID"),
      "VIDEO_PLAY_PROGRESS" to setOf("_id", "FID", "PROGRESS", "DURATION", "UID", "LAST_TIME"),
      "books" to setOf("bookUrl", "originName", "name", "coverUrl", "type"),
      "chapters" to setOf("url", "title", "isVolume", "baseUrl", "bookUrl", "index", "isVip", "isPay", "resourceUrl", "tag", "start", "end", "startFragmentId", "endFragmentId", "variable"),
      "media_info" to setOf("imdbId", "type", "season", "episode", "title", "parentImdbId", "desc", "poster", "year", "cats", "releaseDate", "contentRating", "rating", "updateTime", "runtime"),
      "navigation_item" to setOf("type", "sort", "enable"),
      "season_select" to setOf("imdbId", "season"),
    )
  }
}
