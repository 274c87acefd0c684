/*
 * Hilt module that provides DAOs by reading properties of two database values, appDb and
 * userAppDb. MediaInfoDao comes from appDb, and every music DAO comes from userAppDb. No provider
 * is scoped, so Dagger calls the provider on each injection and uses whatever the property
 * returns.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.db.appDb
import com.soltetec.diskpanda.db.userAppDb
import com.soltetec.diskpanda.db.dao.MediaInfoDao
import com.soltetec.diskpanda.db.dao.MusicFileDao
import com.soltetec.diskpanda.db.dao.music.FavoriteOfflineMusicDao
import com.soltetec.diskpanda.db.dao.music.MusicAlbumDao
import com.soltetec.diskpanda.db.dao.music.MusicArtistDao
import com.soltetec.diskpanda.db.dao.music.MusicFileSortByFolderDao
import com.soltetec.diskpanda.db.dao.music.MusicImageDao
import com.soltetec.diskpanda.db.dao.music.MusicListDao
import com.soltetec.diskpanda.db.dao.music.OfflineMusicFileDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    /**
     * The method name mentions Plant, but the provided type is MediaInfoDao, and Dagger uses only
     * the return type.
     */
    @Provides
    fun providePlantDao(): MediaInfoDao = appDb.mediaInfoDao

    @Provides
    fun provideFavoriteMusicDao() : FavoriteOfflineMusicDao = userAppDb.favoriteMusicDao

    @Provides
    fun provideMusicAlbumDao() : MusicAlbumDao = userAppDb.musicAlbumDao

    @Provides
    fun provideMusicArtistDao() : MusicArtistDao = userAppDb.musicArtistDao

    @Provides
    fun provideMusicFileDao() : MusicFileDao = userAppDb.musicFileDao

    @Provides
    fun provideMusicFileSortByFolderDao() : MusicFileSortByFolderDao = userAppDb.musicFileSortByFolderDao

    @Provides
    fun provideMusicImageDao() : MusicImageDao = userAppDb.musicImageDao

    @Provides
    fun provideMusicListDao() : MusicListDao = userAppDb.musicListDao

    /**
     * Like the other music DAOs, this is read from userAppDb on every request rather than cached
     * by Dagger.
     */
    @Provides
    fun provideOfflineMusicFileDao() : OfflineMusicFileDao = userAppDb.offlineMusicFileDao
}
