/*
 * Home data source with two access styles: Flow observers that emit items, nullable strings or the
 * offline section over time, and suspend calls that return either one snapshot or a
 * TheaterRefreshResult.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import kotlinx.coroutines.flow.Flow

interface TheaterHomeStore {
    fun observeHomeItems(): Flow<List<TheaterHomeItemDto>>
    suspend fun loadHomeItems(): List<TheaterHomeItemDto>
    suspend fun refreshHome(force: Boolean): TheaterRefreshResult
    suspend fun refreshPlaybackSections(): TheaterRefreshResult
    fun observeMediaDetailRefresh(): Flow<String?>
    fun observeCacheSession(): Flow<String?>
    fun observeOfflineSection(): Flow<TheaterHomeOfflineDto?>
}
