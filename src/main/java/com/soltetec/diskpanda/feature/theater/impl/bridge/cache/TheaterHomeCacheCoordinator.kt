/*
 * Defines the home cache contract: a stream of remote section items plus two refresh operations,
 * one with a force flag and one for playback sections, both returning a result.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge.cache

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRefreshResult
import kotlinx.coroutines.flow.Flow

interface TheaterHomeCacheCoordinator {
    fun observeRemoteSections(): Flow<List<TheaterHomeItemDto>>

    suspend fun refresh(force: Boolean): TheaterRefreshResult

    suspend fun refreshPlaybackSections(): TheaterRefreshResult
}
