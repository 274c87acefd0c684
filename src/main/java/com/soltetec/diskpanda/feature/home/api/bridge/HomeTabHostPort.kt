package com.soltetec.diskpanda.feature.home.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Flows are typed as Flow<*>, so collectors must cast each emission to the type they expect.
 */
interface HomeTabHostPort {
    // Data flows
    fun getShowTrafficFlow(): Flow<*>
    fun getHideNotification(): Flow<*>
    fun getTopInfo(): Flow<*>
    fun getPager(): Flow<*>
    fun getTransfer(): Flow<*>
    fun getHomeRefreshUiState(): Flow<*>

    suspend fun refreshDirectories()
    suspend fun refreshPlaybackSections(): Result<Unit>
    /**
     * Returns Result rather than throwing, so a failed refresh can be reported without cancelling
     * the caller.
     */
    suspend fun refreshHomeCache(force: Boolean): Result<Unit>
    /**
     * Returns the pending refresh warning, or null when there is none to show.
     */
    fun consumeHomeRefreshWarning(): String?
    suspend fun loadTopInfoConfig()
    fun observeCacheSession(): Flow<*>
    suspend fun moveToTop(id: String): Result<Unit>
    suspend fun deleteDirectory(directory: HomeDirectoryDto): Result<Unit>
    suspend fun getTrafficFlow()
    fun hideTopInfo()
    fun hideSpeedLimit()
    fun hideNotification()

    /**
     * A failed Result carries the error instead of throwing, so callers must check it before
     * opening the file.
     */
    suspend fun resolveFileParent(fid: String): Result<HomeTabFileParentContext>

    // Failure reporting
    fun showLoadFailed(message: String)
}
