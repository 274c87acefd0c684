/*
 * Turns each artist count from upstream into the title header of the artists section and sends it
 * downstream.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicHubItem
import com.soltetec.diskpanda.feature.music.api.bridge.OfflineMusicSectionType
import kotlinx.coroutines.flow.FlowCollector

class MusicArtistCountCollector(
    private val downstream: FlowCollector<OfflineMusicHubItem>
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // Number.toInt drops any fraction, so a count of 3.7 gives a title count of 3.
        val title = OfflineMusicHubItem.Title(
            titleResId = R.string.artist,
            count = value.toInt(),
            type = OfflineMusicSectionType.MUSIC_ARTISTS
        )
        downstream.emit(title)
    }
}
