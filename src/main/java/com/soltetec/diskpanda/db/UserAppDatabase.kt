/*
 * Declares the per-user Room database. The entity list fixes its tables, the abstract DAO getters
 * give access to them, and the companion builds one database file per uid. The top-level userAppDb
 * holds the instance in use: it is first built for the uid that UserDataHelper reports, and
 * updateDatabase swaps it for another user's database. Older files reach schema version 5 through
 * four single-step auto migrations, and when no path exists the destructive fallback rebuilds the
 * tables empty.
 */
package com.soltetec.diskpanda.db

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.soltetec.diskpanda.db.dao.BookChapterDao
import com.soltetec.diskpanda.db.dao.BookDao
import com.soltetec.diskpanda.db.dao.DownloadFileDao
import com.soltetec.diskpanda.db.dao.FilePreviewModeDao
import com.soltetec.diskpanda.db.dao.FileSortModeDao
import com.soltetec.diskpanda.db.dao.MediaInfoDao
import com.soltetec.diskpanda.db.dao.MusicAlbumPlayRecordDao
import com.soltetec.diskpanda.db.dao.MusicFileDao
import com.soltetec.diskpanda.db.dao.MusicListPlayRecordDao
import com.soltetec.diskpanda.db.dao.NavigationItemDao
import com.soltetec.diskpanda.db.dao.OfflineFileDao
import com.soltetec.diskpanda.db.dao.SeasonSelectDao
import com.soltetec.diskpanda.db.dao.UploadFileDao
import com.soltetec.diskpanda.db.dao.UserInfoJsonDao
import com.soltetec.diskpanda.db.dao.VideoPlayProgressDao
import com.soltetec.diskpanda.db.dao.music.FavoriteOfflineMusicDao
import com.soltetec.diskpanda.db.dao.music.MusicAlbumDao
import com.soltetec.diskpanda.db.dao.music.MusicArtistDao
import com.soltetec.diskpanda.db.dao.music.MusicFileSortByFolderDao
import com.soltetec.diskpanda.db.dao.music.MusicImageDao
import com.soltetec.diskpanda.db.dao.music.MusicListDao
import com.soltetec.diskpanda.db.dao.music.OfflineMusicFileDao
import com.soltetec.diskpanda.db.entity.Book
import com.soltetec.diskpanda.db.entity.BookChapter
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.FilePreviewMode
import com.soltetec.diskpanda.db.entity.FileSortMode
import com.soltetec.diskpanda.db.entity.MediaInfo
import com.soltetec.diskpanda.db.entity.MusicAlbumPlayRecord
import com.soltetec.diskpanda.db.entity.MusicFileEntity
import com.soltetec.diskpanda.db.entity.MusicFileSortByFolderEntity
import com.soltetec.diskpanda.db.entity.MusicListPlayRecord
import com.soltetec.diskpanda.db.entity.NavigationItem
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.db.entity.SeasonSelect
import com.soltetec.diskpanda.db.entity.SubtitleDelayRecord
import com.soltetec.diskpanda.db.entity.UploadFile
import com.soltetec.diskpanda.db.entity.UserInfoJson
import com.soltetec.diskpanda.core.database.model.VideoPlayProgress
import com.soltetec.diskpanda.db.entity.music.FavoriteOfflineMusicFileCrossRef
import com.soltetec.diskpanda.db.entity.music.MusicImageEntity
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumArtistCrossRef
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumImageCrossRef
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumMusicFileCrossRef
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistAlbumCrossRef
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistOfflineFileCrossRef
import com.soltetec.diskpanda.db.entity.music.list.MusicListEntity
import com.soltetec.diskpanda.db.entity.music.list.MusicListImageCrossRef
import com.soltetec.diskpanda.db.entity.music.list.MusicListOfflineFileCrossRef
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.helper.UserDataHelper

/**
 * Changing a listed entity's columns, or adding or removing an entity, needs a version bump and a
 * migration; otherwise Room refuses to open an existing file because the stored schema hash no
 * longer matches. exportSchema must stay true, because each auto migration is derived from the
 * exported schemas of both of its versions; for example, the 4-to-5 step compares schema 4 with
 * schema 5.
 */
