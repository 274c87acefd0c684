/*
 * Converts every emitted list of offline music files into one MusicFiles hub item, mapping each
 * file to a track item while keeping file order.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import kotlinx.coroutines.flow.FlowCollector

internal class MusicFilesCollector<T : Any>(private val collector: FlowCollector<OfflineMusicHubItem>) :
    FlowCollector<T> {

    /**
     * Seven files give rows of 3, 3 and 1, and an empty list gives a MusicFiles item with no rows.
     */
    override suspend fun emit(value: T) {
        // Tracks are grouped into rows of three.
        val list = (value as List<OfflineMusicFile>).chunked(3)
        collector.emit(
            value = OfflineMusicHubItem.MusicFiles(
                filesGroups = list.map { list -> list.map { item -> item.toOfflineTracksFileItem() } }
            )
        )
    }
}
