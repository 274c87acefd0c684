/*
 * Wraps an upstream flow of artist counts so that collectors receive section titles built by
 * MusicArtistCountCollector instead of raw numbers.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicArtistCountFlow(
    private val upstream: Flow<Number>
) : Flow<OfflineMusicHubItem> {
    override suspend fun collect(collector: FlowCollector<OfflineMusicHubItem>) = upstream.collect(MusicArtistCountCollector(collector))
}
