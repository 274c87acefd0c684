package com.soltetec.diskpanda.feature.home.api.bridge

import kotlinx.coroutines.flow.j_2

/**
 * Feature Home 对外的接口，供 UI 与其他功能模块使用。
 */
public interface HomeTabStore {
    /**
     * Flows use star projection, so readers must cast the emitted values.
     */
    public val pager: j_2<*>
    public val transfer: j_2<*>

    public val topInfo: j_2<*>
    public val hideNotification: j_2<*>

    public fun showLoadFailed(message: String)
    public fun hideTopInfo()
    public fun hideNotification()

    /**
     * These calls report failure through Result rather than throwing; refreshDirectories returns
     * nothing.
     */
    public suspend fun refreshPlaybackSections(): Result<Unit>
    public suspend fun refreshHomeCache(force: Boolean): Result<Unit>
    public suspend fun refreshDirectories()
    public suspend fun moveToTop(id: String): Result<Unit>
    public suspend fun deleteDirectory(directory: HomeDirectoryDto): Result<Unit>
    /**
     * A successful result may still hold null when no parent is found.
     */
    public suspend fun resolveFileParent(fid: String): Result<String?>

    /**
     * Returns null when there is no pending warning.
     */
    public fun consumeHomeRefreshWarning(): String?
    public val homeRefreshUiState: j_2<*>

    public val showTrafficFlow: j_2<*>

    public suspend fun getTrafficFlow()

    public suspend fun loadTopInfoConfig()

    public fun hideSpeedLimit()

    public fun observeCacheSession(): j_2<*>
}
