/*
 * Adapts the home tab's host contract onto injected directory, cache, file, traffic and config
 * sources. Transfer status, the pager and refresh UI state pass straight through from
 * collaborators. Three local state flows (traffic hint, notification visibility, top info) are
 * written only by methods here and exposed read-only. Most suspend actions wrap their delegate in
 * runCatching so callers receive a Result. refreshDirectories lets exceptions propagate, and
 * getTrafficFlow discards failures, leaving the hint unchanged. Traffic and top-info loading run
 * on the IO dispatcher.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.data.transfer.TransferStatusRepository
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.network.account.datasource.TrafficFlowNetworkDataSource
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabDirectoryPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileParentContext
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTopInfoConfigPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTopInfoDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTrafficHintPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiPort
import com.soltetec.diskpanda.feature.home.impl.bridge.cache.HomeTabCacheCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class HomeTabHostPortImpl @Inject constructor(
    private val homeTabDirectoryPort: HomeTabDirectoryPort,
    private val homeTabCacheBridge: HomeTabCacheCoordinator,
    private val fileCommonDataSource: FileCommonDataSource,
    private val trafficFlowNetworkDataSource: TrafficFlowNetworkDataSource,
    private val homeTabTopInfoConfigPort: HomeTabTopInfoConfigPort,
    private val homeTabTrafficHintPort: HomeTabTrafficHintPort,
    private val homeTabUiPort: HomeTabUiPort,
    private val graphAccessor: UserSessionGraphAccessor,
    transferStatusRepository: TransferStatusRepository,
    private val gson: Gson
) : HomeTabHostPort {
    override val transfer = transferStatusRepository.transferStatus
    /**
     * Starts false, is set by getTrafficFlow from the usage check and is forced back to false by
     * hideSpeedLimit.
     */
    private val _showTrafficFlow = MutableStateFlow(false)
    override val showTrafficFlow = _showTrafficFlow.asStateFlow()
    /**
     * Only ever set to true in this class, so once hidden it stays hidden for this instance's
     * lifetime.
     */
    private val _hideNotification = MutableStateFlow(false)
    override val hideNotification = _hideNotification.asStateFlow()
    /**
     * Starts as a default HomeTabTopInfoDto; hideTopInfo restores that default and
     * loadTopInfoConfig replaces it.
     */
    private val _topInfo = MutableStateFlow(HomeTabTopInfoDto())
    override val topInfo = _topInfo.asStateFlow()
    override val pager = homeTabDirectoryPort.pager
    override val homeRefreshUiState = homeTabCacheBridge.refreshUiState

    override fun observeCacheSession(): Flow<String?> {
        // Emits the current session graph's uid on each graph change, or null when no graph is
        // present.
        return graphAccessor.graphChanges.map { graph -> graph?.uid }
    }

    override fun consumeHomeRefreshWarning() = homeTabCacheBridge.consumeRefreshWarning()

    override suspend fun refreshHomeCache(force: Boolean): Result<Unit> {
        return runCatching { homeTabCacheBridge.refresh(force) }
    }

    override suspend fun refreshPlaybackSections(): Result<Unit> {
        return runCatching { homeTabCacheBridge.refreshPlaybackSections() }
    }

    override fun showLoadFailed(message: String?) {
        // A null message is passed on as an empty string.
        homeTabUiPort.showLoadFailed(message = message.orEmpty())
    }

    override suspend fun refreshDirectories() {
        homeTabDirectoryPort.refreshDirectories()
    }

    override suspend fun moveToTop(id: String): Result<Unit> {
        return runCatching {
            homeTabDirectoryPort.moveToTop(id = id)
        }
    }

    override suspend fun deleteDirectory(directory: HomeDirectoryDto): Result<Unit> {
        return runCatching {
            homeTabDirectoryPort.deleteDirectory(directory = directory)
        }
    }

    override suspend fun resolveFileParent(fid: String): Result<HomeTabFileParentContext> {
        return runCatching {
            // A null lookup makes requireNotNull throw IllegalArgumentException, which runCatching
            // returns as a failed Result.
            val fileAndParentInfo = requireNotNull(fileCommonDataSource.getFileAndParentInfo(fid = fid))
            val parent = fileAndParentInfo.parentShareFileInfo
            // The current file info is serialized to JSON with Gson. With no parent, both getReal
            // calls receive nulls and the shared and read-only flags default to 0.
            HomeTabFileParentContext(
                gson.toJson(fileAndParentInfo.currFileInfo),
                getRealFid(parent?.fid, parent?.fid_org),
                getRealUid(parent?.uid, parent?.from_uid),
                parent?.is_shared ?: 0,
                parent?.read_only ?: 0
            )
        }
    }

    override suspend fun getTrafficFlow() {
        withContext(Dispatchers.IO) {
            runCatching {
                // If the fetch throws, the update below is skipped and the previous hint value
                // stays.
                val flow = trafficFlowNetworkDataSource.fetchTrafficFlow()
                // Show the hint only when usage is over the limit and the user has not dismissed it
                _showTrafficFlow.update {
                    // The comparison is strict: with a 1024 MB limit, 1024 MB of usage keeps the
                    // hint hidden and 1025 MB shows it.
                    flow.traffic_usage_mb > flow.traffic_limit_mb && !homeTabTrafficHintPort.isTrafficHintDismissed()
                }
            }
        }
    }

    override fun hideNotification() {
        _hideNotification.update { true }
    }

    override fun hideSpeedLimit() {
        // Clearing the flag and recording the dismissal together means later getTrafficFlow calls
        // keep computing false.
        _showTrafficFlow.update { false }
        homeTabTrafficHintPort.dismissTrafficHint()
    }

    override fun hideTopInfo() {
        _topInfo.update { HomeTabTopInfoDto() }
    }

    override suspend fun loadTopInfoConfig() = withContext(Dispatchers.IO) {
        // A null config returns early, so the top info already shown is kept rather than reset.
        val item = homeTabTopInfoConfigPort.loadTopInfo() ?: return@withContext
        _topInfo.update { item }
    }
}
