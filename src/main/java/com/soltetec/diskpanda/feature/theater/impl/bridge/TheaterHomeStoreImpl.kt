/*
 * Implements TheaterHomeStore as a thin layer over TheaterHomeHostPort. Every observe, load and
 * refresh call goes to the host port with the same arguments, and no caching happens here. Only
 * the media-detail refresh stream is changed on the way through.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeStore
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRefreshResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class TheaterHomeStoreImpl @Inject constructor(
    private val hostPort: TheaterHomeHostPort,
) : TheaterHomeStore {
    override fun observeHomeItems(): Flow<List<TheaterHomeItemDto>> =
        hostPort.observeHomeItems()

    override fun observeOfflineSection() = hostPort.observeOfflineSection()

    override fun observeCacheSession(): Flow<String?> =
        hostPort.observeCacheSession()

    /**
     * Each value emitted by the host is mapped through toString, so collectors receive its text
     * form instead of the original object.
     */
    override fun observeMediaDetailRefresh(): Flow<String?> =
        hostPort.observeMediaDetailRefresh().map { it.toString() }

    override suspend fun loadHomeItems(): List<TheaterHomeItemDto> =
        hostPort.loadHomeItems()

    override suspend fun refreshHome(force: Boolean): TheaterRefreshResult =
        hostPort.refreshHome(force)

    override suspend fun refreshPlaybackSections(): TheaterRefreshResult =
        hostPort.refreshPlaybackSections()
}
