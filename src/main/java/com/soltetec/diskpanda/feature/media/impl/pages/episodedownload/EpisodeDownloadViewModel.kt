/*
 * Drives an episode-download screen for one title, season and language, which the caller passes
 * through the assisted factory. Episodes with their files come from a pager keyed on the selected
 * season, while download IDs and files are observed from the store as state flows. Title detail is
 * fetched once at creation to fill the season count and year list. A failed fetch leaves them at 0
 * and empty. Changing the season has to update both the pager key and uiState, which updateSeason
 * does together.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.episodedownload

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadStore
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

class EpisodeDownloadViewModel @AssistedInject constructor(
    private val store: EpisodeDownloadStore,
    @Assisted("imdbId") private val imdbId: String,
    @Assisted("season") private val season: Int,
    @Assisted("lang") private val lang: String
) : ViewModel(), LoadView {
    @AssistedFactory
    interface Factory {
        fun create(@Assisted("imdbId") imdbId: String, @Assisted("season") season: Int, @Assisted("lang") lang: String): EpisodeDownloadViewModel
    }

    /**
     * Starts with the assisted season, zero seasons and no years until loadVideoDetail replaces
     * them.
     */
    private val _uiState = MutableStateFlow(
        EpisodeDownloadUiState(
            season,
            0,
            intArrayOf()
        )
    )
    val uiState: StateFlow<EpisodeDownloadUiState> = _uiState.asStateFlow()

    /**
     * Kept apart from uiState so the pager restarts only on a season change, not on detail
     * updates.
     */
    private val selectedSeason = MutableStateFlow(season)

    /**
     * flatMapLatest cancels the previous season's paging flow when a new season arrives, and
     * cachedIn shares loaded pages within viewModelScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val episodesPager = selectedSeason.flatMapLatest { season ->
        store.getEpisodesAndFiles(imdbId, season, lang)
    }.cachedIn(viewModelScope)

    /**
     * WhileSubscribed(5000) keeps observing for 5 seconds after the last collector leaves, so a
     * brief gap does not restart the upstream.
     */
    val downloadFids = store.observeDownloadFids()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())
    val downloadFiles = store.observeDownloadFiles()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    /**
     * Compose state, so reads in composition recompose when the view or getFileInfo toggles it.
     */
    var loading: Boolean by mutableStateOf(false)

    init {
        loadVideoDetail()
    }

    private fun loadVideoDetail() {
        viewModelScope.launch {
            try {
                val detail = store.getImdbDetail(imdbId)
                // Copies from the current value at assignment time, so a season chosen while the
                // detail was loading is kept.
                _uiState.value = _uiState.value.copy(
                    totalSeason = detail.totalSeason,
                    yearList = detail.yearList.toIntArray(),
                )
            } catch (e: Exception) {
                // A failed load keeps the initial state
            }
        }
    }

    /**
     * The page-level LoadView hooks do nothing; only the inline loading flag is reflected.
     */
    override fun showLoadingPage() {
    }

    override fun hideLoadingPage() {
    }

    override fun showErrorPage() {
    }

    override fun showLoadingView() {
        loading = true
    }

    override fun hideLoadingView() {
        loading = false
    }

    fun getFileInfo(
        fid: String,
        success: (FileAndParentInfoBridgeDto) -> Unit,
        error: (String) -> Unit
    ) {
        viewModelScope.launch {
            try {
                loading = true
                val info = store.getFileAndParentInfo(fid)
                loading = false
                success(info)
            } catch (e: Exception) {
                loading = false
                // A null exception message falls back to "Load failed".
                error(e.message ?: "Load failed")
            }
        }
    }

    /**
     * MutableStateFlow ignores an equal value, so reselecting the current season does not restart
     * the pager.
     */
    fun updateSeason(targetSeason: Int) {
        selectedSeason.value = targetSeason
        _uiState.value = _uiState.value.copy(
            season = targetSeason
        )
    }
}
