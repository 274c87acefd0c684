/*
 * Declares the Room user database at schema version 11. The entity list fixes which tables exist,
 * and Room's generated subclass implements each abstract getter to hand out a DAO bound to this
 * database instance. Callers reach the tables only through these getters, and all the DAOs run
 * against this one database, so a write made through one DAO is visible to queries made through
 * another. FebBoxUserDatabase_AutoMigration_10_11_Impl is the step up from version 10, and
 * FebBoxUserDatabaseMigrations exposes the hand-written steps separately as an array of Migration.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.soltetec.diskpanda.core.database.dao.BookChapterDao
import com.soltetec.diskpanda.core.database.dao.BookDao
import com.soltetec.diskpanda.core.database.dao.DownloadFileDao
import com.soltetec.diskpanda.core.database.dao.HlsDownloadDao
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao
import com.soltetec.diskpanda.core.database.dao.MusicAlbumPlayRecordDao
import com.soltetec.diskpanda.core.database.dao.MusicFileDao
import com.soltetec.diskpanda.core.database.dao.MusicListPlayRecordDao
import com.soltetec.diskpanda.db.dao.OfflineFileDao
import com.soltetec.diskpanda.db.dao.SeasonSelectDao
import com.soltetec.diskpanda.db.dao.UploadFileDao
import com.soltetec.diskpanda.core.database.dao.UserInfoJsonDao
import com.soltetec.diskpanda.core.database.dao.VideoPlayProgressDao
import com.soltetec.diskpanda.core.database.dao.file.FilePreviewModeDao
import com.soltetec.diskpanda.core.database.dao.file.FileSortModeDao
import com.soltetec.diskpanda.core.database.dao.filecache.FileCacheDao
import com.soltetec.diskpanda.core.database.dao.music.FavoriteOfflineMusicDao
import com.soltetec.diskpanda.core.database.dao.music.MusicAlbumDao
import com.soltetec.diskpanda.core.database.dao.music.MusicArtistDao
import com.soltetec.diskpanda.core.database.dao.music.MusicFileSortByFolderDao
import com.soltetec.diskpanda.core.database.dao.music.MusicImageDao
import com.soltetec.diskpanda.core.database.dao.music.MusicListDao
import com.soltetec.diskpanda.core.database.dao.music.OfflineMusicFileDao
import com.soltetec.diskpanda.core.database.dao.navigation.NavigationItemDao
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCacheDao
import com.soltetec.diskpanda.core.database.dao.surfacecache.SurfaceCacheDao
import com.soltetec.diskpanda.core.database.model.Book
import com.soltetec.diskpanda.core.database.model.BookChapter
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.database.model.HlsDownload
import com.soltetec.diskpanda.core.database.model.MusicFileEntity
import com.soltetec.diskpanda.core.database.model.MusicFileSortByFolderEntity
import com.soltetec.diskpanda.core.database.model.MusicListPlayRecord
import com.soltetec.diskpanda.core.database.model.UserInfoJson
import com.soltetec.diskpanda.core.database.model.VideoPlayProgress
import com.soltetec.diskpanda.core.database.model.file.FilePreviewModeEntity
import com.soltetec.diskpanda.core.database.model.file.FileSortModeEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheQueryItemEntity
import com.soltetec.diskpanda.core.database.model.music.FavoriteOfflineMusicFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.MusicImageEntity
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumArtistCrossRef
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumImageCrossRef
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumMusicFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistAlbumCrossRef
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistOfflineFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.list.MusicListEntity
import com.soltetec.diskpanda.core.database.model.music.list.MusicListImageCrossRef
import com.soltetec.diskpanda.core.database.model.music.list.MusicListOfflineFileCrossRef
import com.soltetec.diskpanda.core.database.model.navigation.NavigationItemEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryEntity
import com.soltetec.diskpanda.core.database.model.photocache.AlbumCacheQueryItemEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.MediaCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionFileItemEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionMediaItemEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SurfaceCacheEntity
import com.soltetec.diskpanda.db.entity.MediaInfo
import com.soltetec.diskpanda.core.database.model.MusicAlbumPlayRecord
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.db.entity.SeasonSelect
import com.soltetec.diskpanda.db.entity.UploadFile

/**
 * Every class listed here becomes a table that Room creates and checks when the database opens,
 * including cross-ref tables that have no getter below. If any entity's columns or this list
 * change without raising version, Room rejects an existing file on open, because the schema
 * identity hash stored in that file no longer matches. exportSchema = true writes each version's
 * schema out as JSON. Room's auto-migrations compare those files to generate steps such as the
 * 10-to-11 class.
 */
