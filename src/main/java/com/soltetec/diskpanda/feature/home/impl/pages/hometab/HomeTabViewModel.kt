/*
 * Adapts a HomeTabStore for the home tab screen: the store's flows become StateFlows that run only
 * while the UI is subscribed, and the pager is cached in viewModelScope. On init, every non-null
 * user ID from the cache session triggers a full cache refresh. Resume and pause start and stop a
 * collector that reloads playback sections when the media-detail refresh counter changes. Store
 * failures are passed to showLoadFailed instead of being thrown, and a Compose loading flag
 * brackets user actions such as moveToTop and deleteDirectory.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.common.MediaDetailRefreshState
import com.soltetec.diskpanda.core.common.WhileUiSubscribed
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeRefreshUiState
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileParentContext
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStore
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTopInfoDto
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

class HomeTabViewModel @Inject constructor(
    private val store: HomeTabStore,
) : ViewModel(),
    LoadView {
    /**
     * Chooses between refreshing the home cache and refreshing directories in pullRefresh and
     * reloadPlaybackSections.
     */
    val cacheEnabled = true
    private var playbackRefreshJob: Job? = null
    /** 避免首帧同步快照把「当前值」误当成「未处理的新事件」。 */
    private var lastConsumedRefresh: Int = MediaDetailRefreshState.refreshState.value

    /**
     * Compose state set both by the LoadView callbacks and by moveToTop and deleteDirectory.
     */
    var loading by mutableStateOf(false)
    override fun showLoadingView() {
        loading = true
    }

    override fun hideLoadingView() {
        loading = false
    }

    override fun showLoadingPage() {
    }

    override fun hideLoadingPage() {
    }

    override fun showErrorPage() {
    }

    val transfer = store.transfer.stateIn(
        scope = viewModelScope,
        started = WhileUiSubscribed,
        initialValue = false,
    )

    val showTrafficFlow = store.showTrafficFlow.stateIn(
        scope = viewModelScope,
        started = WhileUiSubscribed,
        initialValue = false,
    )

    val hideNotification = store.hideNotification.stateIn(
        scope = viewModelScope,
        started = WhileUiSubscribed,
        initialValue = false,
    )

    val topInfo = store.topInfo.stateIn(
        scope = viewModelScope,
        started = WhileUiSubscribed,
        initialValue = HomeTabTopInfoDto(),
    )

    val refreshUiState = store.homeRefreshUiState.stateIn(
        scope = viewModelScope,
        started = WhileUiSubscribed,
        initialValue = HomeRefreshUiState(),
    )

    /**
     * catch reports the error message and then completes the flow. cachedIn keeps loaded pages in
     * viewModelScope so a new collector reuses them.
     */
    val pager = store.pager
        .catch { throwable ->
            store.showLoadFailed(throwable.message)
        }.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // A null user ID means no session, so the refresh is skipped.
            store.observeCacheSession().collect { userId ->
                if (userId == null) return@collect
                store
                    .refreshHomeCache(true)
                    .onFailure { throwable ->
                        store.showLoadFailed(throwable.message)
                    }
            }
        }
        viewModelScope.launch {
            store.loadTopInfoConfig()
        }
    }

    fun pullRefresh() {
        viewModelScope.launch {
            if (!cacheEnabled) return@launch
            store
                .refreshHomeCache(true)
                .onFailure { throwable ->
                    store.showLoadFailed(throwable.message)
                }
        }
    }

    /** 页面可见时订阅媒体详情刷新事件并刷新播放相关分区；暂停时取消。 */
    fun onSurfaceResumed() {
        // This guard prevents a second collector when resume is called twice without a pause in
        // between.
        if (playbackRefreshJob?.isActive == true) return
        playbackRefreshJob = viewModelScope.launch {
            // Collection runs only until onSurfacePaused cancels this job.
            MediaDetailRefreshState.refreshState.collect { seq ->
                if (seq == lastConsumedRefresh) return@collect
                lastConsumedRefresh = seq
                reloadPlaybackSections()
            }
        }
    }

    fun onSurfacePaused() {
        playbackRefreshJob?.cancel()
        // Clearing the field lets the guard in onSurfaceResumed start a fresh job.
        playbackRefreshJob = null
    }

    /**
     * 仅刷新首页播放相关分区，不重建 pager；未启用缓存时改为刷新目录。
     */
    private suspend fun reloadPlaybackSections() {
        if (!cacheEnabled) {
            store.refreshDirectories()
            return
        }
        // The pager is left untouched, so the list is not reloaded.
        val result = store.refreshPlaybackSections()
        result.onFailure { throwable ->
            store.showLoadFailed(throwable.message)
        }
    }

    fun consumeRefreshWarning(): String? {
        return store.consumeHomeRefreshWarning()
    }

    /**
     * This is a suspend function, so callers must run it from a coroutine. Errors come back in the
     * Result rather than being thrown.
     */
    suspend fun resolveFileParent(fid: String): Result<HomeTabFileParentContext> {
        return store.resolveFileParent(fid)
    }

    fun hideNotification() {
        store.hideNotification()
    }

    fun getTrafficFlow() {
        viewModelScope.launch {
            store.getTrafficFlow()
        }
    }

    fun hideTopInfo() {
        store.hideTopInfo()
    }

    fun hideSpeedLimit() {
        store.hideSpeedLimit()
    }

    fun moveToTop(id: String) {
        viewModelScope.launch {
            // Loading stays true for the whole suspended store call. onFailure only reports the
            // error and does not rethrow, so the reset below also runs after a failure.
            loading = true
            store
                .moveToTop(id)
                .onFailure { throwable ->
                    store.showLoadFailed(throwable.message)
                }
            loading = false
        }
    }

    fun deleteDirectory(directory: HomeDirectoryDto) {
        viewModelScope.launch {
            // This uses the same loading bracket as moveToTop.
            loading = true
            store
                .deleteDirectory(directory)
                .onFailure { throwable ->
                    store.showLoadFailed(throwable.message)
                }
            loading = false
        }
    }

}
