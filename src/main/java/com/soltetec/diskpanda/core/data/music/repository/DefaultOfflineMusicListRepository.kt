/*
 * Exposes completed offline music lists as the flow returned by MusicOfflineLocalGateway, adding
 * no mapping or filtering, so each emitted list comes straight from the gateway.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.core.data.music.source.MusicOfflineLocalGateway
import com.soltetec.diskpanda.core.model.OfflineMusicListEntry
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultOfflineMusicListRepository @Inject constructor(
    private val musicOfflineLocalGateway: MusicOfflineLocalGateway,
) : OfflineMusicListRepository {
    override fun observeCompletedMusicLists(): Flow<List<OfflineMusicListEntry>> {
        return musicOfflineLocalGateway.observeCompletedMusicLists()
    }
}
