/*
 * Exposes each DAO of the device-level Room database to Hilt's singleton component. Each method
 * asks FebBoxDatabaseProvider for its current device database and reads the matching DAO property.
 * None of the provider methods carries a scope annotation, so Dagger runs the method again for
 * every injection that needs the DAO, calling currentDeviceDatabase() each time. Every method
 * casts the result to FebBoxDeviceDatabase; if the provider returns a different RoomDatabase
 * subclass, that injection fails with a ClassCastException, not at startup.
 */
package com.soltetec.diskpanda.core.database.di

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider
import com.soltetec.diskpanda.core.database.FebBoxDeviceDatabase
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
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DaosModule {
    /**
     * As an example of the shared pattern, an injection site that asks for BookChapterDao triggers
     * currentDeviceDatabase(), then the cast, then the read of bookChapterDao. The consumer keeps
     * the DAO it received, so it stays tied to the database object returned at that moment.
     */
    @Provides
    fun providesBookChapterDao(databaseProvider: FebBoxDatabaseProvider): BookChapterDao =
        (databaseProvider.currentDeviceDatabase() as FebBoxDeviceDatabase).bookChapterDao

    @Provides
    fun providesBookDao(databaseProvider: FebBoxDatabaseProvider): BookDao =
        (databaseProvider.currentDeviceDatabase() as FebBoxDeviceDatabase).bookDao

    @Provides
    fun providesDownloadFileDao(databaseProvider: FebBoxDatabaseProvider): DownloadFileDao =
        (databaseProvider.currentDeviceDatabase() as FebBoxDeviceDatabase).downloadFileDao

    @Provides
    fun providesFilePreviewModeDao(databaseProvider: FebBoxDatabaseProvider): FilePreviewModeDao =
        (databaseProvider.currentDeviceDatabase() as FebBoxDeviceDatabase).filePreviewModeDao

    @Provides
    fun providesFileSortModeDao(databaseProvider: FebBoxDatabaseProvider): FileSortModeDao =
        (databaseProvider.currentDeviceDatabase() as FebBoxDeviceDatabase).fileSortModeDao

    @Provides
    fun providesMediaInfoDao(databaseProvider: FebBoxDatabaseProvider): MediaInfoDao =
        (databaseProvider.currentDeviceDatabase() as FebBoxDeviceDatabase).mediaInfoDao

    @Provides
    fun providesMusicAlbumPlayRecordDao(databaseProvider: FebBoxDatabaseProvider): MusicAlbumPlayRecordDao =
        (databaseProvider.currentDeviceDatabase() as FebBoxDeviceDatabase).musicAlbumPlayRecordDao

    @Provides
    fun providesMusicListPlayRecordDao(databaseProvider: FebBoxDatabaseProvider): MusicListPlayRecordDao =
        (databaseProvider.currentDeviceDatabase() as FebBoxDeviceDatabase).musicListPlayRecordDao

    @Provides
    fun providesNavigationItemDao(databaseProvider: FebBoxDatabaseProvider): NavigationItemDao =
        (databaseProvider.currentDeviceDatabase() as FebBoxDeviceDatabase).navigationItemDao

    /**
     * OfflineFileDao, SeasonSelectDao and UploadFileDao come from the
     * com.soltetec.diskpanda.db.dao package rather than core.database.dao, but they are still read
     * from the same device database.
     */
    @Provides
    fun providesOfflineFileDao(databaseProvider: FebBoxDatabaseProvider): OfflineFileDao =
        (databaseProvider.currentDeviceDatabase() as FebBoxDeviceDatabase).offlineFileDao

    @Provides
    fun providesSeasonSelectDao(databaseProvider: FebBoxDatabaseProvider): SeasonSelectDao =
        (databaseProvider.currentDeviceDatabase() as FebBoxDeviceDatabase).seasonSelectDao

    @Provides
    fun providesUploadFileDao(databaseProvider: FebBoxDatabaseProvider): UploadFileDao =
        (databaseProvider.currentDeviceDatabase() as FebBoxDeviceDatabase).uploadFileDao

    /**
     * The user info JSON DAO is also taken from the device database, not from FebBoxUserDatabase,
     * so it follows whatever database currentDeviceDatabase() returns.
     */
    @Provides
    fun providesUserInfoJsonDao(databaseProvider: FebBoxDatabaseProvider): UserInfoJsonDao =
        (databaseProvider.currentDeviceDatabase() as FebBoxDeviceDatabase).userInfoJsonDao

    @Provides
    fun providesVideoPlayProgressDao(databaseProvider: FebBoxDatabaseProvider): VideoPlayProgressDao =
        (databaseProvider.currentDeviceDatabase() as FebBoxDeviceDatabase).videoPlayProgressDao
}
