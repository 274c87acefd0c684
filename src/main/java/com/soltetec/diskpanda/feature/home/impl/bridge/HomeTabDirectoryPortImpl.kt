/*
 * Implements the home-tab directory port: directory changes are written through the list
 * repository, then the cache coordinator is forced to refresh, and the paged list is the
 * coordinator's own flow. The delete and move calls follow this order: write first, then refresh.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabDirectoryPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemMapperPort
import com.soltetec.diskpanda.feature.home.api.bridge.isFixedType
import com.soltetec.diskpanda.feature.home.api.repository.HomeDirectoryListRepository
import com.soltetec.diskpanda.feature.home.api.repository.HomeDirectoryRepository
import com.soltetec.diskpanda.feature.home.impl.bridge.cache.HomeTabCacheCoordinator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class HomeTabDirectoryPortImpl @Inject constructor(
    private val homeDirectoryRepository: HomeDirectoryRepository,
    private val homeDirectoryListRepository: HomeDirectoryListRepository,
    private val homeTabListItemMapperPort: HomeTabListItemMapperPort,
    private val homeTabCacheBridge: HomeTabCacheCoordinator
) : HomeTabDirectoryPort {

    // Not exposed; the port serves [pager] from the cache coordinator.
    private val legacyPager: Flow<PagingData<HomeTabListItemDto>> =
        homeDirectoryListRepository.directoryListStream()
            .distinctUntilChanged()
            .flatMapLatest {
                homeDirectoryRepository.getHomeDataPagingDataStream(10)
                    .map { pagingData ->
                        pagingData.map { homeTabListItemMapperPort.map(it) }
                    }
            }

    /**
     * The coordinator's flow is passed through unchanged, so the items collectors see depend only
     * on that coordinator's refreshes.
     */
    override val pager: Flow<PagingData<HomeTabListItemDto>> = homeTabCacheBridge.pager

    override suspend fun deleteDirectory(directory: HomeDirectoryDto) {
        // Fixed-type directories are only disabled by fid and stay in the list; any other
        // directory is deleted.
        if (directory.isFixedType()) {
            homeDirectoryListRepository.updateDirectoryEnabled(directory.fid, false)
        } else {
            homeDirectoryListRepository.deleteDirectory(directory.fid)
        }
        // The tombstone is recorded before the forced refresh, so that refresh already runs with
        // it in place.
        homeTabCacheBridge.tombstoneDirectory(directory)
        homeTabCacheBridge.refresh(force = true)
    }

    override suspend fun moveToTop(id: String) {
        val currentList = homeDirectoryListRepository.getDirectoryList()
        // An unknown id returns here without writing an order or refreshing.
        val directory = currentList.find { it.id == id } ?: return
        // Example: order [A, B, C] with C's id becomes [C, A, B]; if the directory is already
        // first, the same order is rewritten and the refresh still runs.
        val newList = currentList.toMutableList().apply {
            remove(directory)
            add(0, directory)
        }
        // The lookup matched on id, but the stored order is a list of fids.
        val newOrder = newList.map { it.fid }
        homeDirectoryListRepository.updateDirectoryOrder(newOrder)
        homeTabCacheBridge.refresh(force = true)
    }

    override suspend fun refreshDirectories() {
        // Intentionally does nothing.
    }
}