@Database(
    entities = [
        DownloadFile::class,
        FilePreviewMode::class,
        FileSortMode::class,
        OfflineFile::class,
        SubtitleDelayRecord::class,
        UploadFile::class,
        UserInfoJson::class,
        VideoPlayProgress::class,
        Book::class,
        BookChapter::class,

        NavigationItem::class,
        SeasonSelect::class,
        MediaInfo::class,

        MusicListPlayRecord::class,
        MusicAlbumPlayRecord::class,
        MusicFileEntity::class,

        //音乐播放器部分
        MusicAlbumEntity::class,
        MusicListEntity::class,
        MusicArtistEntity::class,
        OfflineMusicFile::class,
        MusicImageEntity::class,
        MusicAlbumArtistCrossRef::class,
        MusicAlbumMusicFileCrossRef::class,
        MusicArtistOfflineFileCrossRef::class,
        MusicListOfflineFileCrossRef::class,
        MusicAlbumImageCrossRef::class,
        MusicListImageCrossRef::class,
        FavoriteOfflineMusicFileCrossRef::class,
        MusicArtistAlbumCrossRef::class,
        MusicFileSortByFolderEntity::class,
    ],
    version = 5,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
    ]
)
/**
 * Room supplies the concrete subclass, and instances come from its builder as in createDatabase.
 */
abstract class UserAppDatabase : RoomDatabase() {
    /**
     * Room implements each abstract DAO getter and binds the DAO to this instance, so a DAO taken
     * from one user's database keeps working on that user's file after userAppDb is switched.
     */
    abstract val downloadFileDao: DownloadFileDao
    abstract val filePreviewModeDao: FilePreviewModeDao
    abstract val fileSortModeDao: FileSortModeDao
    abstract val offlineFileDao: OfflineFileDao
    abstract val uploadFileDao: UploadFileDao
    abstract val userInfoJsonDao: UserInfoJsonDao
    abstract val videoPlayProgressDao: VideoPlayProgressDao
    abstract val bookDao: BookDao
    abstract val bookChapterDao: BookChapterDao
    abstract val navigationItemDao: NavigationItemDao
    abstract val seasonSelectDao: SeasonSelectDao
    abstract val mediaInfoDao: MediaInfoDao

    abstract val musicListPlayRecordDao: MusicListPlayRecordDao
    abstract val musicAlbumPlayRecordDao: MusicAlbumPlayRecordDao
    abstract val musicFileDao: MusicFileDao


    //音乐播放部分
    abstract val musicAlbumDao: MusicAlbumDao
    abstract val offlineMusicFileDao: OfflineMusicFileDao
    abstract val musicImageDao: MusicImageDao
    abstract val musicListDao: MusicListDao
    abstract val musicArtistDao: MusicArtistDao
    abstract val favoriteMusicDao: FavoriteOfflineMusicDao

    abstract val musicFileSortByFolderDao: MusicFileSortByFolderDao

    companion object {
        /**
         * This only reassigns the shared userAppDb, so code that kept the earlier reference still
         * uses the previous uid's file.
         */
        fun updateDatabase(context: Context, uid: String) {
            userAppDb = createDatabase(context, uid)
        }

        /**
         * Each call builds a new instance, so two calls with the same uid give two objects over
         * one file; uid 42, for example, maps to the file user_database_42.
         */
        fun createDatabase(context: Context, uid: String): UserAppDatabase {
            // With the destructive fallback, a file whose version has no migration path to 5 is
            // wiped and recreated rather than failing to open. Main-thread queries are permitted,
            // so DAO calls from the UI thread do not throw.
            val db =
                Room.databaseBuilder(context, UserAppDatabase::class.java, "user_database_$uid")
                    .fallbackToDestructiveMigration() //需要禁用可以注释掉
                    .allowMainThreadQueries()
                    .build()
            return db
        }
    }
}

/**
 * Reading .value at once runs the lambda while this top-level property is initialized, and only
 * the database is stored, not the Lazy. Because that happens on the first access to this file's
 * top-level members, MyApplication.context and the uid must already be available by then. Even a
 * first call to updateDatabase triggers it, building the default database before it is replaced.
 */
var userAppDb: UserAppDatabase = lazy {
    UserAppDatabase.createDatabase(context = MyApplication.context, uid = UserDataHelper.instance.getOriUid())
}.value
