/*
 * Builds the theater home screen state by combining the store's item stream, its offline section
 * and a local presentation flow that holds only loading, refreshing, error and warning flags. A
 * refresh applies a start reducer to the presentation, waits for the store's refresh, then applies
 * a completion reducer, each through a compare-and-set retry loop. Every non-null cache session
 * from the store forces a refresh. While the surface is resumed, a shared refresh signal is
 * collected and each new value reloads the playback sections.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterhome

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.MediaDetailRefreshState
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeStore
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeUiState
import com.soltetec.diskpanda.feature.theater.impl.bridge.cache.mergeOfflineSection
import com.soltetec.diskpanda.feature.theater.impl.bridge.cache.reduceRefreshComplete
import com.soltetec.diskpanda.feature.theater.impl.bridge.cache.reduceRefreshStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class TheaterHomeViewModel @Inject constructor(private val theaterHomeStore: TheaterHomeStore) : ViewModel() {

    val cacheEnabled: Boolean = true

    var loading by mutableStateOf(false)
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 0)

    /**
     * Items never live here; they come from the store inside uiState. Internal so the load
     * transform can read isRefreshing.
     */
    internal val _refreshPresentation = MutableStateFlow(
        TheaterHomeUiState(isInitialLoading = true),
    )
    val refreshPresentation: StateFlow<TheaterHomeUiState> = _refreshPresentation.asStateFlow()

    private val legacyRemoteFlow = refreshTrigger
        .onStart { emit(Unit) }
        .flatMapLatest {
            flow<TheaterHomeLoadResult> { emit(TheaterHomeLoadResult.Success(theaterHomeStore.loadHomeItems())) }
                .catch { emit(TheaterHomeLoadResult.Failure(it.message)) }
                .onStart {
                    _refreshPresentation.update {
                        it.copy(isRefreshing = true)
                    }
                }
                .onCompletion {
                    _refreshPresentation.update {
                        it.copy(isRefreshing = false)
                    }
                }
        }

    /**
     * Recomputed whenever any of the three sources emits; the offline section is merged only when
     * the store reports one. Until the combine first emits, readers see the initial-loading state.
     */
    val uiState: StateFlow<TheaterHomeUiState> = combine(
        theaterHomeStore.observeHomeItems(),
        theaterHomeStore.observeOfflineSection(),
        _refreshPresentation,
    ) { items, dto, presentation ->
        TheaterHomeUiState(
            items = if (dto != null) mergeOfflineSection(items, dto) else items,
            isInitialLoading = presentation.isInitialLoading,
            isRefreshing = presentation.isRefreshing,
            loadError = presentation.loadError,
            refreshWarning = presentation.refreshWarning,
        )
    }.stateIn(
        scope = viewModelScope,
        started = whileUiSubscribed,
        initialValue = TheaterHomeUiState(isInitialLoading = true),
    )

    /**
     * Baseline taken at construction, so a signal value already present before the first resume
     * does not trigger a reload; only later changes do.
     */
    private var lastConsumedRefresh = MediaDetailRefreshState.refreshState.value

    init {
        viewModelScope.launch {
            // Each non-null session, including the first one observed, forces a refresh; null
            // sessions are ignored.
            theaterHomeStore.observeCacheSession().collect { session ->
                if (session != null) {
                    refresh(force = true)
                }
            }
        }
    }

    fun refresh(force: Boolean = true) {
        viewModelScope.launch {
            if (!cacheEnabled) {
                refreshTrigger.emit(Unit)
                return@launch
            }
            // If uiState has no collector yet, its value can still be the empty initial state,
            // making hasItems false.
            val items = uiState.value.items
            val hasItems = items.isNotEmpty()

            var current: TheaterHomeUiState
            // compareAndSet fails when another coroutine changed the presentation between the read
            // and the write, so the reducer is reapplied to the fresh value instead of overwriting
            // that change.
            do {
                current = _refreshPresentation.value
                val updated = current.reduceRefreshStart(hasItems)
            } while (!_refreshPresentation.compareAndSet(current, updated))

            // Suspends until the store finishes; its result decides what the completion reducer
            // writes.
            val result = theaterHomeStore.refreshHome(force)
            var complete: TheaterHomeUiState
            do {
                current = _refreshPresentation.value
                // Cached content counts as present if items existed when the refresh began or have
                // arrived since.
                complete = current.reduceRefreshComplete(
                    hasCachedContent = uiState.value.items.isNotEmpty() || hasItems,
                    result = result,
                )
            } while (!_refreshPresentation.compareAndSet(current, complete))
        }
    }
    /**
     * With the cache on, only the playback sections are refreshed through the store, not the whole
     * home.
     */
    private fun reloadPlaybackSections() {
        if (!cacheEnabled) {
            refresh(force = true)
            return
        }
        viewModelScope.launch {
            theaterHomeStore.refreshPlaybackSections()
        }
    }

    /**
     * Clearing and returning happen in one atomic step, so each warning reaches at most one
     * caller; returns null when none is pending.
     */
    fun consumeRefreshWarning(): String? {
        while (true) {
            val current = _refreshPresentation.value
            val consumed = current.copy(refreshWarning = null)
            if (_refreshPresentation.compareAndSet(current, consumed)) {
                return current.refreshWarning
            }
        }
    }

    private var playbackRefreshJob: Job? = null

    /**
     * Stops collecting the refresh signal; on resume, new values are again compared with
     * lastConsumedRefresh.
     */
    fun onSurfacePaused() {
        playbackRefreshJob?.cancel()
        playbackRefreshJob = null
    }


    fun onSurfaceResumed() {
        // Prevents a second collector when resume is called repeatedly.
        if (playbackRefreshJob?.isActive == true) return
        playbackRefreshJob = viewModelScope.launch {
            MediaDetailRefreshState.refreshState.collect { current ->
                if (current == lastConsumedRefresh) return@collect
                lastConsumedRefresh = current
                reloadPlaybackSections()
            }
        }
    }

}
