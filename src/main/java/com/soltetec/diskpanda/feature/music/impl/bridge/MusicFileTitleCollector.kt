/*
 * Turns each upstream count into a track section title and passes one Title per received value to
 * the wrapped collector.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicSectionType
import kotlinx.coroutines.flow.FlowCollector

internal class MusicFileTitleCollector<T : Any>(private val collector: FlowCollector<OfflineMusicHubItem>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast fails for any value that is not a Number; toInt drops fractions, so 2.7 gives
        // 2.
        val size = (value as Number).toInt()
        collector.emit(
            value = OfflineMusicHubItem.Title(
                titleResId = R.string.track,
                count = size,
                type = OfflineMusicSectionType.MUSIC_FILES
            )
        )
    }
}
