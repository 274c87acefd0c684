/*
 * Turns completed offline artists from OfflineMusicArtistRepository into MusicArtistListItem rows,
 * mapping each emitted list item by item and keeping its order.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.repository.OfflineMusicArtistRepository
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicArtistStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OfflineMusicArtistStoreImpl @Inject constructor(
    private val offlineMusicArtistRepository: OfflineMusicArtistRepository,
) : OfflineMusicArtistStore {
    /**
     * A new mapped flow is built on every access. A null cover is replaced by an empty string, and
     * the artist's id and name are copied as they are.
     */
    override val completedOfflineArtistsFlow: Flow<List<MusicArtistListItem>>
        get() = offlineMusicArtistRepository.observeCompletedArtists().map { artists ->
            artists.map { artist ->
                MusicArtistListItem(
                    id = artist.id,
                    name = artist.name,
                    cover = artist.cover.orEmpty(),
                )
            }
        }
}
