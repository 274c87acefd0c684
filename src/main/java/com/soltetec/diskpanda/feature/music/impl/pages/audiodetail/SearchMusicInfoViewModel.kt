/*
 * Holds the state of a screen that searches music info by title and artist and exposes it as a
 * read-only StateFlow. Construction seeds the state with the given title and artist and starts a
 * search at once. Edits to title or artist only change the state, while Search and Refresh run a
 * new lookup through the store. Every search runs in viewModelScope, and its result lands in
 * musicList as Loading, then Success or Error.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class SearchMusicInfoViewModel @AssistedInject constructor(
    @Assisted("title") title: String,
    @Assisted("artist") artist: String,
    private val store: AudioDetailStore,
) : ViewModel() {

    /**
     * musicList starts as Loading so the screen shows progress before the first search coroutine
     * has run.
     */
    private val _uiState =
        MutableStateFlow(SearchMusicInfoUiState(title = title, artist = artist, musicList = Result.Loading))

    val uiState: StateFlow<SearchMusicInfoUiState> = _uiState.asStateFlow()

    init {
        searchData(title, artist)
    }

    /**
     * Keeps the coroutine of the latest search so that a later search can stop it.
     */
    private var searchJob: Job? = null

    private fun searchData(title: String, artist: String) {
        // Without this cancel, a slower earlier search could finish last and overwrite the newer
        // result.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Loading is set again on every run, so Search and Refresh also show progress before
            // the result replaces it.
            _uiState.update { it.copy(musicList = Result.Loading) }
            try {
                val result = store.searchMusicInfoByTitleArtist(title, artist)
                // A null result from the store becomes an empty list, so Success never carries
                // null.
                _uiState.update { it.copy(musicList = Result.Success(result.orEmpty())) }
            } catch (e: CancellationException) {
                // Cancellation is rethrown because the broader Exception catch below would
                // otherwise report a cancelled search as Error.
                throw e
            } catch (e: Exception) {
                _uiState.update { it.copy(musicList = Result.Error(e)) }
            }
        }
    }

    /**
     * Title and artist edits only change the state and start no lookup until Search or Refresh.
     */
    fun onAction(action: SearchMusicInfoAction) {
        when (action) {
            is SearchMusicInfoAction.OnArtistChanged ->
                _uiState.update { it.copy(artist = action.artist) }

            is SearchMusicInfoAction.OnTitleChanged ->
                _uiState.update { it.copy(title = action.title) }

            // Search and Refresh both use the current edited title and artist, not the constructor
            // values, and each call cancels any earlier search before launching a new coroutine.
            SearchMusicInfoAction.Search ->
                searchData(_uiState.value.title, _uiState.value.artist)

            SearchMusicInfoAction.Refresh ->
                searchData(_uiState.value.title, _uiState.value.artist)

            // The screen hands Apply to its caller before forwarding it, so nothing is left to do
            // here.
            is SearchMusicInfoAction.Apply -> Unit
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The named Assisted qualifiers tell apart the two String parameters, which share a type.
         */
        fun create(@Assisted("title") title: String, @Assisted("artist") artist: String): SearchMusicInfoViewModel
    }
}
