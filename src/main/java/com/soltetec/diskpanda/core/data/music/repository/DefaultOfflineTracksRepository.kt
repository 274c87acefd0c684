/*
 * Exposes completed offline tracks as the flow returned by MusicOfflineLocalGateway, adding no
 * mapping or filtering, so each emitted list comes straight from the gateway.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.core.data.music.source.MusicOfflineLocalGateway
import com.soltetec.diskpanda.core.model.OfflineTracksFileEntry
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultOfflineTracksRepository @Inject constructor(
    private val musicOfflineLocalGateway: MusicOfflineLocalGateway,
) : OfflineTracksRepository {
    override fun observeCompletedTracks(): Flow<List<OfflineTracksFileEntry>> {
        return musicOfflineLocalGateway.observeCompletedTracks()
    }
}
