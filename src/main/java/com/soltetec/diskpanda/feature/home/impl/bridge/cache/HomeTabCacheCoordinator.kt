/*
 * Declares the Home tab cache contract. It offers a paged stream of list items and a state flow of
 * refresh status, plus suspend calls to refresh, refresh the playback sections and tombstone a
 * directory.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.cache

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeRefreshUiState
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Coordinates the cached Home tab surface.
 */
interface HomeTabCacheCoordinator {
    val pager: Flow<PagingData<HomeTabListItemDto>>
    val refreshUiState: StateFlow<HomeRefreshUiState>

    suspend fun refresh(force: Boolean)

    suspend fun refreshPlaybackSections()

    suspend fun tombstoneDirectory(directory: HomeDirectoryDto)

    fun consumeRefreshWarning(): String?
}
