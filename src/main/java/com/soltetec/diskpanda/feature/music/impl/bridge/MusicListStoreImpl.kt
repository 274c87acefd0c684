/*
 * Turns the repository's paged music lists into UI list items and forwards the favorite count
 * query unchanged. Each paged entry's raw JSON is wrapped in a payload and parsed by the browse UI
 * port. The repository keeps raw JSON while the UI receives mapped items.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.music.repository.MusicListRepository
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicJsonPagePayload
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * 职责：把仓库的分页数据映射为音乐列表项，并提供收藏数量。
 */
internal class MusicListStoreImpl @Inject constructor(
    private val musicListRepository: MusicListRepository,
    private val musicBrowseUiPort: MusicBrowseUiPort
) : MusicListStore {

    /**
     * The outer map handles each PagingData emission, and the inner map converts each item as its
     * page loads.
     */
    override val pagerFlow: Flow<PagingData<MusicListListItem>> = musicListRepository.pagerFlow
        .map { pagingData ->
            pagingData.map { item ->
                musicBrowseUiPort.mapMusicList(MusicJsonPagePayload(rawJson = item.rawJson))
            }
        }

    override suspend fun getFavoriteCount(): Int {
        return musicListRepository.getFavoriteCount()
    }
}
