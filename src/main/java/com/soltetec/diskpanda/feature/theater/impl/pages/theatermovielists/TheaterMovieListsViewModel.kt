/*
 * Keeps the movie-lists screen state in one StateFlow that separate coroutines fill piece by
 * piece, each fetching one part from the store and merging it in. The paging flow for collected
 * lists is built once, while own lists and the favorite summary also reload on every store refresh
 * signal.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermovielists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.theater.api.bridge.FavoriteCollectSummary
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsStore
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMovieListsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class TheaterMovieListsViewModel @Inject constructor(
    private val store: TheaterMovieListsStore,
) : ViewModel() {
    /**
     * The paging flow is created once here and cached in viewModelScope, so collectors share
     * loaded pages and refresh() never rebuilds it.
     */
    private val _uiState =
        MutableStateFlow(
            TheaterMovieListsUiState(
                favoriteCollect = FavoriteCollectSummary(),
                collectCount = 0,
                mineList = emptyList(),
                collectPagingData =
                    store.getCollectMovieListPager().cachedIn(viewModelScope),
            ),
        )
    val uiState: StateFlow<TheaterMovieListsUiState> = _uiState.asStateFlow()

    init {
        // Reload own lists and favorite summary whenever the store signals a refresh
        viewModelScope.launch {
            // collectLatest cancels a reload still in flight when a newer signal arrives, so stale
            // results are never written.
            store.refreshState.collectLatest {
                val mine = store.fetchMyMovieLists()
                val favoriteSummary = store.fetchFavoriteCollectSummary()
                _uiState.update { it.copy(favoriteCollect = favoriteSummary, mineList = mine.items) }
            }
        }
        // Own lists are not loaded here; they come only from the refresh signal or refresh().
        loadCollectSummary()
        loadCollectCount()
    }

    /**
     * The three loaders run concurrently and may finish in any order; each writes only its own
     * fields.
     */
    fun refresh() {
        loadCollectSummary()
        loadCollectCount()
        loadMineLists()
    }

    private fun loadMineLists() {
        viewModelScope.launch {
            val mine = store.fetchMyMovieLists()
            _uiState.update { it.copy(mineList = mine.items) }
        }
    }

    private fun loadCollectSummary() {
        viewModelScope.launch {
            val favoriteSummary = store.fetchFavoriteCollectSummary()
            // update applies copy to the current value atomically, so concurrent loaders do not
            // drop each other's fields.
            _uiState.update {
                it.copy(
                    favoriteCollect = favoriteSummary,
                )
            }
        }
    }

    private fun loadCollectCount() {
        viewModelScope.launch {
            val count = store.fetchCollectCount()
            _uiState.update { it.copy(collectCount = count) }
        }
    }
}
