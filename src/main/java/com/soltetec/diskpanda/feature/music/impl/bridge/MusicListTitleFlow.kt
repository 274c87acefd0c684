/*
 * Wraps an untyped count flow so that each collect call runs it once through a
 * MusicListTitleCollector, yielding list section titles.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MusicListTitleFlow(
    private val upstream: Flow<Any>
) : Flow<OfflineMusicHubItem> {
    override suspend fun collect(collector: FlowCollector<OfflineMusicHubItem>) {
        upstream.collect(MusicListTitleCollector(collector))
    }
}
