/*
 * Exposes a user's stored artist albums and artist files as flows of plain model lists, mapping
 * database rows to entries on every emission. Both methods reach the DAO through the current
 * session graph, so a session graph must be available when they are called.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.source.MusicArtistLocalGateway
import com.soltetec.diskpanda.core.database.dao.music.MusicArtistDao
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.model.MusicArtistAlbumEntry
import com.soltetec.diskpanda.core.model.MusicArtistFileEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class MusicArtistLocalGatewayImpl @Inject constructor(
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
) : MusicArtistLocalGateway {
    /**
     * Looked up anew on each access rather than stored, so the DAO always comes from whichever
     * graph is current at call time.
     */
    private val musicArtistDao: MusicArtistDao
        get() = userSessionGraphAccessor.requireGraph().musicArtistDao

    override fun observeArtistAlbums(artistId: Long): Flow<List<MusicArtistAlbumEntry>> {
        // A null artist row or null album list becomes an empty list rather than null; numeric
        // album ids become strings.
        return musicArtistDao.getMusicArtistWithAlbums(artistId).map { item ->
            item?.albumList?.map { album ->
                MusicArtistAlbumEntry(
                    id = album.album.id.toString(),
                    title = album.album.title,
                    cover = album.album.cover,
                    artistName = album.album.artistName,
                    songCount = album.album.songCount,
                    images = album.images,
                    customCover = album.album.customCover,
                )
            }.orEmpty()
        }
    }

    override fun observeArtistFiles(artistId: Long): Flow<List<MusicArtistFileEntry>> {
        // Null text columns become empty strings, while error and download status pass through
        // unchanged.
        return musicArtistDao.getMusicArtistWithFiles(artistId).map { item ->
            item?.files?.map { file ->
                MusicArtistFileEntry(
                    fid = file.fid.toString(),
                    title = file.title.orEmpty(),
                    fileName = file.fileName.orEmpty(),
                    thumb = file.thumb.orEmpty(),
                    artist = file.artist.orEmpty(),
                    album = file.album.orEmpty(),
                    error = file.error,
                    downloadStatus = file.downloadStatus,
                )
            }.orEmpty()
        }
    }
}
