/*
 * Implements the music store by handing every flow, count, index and search request straight to
 * the runtime port unchanged; only file removal adds work of its own, asking the repository to
 * refresh after the port's removal returns.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.repository.AllMusicRepository
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicStore
import javax.inject.Inject

class AllMusicStoreImpl @Inject constructor(
    private val allMusicRuntimePort: AllMusicRuntimePort,
    private val allMusicRepository: AllMusicRepository,
) : AllMusicStore {
    override fun createSortedFlow(
        sortType: AllMusicSortType,
        forceRefresh: Boolean,
        allowEmptyDbRefresh: Boolean,
    ) = allMusicRuntimePort.createSortedFlow(sortType, forceRefresh, allowEmptyDbRefresh)

    override fun observeCounts() = allMusicRuntimePort.observeCounts()

    override fun observeTransferStatus() = allMusicRuntimePort.observeTransferStatus()

    override fun observeWordIndex(sortType: AllMusicSortType) =
        allMusicRuntimePort.observeWordIndex(sortType)

    override fun createSearchFlow(keyword: String) = allMusicRuntimePort.createSearchFlow(keyword)

    /**
     * Refresh runs only after the suspend removal completes, so the repository reloads after the
     * change; if removal throws, refresh is skipped.
     */
    override suspend fun removeFilesFromMusic(fids: List<Long>) {
        allMusicRuntimePort.removeFilesFromMusic(fids)
        allMusicRepository.refresh()
    }
}
