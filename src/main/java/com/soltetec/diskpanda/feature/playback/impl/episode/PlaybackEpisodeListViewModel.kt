/*
 * Supplies the paged episode list and season header state for the playback screen, drawing
 * episodes either from the online season API or from the offline downloaded catalog. At creation
 * it may try to load online detail for up to 2 seconds. Success switches the mode to Online;
 * otherwise the offline catalog is loaded. episodesPager combines the selected season with the
 * catalog mode and rebuilds the paging flow whenever either changes. uiState mirrors the season
 * and catalog status for the UI.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadStore
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeOrFileBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.ImdbDetailBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.filterBySeason
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Each argument after store is supplied per screen through Factory. season is the starting season,
 * and currentEpisode only affects the first page loaded for that season.
 */
class PlaybackEpisodeListViewModel @AssistedInject constructor(
    private val store: EpisodeDownloadStore,
    @Assisted("imdbId") private val imdbId: String,
    @Assisted("season") private val season: Int,
    @Assisted("lang") private val lang: String,
    @Assisted("currentEpisode") private val currentEpisode: Int,
    @Assisted("localFile") private val localFile: Boolean
) : ViewModel() {

    /**
     * catalogPending starts true and becomes false once either catalog path has finished. Until
     * then the pager emits empty data.
     */
    data class UiState(
        val season: Int,
        val totalSeason: Int,
        val yearList: List<Int>,
        val loadFailed: Boolean = false,
        val usingOfflineCatalog: Boolean = false,
        /** 本地文件播放时为 true，优先使用离线目录 */
        val preferOffline: Boolean = false,
        /** 目录（季数、分页）尚未确定 */
        val catalogPending: Boolean = true
    )

    /** 目录/分页数据来源：探测中为空数据；离线用离线目录；确认可联网后用季 API */
    sealed class CatalogMode {
        data object Pending : CatalogMode()
        data class Offline(val items: List<EpisodeOrFileBridgeDto>) : CatalogMode()
        data object Online : CatalogMode()
    }

    private val _uiState = MutableStateFlow(
        UiState(season = season, totalSeason = 0, yearList = emptyList(), preferOffline = localFile)
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Drives the pager, while uiState.season only reports the value. updateSeason and
     * applyOfflineCatalog write both.
     */
    private val selectedSeason = MutableStateFlow(season)
    private val catalogMode = MutableStateFlow<CatalogMode>(CatalogMode.Pending)

    /** 下载状态为 1（已完成）的文件键集合 */
    val offlineCompleteFids: StateFlow<Set<String>> = store.observeDownloadFiles()
        .map { files ->
            files.filterValues { it.downloadStatus == 1 }.keys
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())

    /**
     * flatMapLatest drops the previous paging flow whenever the season or mode changes. cachedIn
     * lets all collectors share the pages loaded within viewModelScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val episodesPager = combine(selectedSeason, catalogMode) { s, mode -> s to mode }
        .flatMapLatest { (s, mode) ->
            when (mode) {
                CatalogMode.Pending -> {
                    flowOf(PagingData.empty<EpisodeOrFileBridgeDto>())
                }
                CatalogMode.Online -> {
                    // Only the starting season opens at the page derived from currentEpisode.
                    // Every other season starts from page 1.
                    val initialKey = if (s == season) episodeListInitialPage(currentEpisode) else 1
                    store.getEpisodesAndFiles(imdbId, s, lang, initialKey)
                }
                is CatalogMode.Offline -> {
                    val all = mode.items
                    // The offline catalog is held whole and filtered per season locally, then
                    // served as a single static PagingData.
                    val seasonItems = all.filterBySeason(s)
                    flowOf(PagingData.from(seasonItems))
                }
            }
        }
        .cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // Whenever the online attempt is skipped or returns null, control falls through to
            // applyOfflineCatalog.
            if (shouldTryOnlineEpisodeCatalog(localFile)) {
                val detailOrNull = fetchOnlineDetailOrNull()
                if (detailOrNull != null) {
                    _uiState.value = _uiState.value.copy(
                        totalSeason = detailOrNull.totalSeason,
                        yearList = detailOrNull.yearList,
                        catalogPending = false
                    )
                    catalogMode.value = CatalogMode.Online
                    // Returning here keeps the offline catalog from overwriting the online state.
                    return@launch
                }
            }
            applyOfflineCatalog()
        }
    }

    private suspend fun applyOfflineCatalog() {
        val offline = try {
            store.getOfflineEpisodeCatalog(imdbId)
        } catch (_: Exception) {
            null
        }
        // With no offline items, the failure flag is raised only when not playing a local file.
        // The mode still becomes Offline, so the pager emits an empty list instead of staying
        // Pending.
        if (offline == null || offline.items.isEmpty()) {
            catalogMode.value = CatalogMode.Offline(emptyList())
            _uiState.value = _uiState.value.copy(
                loadFailed = !localFile,
                usingOfflineCatalog = true,
                catalogPending = false
            )
            return
        }

        var targetSeason = selectedSeason.value
        // Snaps to the nearest available season. For example, selected 5 with seasons [1, 2, 7]
        // gives distances 4, 3 and 2, so the result is 7. On ties, minBy keeps the first one in
        // list order, so 3 with [2, 4] picks 2.
        if (targetSeason !in offline.seasons && offline.seasons.isNotEmpty()) {
            targetSeason = offline.seasons.minBy { kotlin.math.abs(it - targetSeason) }
        }
        // The season is set before the mode changes, so the Offline pager filters by the adjusted
        // season.
        selectedSeason.value = targetSeason

        catalogMode.value = CatalogMode.Offline(offline.items)
        // Seasons outside 1..1000 are dropped, and the highest remaining one becomes totalSeason, or
        // 0 when none remain.
        val seasons = offline.seasons.filter { it in 1..1000 }
        _uiState.value = _uiState.value.copy(
            season = targetSeason,
            totalSeason = seasons.maxOrNull() ?: 0,
            yearList = offline.yearList,
            loadFailed = false,
            usingOfflineCatalog = true,
            catalogPending = false
        )
    }

    /** 拉取 IMDB 详情；2 秒超时或出错时返回 null，改走离线目录 */
    private suspend fun fetchOnlineDetailOrNull(): ImdbDetailBridgeDto? =
        withTimeoutOrNull(2000L) {
            try {
                store.getImdbDetail(imdbId)
            } catch (_: Throwable) {
                null
            }
        }

    /** 改走离线目录；已在使用离线目录时不做处理 */
    fun fallbackToOffline() {
        // usingOfflineCatalog is only set once applyOfflineCatalog completes.
        if (_uiState.value.usingOfflineCatalog) return
        viewModelScope.launch {
            applyOfflineCatalog()
        }
    }

    /**
     * The new value restarts the pager through flatMapLatest. Online, any season other than the
     * starting one loads from page 1.
     */
    fun updateSeason(targetSeason: Int) {
        selectedSeason.value = targetSeason
        _uiState.value = _uiState.value.copy(season = targetSeason)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("imdbId") imdbId: String,
            @Assisted("season") season: Int,
            @Assisted("lang") lang: String,
            @Assisted("currentEpisode") currentEpisode: Int,
            @Assisted("localFile") localFile: Boolean
        ): PlaybackEpisodeListViewModel
    }
}
