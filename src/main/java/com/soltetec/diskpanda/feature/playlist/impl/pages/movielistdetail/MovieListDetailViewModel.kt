/*
 * Backs a movie list detail screen: it loads the list through a store into a nullable state flow
 * and sends one-off messages and deletion results through a buffered channel. Each load or sort
 * change builds a new paging flow cached in a fresh child scope, cancelling the previous one.
 * Collect toggling, cover upload and deletion run in viewModelScope and set the shared loading
 * flag around their work. The seed's kind marks a favorite collection, which hides the collect
 * toggle and lets cover picker results be applied.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.movielistdetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverPickerResultStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailKind
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailLoaded
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailSeed
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class MovieListDetailViewModel @AssistedInject constructor(
    @Assisted private val seed: MovieListDetailSeed,
    private val store: MovieListDetailStore,
    private val coverPickerResultStore: MovieListCoverPickerResultStore,
) : ViewModel() {
    /**
     * Stays null until loadDetail succeeds; while it is null, toggleCollect does nothing and
     * updateSort only records the sort.
     */
    private val _uiState = MutableStateFlow<MovieListDetailUiState?>(null)
    val uiState = _uiState.asStateFlow()

    /**
     * A buffered channel lets send usually return without waiting for a collector, and
     * receiveAsFlow delivers each effect to one collector only.
     */
    private val effectChannel = Channel<MovieListDetailEffect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    /**
     * Compose state that each launched operation sets true at its start and false in its finally
     * block; dismissLoading clears it directly.
     */
    var loading by mutableStateOf(false)

    var loadedDetail: MovieListDetailLoaded? = null
        internal set

    /**
     * Kept across reloads so loadDetail builds its pager with the values last passed to
     * updateSort.
     */
    private var sortBy = ""
    private var sort = "desc"
    private val isFavoriteCollect = seed.kind == MovieListDetailKind.FavoriteCollect
    private var pagerJob: Job? = null

    /** Each pager is cached in its own child scope of viewModelScope; the previous one is cancelled. */
    private fun newPagerScope(): CoroutineScope {
        pagerJob?.cancel()
        // Parented to viewModelScope's job, so clearing the view model also cancels it, while
        // cancelling it leaves viewModelScope running.
        val job = Job(viewModelScope.coroutineContext[Job])
        pagerJob = job
        return CoroutineScope(viewModelScope.coroutineContext + job)
    }

    init {
        loadDetail()
    }

    fun consumeCoverPickerResult() {
        // Only favorite collections take a picker result; otherwise the stored result is left
        // unconsumed.
        if (isFavoriteCollect) {
            coverPickerResultStore.consume()?.let { result ->
                uploadFavoriteCollectCover(result.uri, result.fid)
            }
        }
    }

    fun dismissLoading() {
        loading = false
    }

    fun loadDetail() {
        viewModelScope.launch {
            loading = true
            try {
                // A null result exits the coroutine without changing state or sending a message,
                // though finally still clears loading.
                val loaded = store.loadMovieListDetail(
                    id = seed.id,
                    isFavoriteCollect = isFavoriteCollect,
                ) ?: return@launch
                loadedDetail = loaded
                // isCollect counts as collected only when it equals 1. reverse is true for any
                // sort other than "asc", so "desc" gives true.
                _uiState.value = MovieListDetailUiState(
                    collect = loaded.isCollect == 1,
                    showCollect = !isFavoriteCollect,
                    cover = loaded.cover,
                    name = loaded.name,
                    desc = loaded.desc,
                    totalCount = loaded.movieCount,
                    reverse = sort != "asc",
                    sortBy = sortBy,
                    list = store.getMovieListDetailPager(seed.id, sort, sortBy, isFavoriteCollect).cachedIn(newPagerScope()),
                )
            } catch (e: Exception) {
                // The fallback text is used only when the exception carries no message.
                effectChannel.send(MovieListDetailEffect.ShowMessage(e.message ?: "Failed to load MovieList"))
            } finally {
                loading = false
            }
        }
    }

    fun toggleCollect() {
        val currentState = _uiState.value ?: return
        viewModelScope.launch {
            loading = true
            try {
                // The current flag is passed, not the toggled one, and the state flips only after
                // the call returns; a failure leaves the state as it was and shows a message.
                store.setCollected(seed.id, currentState.collect)
                // Flips relative to the state captured when toggleCollect was called, not the
                // latest state.
                _uiState.update { it?.copy(collect = !currentState.collect) }
            } catch (e: Exception) {
                effectChannel.send(MovieListDetailEffect.ShowMessage(e.message ?: "Failed to update collect"))
            } finally {
                loading = false
            }
        }
    }

    fun updateSort(newSortBy: String, newSort: String) {
        // The fields are set before the null check, so a sort chosen before the first load still
        // reaches loadDetail's pager.
        sortBy = newSortBy
        sort = newSort
        val currentState = _uiState.value ?: return
        // Only the list and sort fields change; name, cover and counts keep their loaded values.
        _uiState.value = currentState.copy(
            reverse = sort != "asc",
            sortBy = sortBy,
            list = store.getMovieListDetailPager(seed.id, sort, sortBy, isFavoriteCollect).cachedIn(newPagerScope()),
        )
    }

    fun uploadFavoriteCollectCover(coverUri: String, coverFid: String) {
        viewModelScope.launch {
            loading = true
            var uploaded = false
            try {
                store.uploadFavoriteCollectCover(coverUri, coverFid)
                uploaded = true
            } catch (e: Exception) {
                effectChannel.send(MovieListDetailEffect.ShowMessage(e.message ?: "Failed to update cover"))
            } finally {
                loading = false
            }
            // The reload is started only after loading has been cleared above, since loadDetail
            // sets and clears loading in its own coroutine.
            if (uploaded) loadDetail()
        }
    }

    fun deleteList() {
        viewModelScope.launch {
            loading = true
            try {
                store.deleteMovieList(seed.id)
                effectChannel.send(MovieListDetailEffect.ShowMessage("Deleted"))
                // DeleteSuccess follows the confirmation message, and a failure sends only the
                // error message.
                effectChannel.send(MovieListDetailEffect.DeleteSuccess)
            } catch (e: Exception) {
                effectChannel.send(MovieListDetailEffect.ShowMessage(e.message ?: "Failed to delete MovieList"))
            } finally {
                loading = false
            }
        }
    }

    /**
     * The seed is passed at creation time, while the two stores come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(seed: MovieListDetailSeed): MovieListDetailViewModel
    }
}
