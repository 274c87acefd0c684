/*
 * Turns an upstream flow of album lists into a flow of hub items by wrapping the caller's
 * collector in MusicAlbumsMapCollector.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumWithImages
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicAlbumsMapFlow(
    private val upstream: Flow<List<MusicAlbumWithImages>>
) : Flow<OfflineMusicHubItem> {
    /**
     * Each call collects upstream anew with a fresh mapping collector.
     */
    override suspend fun collect(
        collector: FlowCollector<OfflineMusicHubItem>
    ) = upstream.collect(MusicAlbumsMapCollector(collector))
}
