/*
 * Exposes an upstream flow of artist lists as a flow of hub sections, wrapping the downstream
 * collector in MusicArtistsMapCollector on every collect call.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicArtistsMapFlow(
    private val upstream: Flow<List<MusicArtistEntity>>
) : Flow<OfflineMusicHubItem> {
    override suspend fun collect(collector: FlowCollector<OfflineMusicHubItem>) =
        upstream.collect(MusicArtistsMapCollector(collector))
}
