/*
 * Defines the Room database: the entity list fixes its tables, Room's generated subclass
 * implements the abstract DAO properties, and createDatabase opens the file named by
 * DATABASE_NAME. Versions 1 through 13 are brought to 14 by hand-written migrations that change
 * nothing. Versions from 13 upward follow the declared auto-migrations. When Room finds no route
 * between two versions, destructive fallback drops and recreates every table. Queries are also
 * allowed on the main thread.
 */
package com.soltetec.diskpanda.db

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.soltetec.diskpanda.db.dao.BookChapterDao
import com.soltetec.diskpanda.db.dao.BookDao
import com.soltetec.diskpanda.db.dao.DownloadFileDao
import com.soltetec.diskpanda.db.dao.FilePreviewModeDao
import com.soltetec.diskpanda.db.dao.FileSortModeDao
import com.soltetec.diskpanda.db.dao.MediaInfoDao
import com.soltetec.diskpanda.db.dao.MusicAlbumPlayRecordDao
import com.soltetec.diskpanda.db.dao.MusicListPlayRecordDao
import com.soltetec.diskpanda.db.dao.NavigationItemDao
import com.soltetec.diskpanda.db.dao.OfflineFileDao
import com.soltetec.diskpanda.db.dao.SeasonSelectDao
import com.soltetec.diskpanda.db.dao.UploadFileDao
import com.soltetec.diskpanda.db.dao.UserInfoJsonDao
import com.soltetec.diskpanda.db.dao.VideoPlayProgressDao
import com.soltetec.diskpanda.db.entity.Book
import com.soltetec.diskpanda.db.entity.BookChapter
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.FilePreviewMode
import com.soltetec.diskpanda.db.entity.FileSortMode
import com.soltetec.diskpanda.db.entity.MediaInfo
import com.soltetec.diskpanda.db.entity.MusicAlbumPlayRecord
import com.soltetec.diskpanda.db.entity.MusicListPlayRecord
import com.soltetec.diskpanda.db.entity.NavigationItem
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.db.entity.SeasonSelect
import com.soltetec.diskpanda.db.entity.SubtitleDelayRecord
import com.soltetec.diskpanda.db.entity.UploadFile
import com.soltetec.diskpanda.db.entity.UserInfoJson
import com.soltetec.diskpanda.core.database.model.VideoPlayProgress
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.logD

/**
 * Room builds each AutoMigration by diffing the exported schema files for its from and to
 * versions, so exportSchema must stay true. From a given version Room takes the declared step that
 * reaches furthest without passing the target. A version-13 file therefore goes 13→19 and then one
 * step at a time to 28. A version-16 file goes 16→18, then 18→19, and so on. A version-26 file
 * runs 26→27 with its spec and then 27→28.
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
    ],
    version = 28,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 15, to = 16),
        AutoMigration(from = 15, to = 17),
        AutoMigration(from = 15, to = 18),
        AutoMigration(from = 16, to = 17),
        AutoMigration(from = 16, to = 18),
        AutoMigration(from = 17, to = 18),
        AutoMigration(from = 18, to = 19),
        AutoMigration(from = 13, to = 18),
        AutoMigration(from = 13, to = 19),
        AutoMigration(from = 19, to = 20),
        AutoMigration(from = 20, to = 21),
        AutoMigration(from = 21, to = 22),
        AutoMigration(from = 22, to = 23),
        AutoMigration(from = 23, to = 24),
        AutoMigration(from = 24, to = 25),
        AutoMigration(from = 25, to = 26),
        AutoMigration(
            from = 26,
            to = 27,
            spec = MyAutoMigrationSpec2627::class
        ),
        AutoMigration(from = 27, to = 28),
    ],
)
/**
 * Abstract because Room generates the concrete subclass, including the implementation of every DAO
 * property below.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each DAO property is supplied by the generated subclass, and callers reach each table only
     * through its DAO.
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

    companion object {
        /**
         * The on-disk file name. Changing it would open a new, empty database instead of the
         * existing file.
         */
        private const val DATABASE_NAME = "panda_disk_DB"

        /**
         * Builds a new instance on every call. The lazy appDb property calls it once, so the app
         * shares a single instance.
         */
        fun createDatabase(context: Context): AppDatabase {
            // The destructive fallback set at the end of the chain applies only when neither the
            // manual migrations nor the auto-migrations give a route to version 28.
            return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .addCallback(object : RoomDatabase.Callback() {
                    // Runs once, when the database file is first created, and only defers to the
                    // base callback.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                    }

                    // Runs after the fallback has dropped and recreated the tables. Nothing is
                    // restored here, so rows from the old schema are gone.
                    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                        super.onDestructiveMigration(db)
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        // Logs the schema version each time the database opens, for example 28
                        // after a successful upgrade.
                        LogUtils.logD("database", "${db.version}")
                        super.onOpen(db)
                    }
                })
                // Versions before 14 have no schema changes to apply on the way to 14
                .addMigrations(
                    object : Migration(13, 14) {
                        // An empty body is still a valid migration, so Room stamps the file as
                        // version 14 without dropping any table.
                        override fun migrate(database: SupportSQLiteDatabase) {
                        }
                    },
                    object : Migration(12, 14) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            // Only logs an empty message; the schema is left as it is.
                            logD("")
                        }
                    },
                    object : Migration(11, 14) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            logD("")
                        }
                    },
                    object : Migration(10, 14) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            logD("")
                        }
                    },
                    object : Migration(9, 14) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            logD("")
                        }
                    },
                    object : Migration(8, 14) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            logD("")
                        }
                    },
                    object : Migration(7, 14) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            logD("")
                        }
                    },
                    object : Migration(6, 14) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            logD("")
                        }
                    },
                    object : Migration(5, 14) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            logD("")
                        }
                    },
                    object : Migration(4, 14) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            logD("")
                        }
                    },
                    object : Migration(3, 14) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            logD("")
                        }
                    },
                    object : Migration(2, 14) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            logD("")
                        }
                    },
                    object : Migration(1, 14) {
                        // Together with the other manual migrations, this gives every version from
                        // 1 to 13 a single direct step to 14.
                        override fun migrate(database: SupportSQLiteDatabase) {
                            logD("")
                        }
                    },
                )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
