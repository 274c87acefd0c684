/*
 * Turns the repository's paged stream of recent music into paged UI file items, where each item's
 * raw JSON is wrapped in a MusicJsonPagePayload and handed to the browse UI port for conversion.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.music.repository.MusicRecentListRepository
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicJsonPagePayload
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecentListFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecentListStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class MusicRecentListStoreImpl @Inject constructor(
    private val musicRecentListRepository: MusicRecentListRepository,
    private val musicBrowseUiPort: MusicBrowseUiPort,
) : MusicRecentListStore {
    override fun getRecentMusicFlow(
        type: String
    ): Flow<PagingData<MusicRecentListFileItem>> {
        // The outer map runs once per emitted PagingData, and the inner PagingData map converts
        // items as pages load, so conversion follows paging rather than the whole list.
        return musicRecentListRepository.getRecentMusicPager(type).map { pagingData ->
            pagingData.map { item ->
                musicBrowseUiPort.mapRecentListFileItem(
                    MusicJsonPagePayload(item.rawJson)
                )
            }
        }
    }
}
