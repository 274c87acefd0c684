/*
 * Adapts an untyped count flow into hub items: each collect call runs the upstream once through a
 * MusicFileTitleCollector.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MusicFileTitleFlow(
    private val upstream: Flow<Any>
) : Flow<OfflineMusicHubItem> {
    override suspend fun collect(collector: FlowCollector<OfflineMusicHubItem>) {
        upstream.collect(MusicFileTitleCollector(collector))
    }
}