@Database(
    entities = [
        UserInfoJson::class,
        MediaInfo::class,
        SeasonSelect::class,
        Book::class,
        BookChapter::class,
        MusicFileEntity::class,
        MusicListPlayRecord::class,
        MusicAlbumPlayRecord::class,
        FileSortModeEntity::class,
        FilePreviewModeEntity::class,
        MusicFileSortByFolderEntity::class,
        MusicListEntity::class,
        MusicListOfflineFileCrossRef::class,
        MusicListImageCrossRef::class,
        FavoriteOfflineMusicFileCrossRef::class,
        DownloadFile::class,
        VideoPlayProgress::class,
        OfflineFile::class,
        OfflineMusicFile::class,
        UploadFile::class,
        FileCacheEntity::class,
        FileCacheQueryEntity::class,
        FileCacheQueryItemEntity::class,
        AlbumCacheEntity::class,
        AlbumCacheQueryEntity::class,
        AlbumCacheQueryItemEntity::class,
        SurfaceCacheEntity::class,
        SectionCacheEntity::class,
        MediaCacheEntity::class,
        SectionFileItemEntity::class,
        SectionMediaItemEntity::class,
        MusicArtistEntity::class,
        MusicAlbumEntity::class,
        MusicAlbumMusicFileCrossRef::class,
        MusicArtistOfflineFileCrossRef::class,
        MusicArtistAlbumCrossRef::class,
        MusicImageEntity::class,
        MusicAlbumImageCrossRef::class,
        MusicAlbumArtistCrossRef::class,
        HlsDownload::class,
        NavigationItemEntity::class,
    ],
    version = 11,
    exportSchema = true,
)
/**
 * FebBoxUserDatabaseClass is a javax.inject Qualifier with BINARY retention. The mark is therefore
 * kept in the class file for annotation processors, not only in source.
 */
@FebBoxUserDatabaseClass
abstract class FebBoxUserDatabase : RoomDatabase() {
    // Room's generated override creates the DAO on its first call and returns the same instance
    // afterwards, so callers can call a getter repeatedly.
    abstract fun getUserInfoJsonDao(): UserInfoJsonDao
    abstract fun getMediaInfoDao(): MediaInfoDao
    // SeasonSelectDao, UploadFileDao and OfflineFileDao are imported from the db.dao package
    // rather than core.database.dao. Moving or renaming them therefore also changes the imports
    // here.
    abstract fun getSeasonSelectDao(): SeasonSelectDao
    abstract fun getBookDao(): BookDao
    abstract fun getBookChapterDao(): BookChapterDao
    abstract fun getMusicFileDao(): MusicFileDao
    abstract fun getMusicListPlayRecordDao(): MusicListPlayRecordDao
    abstract fun getMusicAlbumPlayRecordDao(): MusicAlbumPlayRecordDao
    abstract fun getFileSortModeDao(): FileSortModeDao
    abstract fun getFilePreviewModeDao(): FilePreviewModeDao
    abstract fun getMusicFileSortByFolderDao(): MusicFileSortByFolderDao
    abstract fun getMusicListDao(): MusicListDao
    // This getter returns FavoriteOfflineMusicDao even though its name leaves out Offline, so
    // search by the return type when tracing its callers.
    abstract fun getFavoriteMusicDao(): FavoriteOfflineMusicDao
    abstract fun getUploadFileDao(): UploadFileDao

    abstract fun getDownloadFileDao(): DownloadFileDao
    abstract fun getVideoPlayProgressDao(): VideoPlayProgressDao
    abstract fun getOfflineFileDao(): OfflineFileDao
    abstract fun getOfflineMusicFileDao(): OfflineMusicFileDao
    abstract fun getMusicImageDao(): MusicImageDao
    abstract fun getMusicArtistDao(): MusicArtistDao
    abstract fun getMusicAlbumDao(): MusicAlbumDao
    abstract fun getHlsDownloadDao(): HlsDownloadDao
    abstract fun getNavigationItemDao(): NavigationItemDao
    abstract fun getFileCacheDao(): FileCacheDao
    abstract fun getPhotoCacheDao(): PhotoCacheDao
    // A new DAO needs an abstract getter here and its entities in the list above, because Room
    // only generates implementations for getters declared on this class.
    abstract fun getSurfaceCacheDao(): SurfaceCacheDao
}
