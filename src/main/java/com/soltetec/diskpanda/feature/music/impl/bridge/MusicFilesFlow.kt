/*
 * Turns a flow of offline music file lists into hub items, one MusicFiles per list. Each collect
 * call collects the upstream again through a fresh MusicFilesCollector.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MusicFilesFlow(
    private val upstream: Flow<List<OfflineMusicFile>>
) : Flow<OfflineMusicHubItem> {
    override suspend fun collect(collector: FlowCollector<OfflineMusicHubItem>) {
        upstream.collect(MusicFilesCollector(collector))
    }
}
