/*
 * Holds the state for one artist's detail screen. uiState mirrors the store's detail flow for the
 * numeric artist id, while refresh and toTop launch store calls in the view model's scope.
 * Construction already triggers a refresh. toTop acts only once uiState holds a Success, and it
 * passes that state's current top flag to the store. loading is true only while a top toggle runs.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.artistdetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistDetailUiState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

class MusicArtistDetailViewModel @AssistedInject constructor(
    @Assisted private val artistId: String,
    private val store: MusicArtistDetailStore
) : ViewModel() {

    var loading by mutableStateOf(false)
        private set

    /**
     * A non-numeric artistId becomes 0, so "abc" gives 0 and toTop then does nothing.
     */
    private val id = artistId.toLongOrNull() ?: 0L

    /**
     * Eager sharing starts collecting at construction and exposes Loading until the store emits.
     */
    val uiState: StateFlow<MusicArtistDetailUiState> =
        store.getArtistDetailFlow(id).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            MusicArtistDetailUiState.Loading
        )

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            try {
                // Refresh passes the raw string id, while the flow and the toggle use the parsed
                // number. Failures are printed and not surfaced.
                store.refreshDetail(artistId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun toTop() {
        val currentUiState = uiState.value
        if (id > 0 && currentUiState is MusicArtistDetailUiState.Success) {
            viewModelScope.launch {
                try {
                    loading = true
                    store.toggleTop(id, currentUiState.data.top)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    loading = false
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(artistId: String): MusicArtistDetailViewModel
    }
}
