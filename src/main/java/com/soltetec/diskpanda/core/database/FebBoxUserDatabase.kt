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

/**
 * Bumping version needs a matching migration path from every earlier shipped version, or Room will
 * refuse to open existing files.
 */
@Database(
    entities = [
        UserInfoEntity::class,
        MediaInfoEntity::class,
        SeasonEntity::class,
        BookEntity::class,
        BookChapterEntity::class,
        SeasonSelect::class,
        MusicFile::class,
        MusicFileSearchInfo::class,
        MusicListPlayRecord::class,
        MusicAlbumPlayRecord::class,
        FileSortModePreference::class,
        FilePreviewModePreference::class,
        MusicFileSortByFolder::class,
        MusicList::class,
        MusicListFileCrossRef::class,
        FavoriteOfflineMusic::class,
        DownloadFile::class,
        VideoPlayProgress::class,
        OfflineFile::class,
        OfflineMusicFile::class,
        UploadFile::class,
        FileCacheFileEntity::class,
        FileCacheEntryEntity::class,
        PhotoCacheAlbumEntity::class,
        PhotoCacheAlbumQueryEntity::class,
        PhotoCacheAlbumQueryItemEntity::class,
        PageCacheSurfaceEntity::class,
        PageCacheSectionEntity::class,
        PageCacheMediaEntity::class,
        PageCacheSectionFileEntity::class,
        PageCacheSectionMediaEntity::class,
        MusicArtistInfo::class,
        MusicAlbumInfo::class,
        MusicFileAlbumRef::class,
        MusicFileArtistRef::class,
        MusicImageInfo::class,
        MusicArtistSearchInfo::class,
        MusicAlbumSearchInfo::class,
        MusicFileSearchInfoV2::class,
        MusicAlbumArtistRef::class,
        HlsDownloadFile::class,
        NavigationItem::class,
    ],
    version = 11,
    exportSchema = true,
)
@FebBoxUserDatabaseClass
abstract class FebBoxUserDatabase : RoomDatabase() {
    abstract fun getUserInfoJsonDao(): UserInfoJsonDao
    abstract fun getMediaInfoDao(): MediaInfoDao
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
    abstract fun getFavoriteMusicDao(): FavoriteOfflineMusicDao
    abstract fun getUploadFileDao(): UploadFileDao

    // DownloadFileDao here works on this user database, separate from the device database whose
    // DOWNLOAD_FILE table the device migrations alter.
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
    abstract fun getSurfaceCacheDao(): SurfaceCacheDao
}
