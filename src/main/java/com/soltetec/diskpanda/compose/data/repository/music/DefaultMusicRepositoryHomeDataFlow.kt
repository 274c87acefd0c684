/*
 * Joins three DataStore-backed sources (home items, recommendation items and discovery items) into
 * one home list and forwards each joined list to the caller's collector. The page size comes from
 * the receiving repository.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.soltetec.diskpanda.compose.ui.music.BaseMusicHomeItem
import com.soltetec.diskpanda.compose.util.DataStoreUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal suspend fun DefaultMusicRepository.collectHomeData(
    collector: FlowCollector<List<BaseMusicHomeItem>>,
    store: DataStore<Preferences>,
) {
    // combine waits until all three sources have emitted once, then rebuilds the list whenever any
    // one changes; a null from a source counts as an empty list.
    val flow = combine(
        DataStoreUtils.getHomeData(store),
        DataStoreUtils.getMusicRecommendData(store),
        DataStoreUtils.getMusicHomeDiscovery(store),
    ) { homeData,
        recommendData,
        homeMusicDiscovery, ->
        formatHomeData(
            homeData ?: emptyList(),
            pageSize,
            recommendData ?: emptyList(),
            formatDiscoveryData(homeMusicDiscovery ?: emptyList())
        )
    }
    collector.emitAll(flow)
}
