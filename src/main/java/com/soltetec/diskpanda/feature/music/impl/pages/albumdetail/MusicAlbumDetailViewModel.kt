/*
 * Backs one album's detail screen. It parses the album id, asks the store to refresh once on
 * creation, and exposes two flows. uiState takes the store's album detail, reverses its files when
 * the local reverse flag is set, then marks the now-playing file. playActionUiState takes the
 * local play-action state and overwrites its count with the store's file count. Downloads and pin
 * toggles run in viewModelScope; store exceptions are caught and ignored.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.albumdetail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailUiState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MusicAlbumDetailViewModel @AssistedInject constructor(
    @Assisted private val albumId: String,
    private val store: MusicAlbumDetailStore,

    ) : ViewModel() {
    /**
     * Compose state shared by downloadMusicFiles and toTop, so whichever call finishes first
     * clears it even if the other is still running.
     */
    var loading by mutableStateOf(false)

    @AssistedFactory
    interface Factory {
        fun create(@Assisted albumId: String): MusicAlbumDetailViewModel
    }

    /**
     * A non-numeric album id such as "abc" falls back to 0, and that id is still passed to every
     * store call.
     */
    private val id = albumId.toLongOrNull() ?: 0

    /**
     * Holds the display type and reverse flag; its count is never read directly because
     * playActionUiState replaces it with the store's count.
     */
    private val _playActionUiState =
        MutableStateFlow(PlayActionState(0, "", "", LazyMusicItemsType.NORMAL, false))

    /**
     * Reversal is applied before the playing flags, so sorting never changes which file is marked.
     * Eager sharing keeps value current for toTop even with no collectors.
     */
    val uiState: StateFlow<MusicAlbumDetailUiState> = combine(
        combine(
            store.getAlbumDetailFlow(id),
            _playActionUiState.map { it.reverse },
        ) { state, reverse ->
            if (state is MusicAlbumDetailUiState.Success && reverse) {
                state.copy(data = state.data.let { it.copy(files = it.files.reversed()) })
            } else {
                state
            }
        },
        store.getNowPlayingFidFlow(),
    ) { state, fid ->
        if (state is MusicAlbumDetailUiState.Success) {
            state.copy(
                data = state.data.let {
                    // Exactly the files whose fid equals the now-playing fid get playing true;
                    // every other file is reset to false.
                    it.copy(files = it.files.map { file -> file.copy(playing = file.fid == fid) })
                },
            )
        } else {
            state
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = MusicAlbumDetailUiState.Loading,
    )
    val playActionUiState: StateFlow<PlayActionState> =
        combine(_playActionUiState, store.getMusicAlbumFilesCountByIdFlow(id)) { state, count ->
            state.copy(count = count)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = PlayActionState(0, "", "", LazyMusicItemsType.NORMAL, false),
        )

    init {
        refresh()
    }

    fun downloadMusicFiles(files: List<MusicAlbumDetailFileItem>) {
        viewModelScope.launch {
            try {
                loading = true
                store.downloadMusicFiles(id, files)
            } catch (_: Exception) {
            } finally {
                loading = false
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            try {
                store.refreshDetail(id)
            } catch (_: Exception) {
            }
        }
    }

    fun toTop() {
        // Reads a snapshot; while the state is Loading or not Success, the call does nothing.
        val currentUiState = uiState.value
        if (currentUiState is MusicAlbumDetailUiState.Success) {
            viewModelScope.launch {
                try {
                    loading = true
                    // Passes the current top value; the store receives the old value, not the new
                    // one.
                    store.toggleTop(id, currentUiState.data.top)
                } catch (_: Exception) {
                } finally {
                    loading = false
                }
            }
        }
    }

    fun toggleDisplayType() {
        val values = LazyMusicItemsType.entries.toTypedArray()
        // Advances to the next enum entry and wraps, so with three entries the third goes back to
        // the first.
        _playActionUiState.update { it.copy(type = values[(values.indexOf(it.type) + 1) % values.size]) }
    }

    fun toggleSort() {
        _playActionUiState.update {
            it.copy(
                reverse = !it.reverse,
            )
        }
    }
}
