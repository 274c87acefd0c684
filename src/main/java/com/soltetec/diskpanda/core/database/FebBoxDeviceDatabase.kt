/*
 * Declares the device-level Room database as an abstract class with one abstract DAO property per
 * table group. Room's generated subclass implements these accessors, and callers reach the tables
 * only through them. Three DAOs, for offline files, season selection and uploads, are imported
 * from com.soltetec.diskpanda.db.dao. All the others come from core.database.dao or its file and
 * navigation subpackages.
 */
package com.soltetec.diskpanda.core.database

import androidx.room.RoomDatabase
import com.soltetec.diskpanda.core.database.dao.BookChapterDao
import com.soltetec.diskpanda.core.database.dao.BookDao
import com.soltetec.diskpanda.core.database.dao.DownloadFileDao
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao
import com.soltetec.diskpanda.core.database.dao.MusicAlbumPlayRecordDao
import com.soltetec.diskpanda.core.database.dao.MusicListPlayRecordDao
import com.soltetec.diskpanda.db.dao.OfflineFileDao
import com.soltetec.diskpanda.db.dao.SeasonSelectDao
import com.soltetec.diskpanda.db.dao.UploadFileDao
import com.soltetec.diskpanda.core.database.dao.UserInfoJsonDao
import com.soltetec.diskpanda.core.database.dao.VideoPlayProgressDao
import com.soltetec.diskpanda.core.database.dao.file.FilePreviewModeDao
import com.soltetec.diskpanda.core.database.dao.file.FileSortModeDao
import com.soltetec.diskpanda.core.database.dao.navigation.NavigationItemDao

/**
 * Members must stay abstract so the generated implementation can supply them. Adding a DAO here
 * means adding an abstract property of its type.
 */
abstract class FebBoxDeviceDatabase : RoomDatabase() {
    abstract val bookDao: BookDao
    abstract val bookChapterDao: BookChapterDao
    abstract val userInfoJsonDao: UserInfoJsonDao
    abstract val downloadFileDao: DownloadFileDao
    abstract val uploadFileDao: UploadFileDao
    abstract val filePreviewModeDao: FilePreviewModeDao
    abstract val videoPlayProgressDao: VideoPlayProgressDao
    abstract val fileSortModeDao: FileSortModeDao
    abstract val navigationItemDao: NavigationItemDao
    abstract val mediaInfoDao: MediaInfoDao
    abstract val offlineFileDao: OfflineFileDao
    abstract val seasonSelectDao: SeasonSelectDao
    /**
     * The 23-to-24 migration creates the MUSIC_LIST_PLAY_RECORD and MUSIC_ALBUM_PLAY_RECORD
     * tables, keyed by musicListId and musicAlbumId.
     */
    abstract val musicListPlayRecordDao: MusicListPlayRecordDao
    abstract val musicAlbumPlayRecordDao: MusicAlbumPlayRecordDao
}
