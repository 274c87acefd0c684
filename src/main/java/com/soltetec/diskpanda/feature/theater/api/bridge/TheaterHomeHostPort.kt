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
     * Cache session and media-detail refresh emit Long values that collectors can use to notice
     * changes.
     */
    fun observeCacheSession(): Flow<Long>

    fun observeMediaDetailRefresh(): Flow<Long>
}
