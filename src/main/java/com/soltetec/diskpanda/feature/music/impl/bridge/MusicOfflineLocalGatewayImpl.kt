/*
 * Exposes the offline music data of the signed-in user as flows of model entries: track files,
 * artists, music lists and albums. Each public method asks a DAO of the current session graph for
 * rows with status value 1 and maps each row into a model entry. All four go through
 * observeSession, which follows the accessor's graph changes. When the user session changes, each
 * flow moves to the new graph's database, and it emits an empty list while no graph exists.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.source.MusicOfflineLocalGateway
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.model.OfflineAlbumEntry
import com.soltetec.diskpanda.core.model.OfflineMusicArtistEntry
import com.soltetec.diskpanda.core.model.OfflineMusicListEntry
import com.soltetec.diskpanda.core.model.OfflineTracksFileEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Holds no state besides the accessor, so each call returns a new, independent flow.
 */
class MusicOfflineLocalGatewayImpl @Inject constructor(
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
) : MusicOfflineLocalGateway {

    /**
     * Stringifies numeric ids and replaces missing text fields with empty strings through orEmpty.
     * downloadStatus, error, playing and fileSize pass through unchanged.
     */
    override fun observeCompletedTracks(): Flow<List<OfflineTracksFileEntry>> {
        return observeSession(emptyList()) { graph ->
            graph.offlineMusicFileDao.getOfflineMusicFilesByStatusFlow(1)
                .map { list ->
                    list.map { entity ->
                        OfflineTracksFileEntry(
                            fid = entity.fid.toString(),
                            fileName = entity.fileName.orEmpty(),
                            title = entity.title.orEmpty(),
                            thumb = entity.thumb.orEmpty(),
                            artist = entity.artist.orEmpty(),
                            album = entity.album.orEmpty(),
                            downloadStatus = entity.downloadStatus,
                            error = entity.error,
                            playing = entity.playing,
                            uid = entity.uid.toString(),
                            parentId = entity.parentId.toString(),
                            ossFid = entity.ossFid.toString(),
                            fileSize = entity.fileSize,
                            path = entity.path.orEmpty(),
                        )
                    }
                }
        }
    }

    /**
     * Only the id is converted to a string; name and cover are copied as the DAO returns them.
     */
    override fun observeCompletedArtists(): Flow<List<OfflineMusicArtistEntry>> {
        return observeSession(emptyList()) { graph ->
            graph.musicArtistDao.getArtistsByStatusFlow(1)
                .map { list ->
                    list.map { entity ->
                        OfflineMusicArtistEntry(
                            id = entity.id.toString(),
                            name = entity.name,
                            cover = entity.cover,
                        )
                    }
                }
        }
    }

    /**
     * Each DAO row is a wrapper that pairs the list entity with its images.
     */
    override fun observeCompletedMusicLists(): Flow<List<OfflineMusicListEntry>> {
        return observeSession(emptyList()) { graph ->
            graph.musicListDao.getMusicListWithImagesByStatusFlow(1)
                .map { list ->
                    list.map { local ->
                        val musicList = local.list
                        // All fields except images come from the wrapped list entity; images come
                        // from the wrapper itself.
                        OfflineMusicListEntry(
                            id = musicList.id.toString(),
                            name = musicList.name,
                            desc = musicList.desc,
                            cover = musicList.cover,
                            username = musicList.username,
                            avatar = musicList.avatar,
                            musicCount = musicList.musicCount,
                            images = local.images,
                            customCover = musicList.customCover,
                            top = musicList.top,
                        )
                    }
                }
        }
    }

    /**
     * Like the music lists, album rows arrive with their images attached, and the scalar fields
     * are read from item.album.
     */
    override fun observeCompletedAlbums(): Flow<List<OfflineAlbumEntry>> {
        return observeSession(emptyList()) { graph ->
            graph.musicAlbumDao.getAlbumsWithImagesByDownloadStatusFlow(1)
                .map { list ->
                    list.map { item ->
                        OfflineAlbumEntry(
                            id = item.album.id.toString(),
                            title = item.album.title,
                            cover = item.album.cover,
                            songCount = item.album.songCount,
                            images = item.images,
                        )
                    }
                }
        }
    }

    // Switches to the current session's flow; emits [empty] while no session graph is present.
    private fun <T> observeSession(
        empty: List<T>,
        observe: (UserSessionGraph) -> Flow<List<T>>,
    ): Flow<List<T>> {
        // flatMapLatest cancels the previous graph's DAO flow as soon as a new graph value
        // arrives. Rows from an earlier session therefore stop being emitted after a switch. A
        // null graph is mapped to a one-shot flowOf(empty) until the next non-null graph arrives.
        return userSessionGraphAccessor.graphChanges.flatMapLatest { graph ->
            graph?.let { observe(it) } ?: flowOf(empty)
        }
    }
}
