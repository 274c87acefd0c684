package com.soltetec.diskpanda.feature.home.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Feature Home 对外的接口，供 UI 与其他功能模块使用。
 */
public interface HomeTabStore {
    /**
     * State and paging flows of the home tab, passed through from the host.
     */
    public val pager: Flow<PagingData<HomeTabListItemDto>>
    public val transfer: Flow<Boolean>

    public val topInfo: StateFlow<HomeTabTopInfoDto>
    public val hideNotification: StateFlow<Boolean>

    public fun showLoadFailed(message: String?)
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
     * A successful result holds the parent file and its share context.
     */
    public suspend fun resolveFileParent(fid: String): Result<HomeTabFileParentContext>

    /**
     * Returns null when there is no pending warning.
     */
    public fun consumeHomeRefreshWarning(): String?
    public val homeRefreshUiState: StateFlow<HomeRefreshUiState>

    public val showTrafficFlow: StateFlow<Boolean>

    public suspend fun getTrafficFlow()

    public suspend fun loadTopInfoConfig()

    public fun hideSpeedLimit()

    public fun observeCacheSession(): Flow<String?>
}
