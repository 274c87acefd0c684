/*
 * Holds one signed-in user's database and the DAOs taken from it, each fetched once when the graph
 * is built rather than on every read. DefaultUserSessionGraphFactory switches the database
 * provider to the uid before constructing it, so every field comes from that user's database.
 * Stored fields for photoCacheDao and surfaceCacheDao replace the interface's default getters that
 * go through SessionDaoAccessors.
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

/**
 * uid is not checked here; DefaultUserSessionGraphFactory rejects an empty value before
 * construction.
 */
internal class DefaultUserSessionGraph(
    override val uid: String,
    database: FebBoxUserDatabase
) : UserSessionGraph {
    /**
     * Kept alongside the DAOs so callers can reach the whole database, not only these accessors.
     */
    override val userDatabase: FebBoxUserDatabase = database
    override val musicFileDao: MusicFileDao = database.getMusicFileDao()
    override val musicAlbumDao: MusicAlbumDao = database.getMusicAlbumDao()
    override val musicArtistDao: MusicArtistDao = database.getMusicArtistDao()
    override val musicListDao: MusicListDao = database.getMusicListDao()
    override val offlineMusicFileDao: OfflineMusicFileDao = database.getOfflineMusicFileDao()
    override val musicImageDao: MusicImageDao = database.getMusicImageDao()
    override val favoriteOfflineMusicDao: FavoriteOfflineMusicDao = database.getFavoriteMusicDao()
    override val musicFileSortByFolderDao: MusicFileSortByFolderDao =
        database.getMusicFileSortByFolderDao()
    override val hlsDownloadDao: HlsDownloadDao = database.getHlsDownloadDao()
    override val fileCacheDao: FileCacheDao = database.getFileCacheDao()
    /**
     * Stored here, so reads skip the SessionDaoAccessors default getter declared in
     * UserSessionGraph.
     */
    override val photoCacheDao: PhotoCacheDao = database.getPhotoCacheDao()
    override val surfaceCacheDao: SurfaceCacheDao = database.getSurfaceCacheDao()
}
