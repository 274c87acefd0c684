/*
 * Declares what a home tab host supplies: state flows for traffic, notification, top info and
 * refresh state, a paging flow of list items, and suspend actions for refreshing, reordering,
 * deleting and parent lookup. Actions that can fail return Result, and failures can be shown
 * through showLoadFailed with a nullable message.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * State and paging flows of the home tab, with the actions the home tab store forwards.
 */
interface HomeTabHostPort {
    // Data flows
    val showTrafficFlow: StateFlow<Boolean>
    val hideNotification: StateFlow<Boolean>
    val topInfo: StateFlow<HomeTabTopInfoDto>
    val pager: Flow<PagingData<HomeTabListItemDto>>
    val transfer: Flow<Boolean>
    val homeRefreshUiState: StateFlow<HomeRefreshUiState>

    suspend fun refreshDirectories()
    suspend fun refreshPlaybackSections(): Result<Unit>
    suspend fun refreshHomeCache(force: Boolean): Result<Unit>
    fun consumeHomeRefreshWarning(): String?
    suspend fun loadTopInfoConfig()
    fun observeCacheSession(): Flow<String?>
    suspend fun moveToTop(id: String): Result<Unit>
    suspend fun deleteDirectory(directory: HomeDirectoryDto): Result<Unit>
    suspend fun getTrafficFlow()
    fun hideTopInfo()
    fun hideSpeedLimit()
    fun hideNotification()

    /**
     * Looks up a file id's parent context; a failed Result lets callers branch before opening
     * anything.
     */
    suspend fun resolveFileParent(fid: String): Result<HomeTabFileParentContext>

    // Failure reporting
    fun showLoadFailed(message: String?)
}
