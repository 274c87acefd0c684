/*
 * Exposes completed offline artists as the flow returned by MusicOfflineLocalGateway, with no
 * mapping, filtering or buffering added, so each emission is the gateway's own list.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.core.data.music.source.MusicOfflineLocalGateway
import com.soltetec.diskpanda.core.model.OfflineMusicArtistEntry
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultOfflineMusicArtistRepository @Inject constructor(
    private val musicOfflineLocalGateway: MusicOfflineLocalGateway,
) : OfflineMusicArtistRepository {
    override fun observeCompletedArtists(): Flow<List<OfflineMusicArtistEntry>> {
        return musicOfflineLocalGateway.observeCompletedArtists()
    }
}
