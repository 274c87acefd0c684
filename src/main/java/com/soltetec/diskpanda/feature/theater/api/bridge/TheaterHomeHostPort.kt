package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

interface TheaterHomeHostPort {
    suspend fun loadHomeItems(): List<TheaterHomeItemDto>

    suspend fun refreshHome(force: Boolean): TheaterRefreshResult

    suspend fun refreshPlaybackSections(): TheaterRefreshResult

    fun observeHomeItems(): Flow<List<TheaterHomeItemDto>>

    /**
     * Emits null when there is no offline section to show.
     */
    fun observeOfflineSection(): Flow<TheaterHomeOfflineDto?>

    /**
     * Emits the session's user id, or null when there is no session.
     */
    fun observeCacheSession(): Flow<String?>

    fun observeMediaDetailRefresh(): Flow<Unit>
}
