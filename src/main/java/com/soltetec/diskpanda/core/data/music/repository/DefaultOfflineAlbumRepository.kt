/*
 * Exposes completed offline albums by returning the flow from MusicOfflineLocalGateway unchanged,
 * so emissions and their timing come from that gateway.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.core.data.music.source.MusicOfflineLocalGateway
import com.soltetec.diskpanda.core.model.OfflineAlbumEntry
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultOfflineAlbumRepository @Inject constructor(
    private val musicOfflineLocalGateway: MusicOfflineLocalGateway,
) : OfflineAlbumRepository {
    override fun observeCompletedAlbums(): Flow<List<OfflineAlbumEntry>> {
        return musicOfflineLocalGateway.observeCompletedAlbums()
    }
}
