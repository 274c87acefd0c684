/*
 * Maps each upstream count to the music list section title and sends one Title per received value
 * downstream.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicSectionType
import kotlinx.coroutines.flow.FlowCollector

internal class MusicListTitleCollector<T : Any>(private val collector: FlowCollector<OfflineMusicHubItem>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only Number values get past this cast, and toInt truncates, so 3.9 becomes a count of 3.
        val size = (value as Number).toInt()
        collector.emit(
            value = OfflineMusicHubItem.Title(
                titleResId = R.string.musiclist,
                count = size,
                type = OfflineMusicSectionType.MUSIC_LISTS
            )
        )
    }
}
