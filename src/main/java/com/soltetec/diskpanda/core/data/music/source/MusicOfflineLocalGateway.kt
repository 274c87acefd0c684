/*
 * Declares four flows, one each for offline music lists, tracks, albums and artists. Each flow
 * emits a whole list of completed entries, so collectors replace their data rather than merge it.
 */
package com.soltetec.diskpanda.core.data.music.source

import com.soltetec.diskpanda.core.model.OfflineAlbumEntry
import com.soltetec.diskpanda.core.model.OfflineMusicArtistEntry
import com.soltetec.diskpanda.core.model.OfflineMusicListEntry
import com.soltetec.diskpanda.core.model.OfflineTracksFileEntry
import kotlinx.coroutines.flow.Flow

/** 离线完成态的观察数据流。 */
interface MusicOfflineLocalGateway {
    fun observeCompletedMusicLists(): Flow<List<OfflineMusicListEntry>>

    fun observeCompletedTracks(): Flow<List<OfflineTracksFileEntry>>

    fun observeCompletedAlbums(): Flow<List<OfflineAlbumEntry>>

    fun observeCompletedArtists(): Flow<List<OfflineMusicArtistEntry>>
}
