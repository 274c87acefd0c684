/*
 * Describes what a signed-in session exposes: the user's uid, their database, and one DAO per
 * table group. Implementations supply most members; the two cache DAOs have default getters that
 * hand this graph to SessionDaoAccessors on every read, so an implementation may leave them out or
 * override them with stored values as DefaultUserSessionGraph does.
 */
package com.soltetec.diskpanda.core.database.session

import com.soltetec.diskpanda.core.database.FebBoxUserDatabase
import com.soltetec.diskpanda.core.database.dao.HlsDownloadDao
import com.soltetec.diskpanda.core.database.dao.MusicFileDao
import com.soltetec.diskpanda.core.database.dao.filecache.FileCacheDao
import com.soltetec.diskpanda.core.database.dao.music.FavoriteOfflineMusicDao
import com.soltetec.diskpanda.core.database.dao.music.MusicAlbumDao
import com.soltetec.diskpanda.core.database.dao.music.MusicArtistDao
import com.soltetec.diskpanda.core.database.dao.music.MusicFileSortByFolderDao
import com.soltetec.diskpanda.core.database.dao.music.MusicImageDao
import com.soltetec.diskpanda.core.database.dao.music.MusicListDao
import com.soltetec.diskpanda.core.database.dao.music.OfflineMusicFileDao
import com.soltetec.diskpanda.core.database.dao.photocache.PhotoCacheDao
import com.soltetec.diskpanda.core.database.dao.surfacecache.SurfaceCacheDao

interface UserSessionGraph {
    /**
     * The uid the graph was created for; DefaultUserSessionGraphFactory never builds one with an
     * empty uid.
     */
    val uid: String

    val userDatabase: FebBoxUserDatabase

    val musicFileDao: MusicFileDao
    val musicAlbumDao: MusicAlbumDao
    val musicArtistDao: MusicArtistDao
    val musicListDao: MusicListDao
    val offlineMusicFileDao: OfflineMusicFileDao
    val musicImageDao: MusicImageDao
    val favoriteOfflineMusicDao: FavoriteOfflineMusicDao
    val musicFileSortByFolderDao: MusicFileSortByFolderDao
    val hlsDownloadDao: HlsDownloadDao
    val fileCacheDao: FileCacheDao

    val photoCacheDao: PhotoCacheDao
        get() = SessionDaoAccessors.providePhotoCacheDao(this)

    val surfaceCacheDao: SurfaceCacheDao
        get() = SessionDaoAccessors.provideSurfaceCacheDao(this)
}
