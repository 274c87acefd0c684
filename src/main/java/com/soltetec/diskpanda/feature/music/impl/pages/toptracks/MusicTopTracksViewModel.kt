/*
 * Builds the top-tracks page state by combining the store's files and cover with a local
 * play-action flow, and routes page actions to the store or to that flow. Download and refresh run
 * in viewModelScope, set the Compose-observed loading flag while running and show a Toast if they
 * throw. The reverse and type toggles only update the local flow, so uiState recomputes from the
 * same files without calling the store.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksStore
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTopTracksDetailNavKey

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MusicTopTracksViewModel @AssistedInject constructor(
    @Assisted
    private val navKey: MusicTopTracksDetailNavKey,
    private val store: MusicTopTracksStore,
    @ApplicationContext private val context: Context,
) : ViewModel() {
    /**
     * Hilt supplies the store and context; callers pass only the navigation key.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: MusicTopTracksDetailNavKey): MusicTopTracksViewModel
    }

    var loading by mutableStateOf(false)

    /**
     * Holds only user-driven play options; its count stays 0 here because uiState replaces it with
     * the current item count.
     */
    private val _playActionUiState = MutableStateFlow(
        PlayActionUiState(
            count = 0,
            lastPlayFilename = "",
            lastPlayFid = "",
            reverse = false,
            type = LazyMusicItemsType.NORMAL,
        ),
    )

    /**
     * Started eagerly, so it collects from construction and shows the Loading initial value until
     * combine first emits; with reverse set, both the items and the artist list follow
     * last-to-first order.
     */
    val uiState: StateFlow<MusicTopTracksUiState> = combine(
        store.filesFlow,
        store.coverFlow,
        _playActionUiState,
    ) { files, cover, playAction ->

        val items = if (playAction.reverse) files?.reversed() else files

        // A null list is not an empty one: it means the files are not known yet, so the page
        // stays in Loading.
        MusicTopTracksUiState(
            fileResult = if (items == null) Result.Loading else Result.Success(items),
            artistList = toArtistList(items.orEmpty()),
            playActionUiState = playAction.copy(count = items?.size ?: 0),
            cover = cover.orEmpty(),
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        MusicTopTracksUiState(
            fileResult = Result.Loading,
            artistList = emptyList(),
            playActionUiState = _playActionUiState.value,
            cover = "",
        ),
    )

    /**
     * Failures are caught so the coroutine still reaches the line that clears loading, after the
     * error Toast.
     */
    private fun downloadFiles(files: List<MusicTopTracksFileItem>) {
        viewModelScope.launch {
            loading = true
            runCatching {
                store.downloadFiles(files)
            }.onFailure { t ->
                Toast.makeText(context, "Download failed:${t.message}", Toast.LENGTH_SHORT).show()
            }
            loading = false
        }
    }

    /**
     * Same pattern as downloadFiles; refreshed files reach the page only through store.filesFlow.
     */
    private fun refresh() {
        viewModelScope.launch {
            loading = true
            runCatching {
                store.refresh()
            }.onFailure { t ->
                Toast.makeText(context, "Load failed:${t.message}", Toast.LENGTH_SHORT).show()
            }
            loading = false
        }
    }

    /**
     * Drops artistId 0 and keeps the first item per artist in displayed order, e.g. ids [5, 0, 5,
     * 7] give artists 5 and 7; a missing name or cover becomes an empty string.
     */
    private fun toArtistList(files: List<MusicTopTracksFileItem>) = files
        .filter { it.artistId != 0L }
        .distinctBy { it.artistId }
        .map {
            MusicArtistListItem(
                id = it.artistId.toString(),
                name = it.artist ?: "",
                cover = it.artistCover ?: "",
            )
        }

    fun onAction(action: MusicTopTracksAction) {

        when (action) {
            is MusicTopTracksAction.StartDownload -> {
                downloadFiles(action.files)
            }

            MusicTopTracksAction.Refresh -> {
                refresh()
            }

            // Only the displayed order changes; the store's list is not touched.
            MusicTopTracksAction.ToggleReverse -> {
                _playActionUiState.update { state ->
                    state.copy(reverse = !state.reverse)
                }
            }

            MusicTopTracksAction.ToggleType -> {
                val types = LazyMusicItemsType.entries.toTypedArray()
                _playActionUiState.update { state ->

                    val typeIndex = types.indexOf(state.type)
                    // Cycles in declaration order, e.g. with three entries index 2 becomes (2 + 1)
                    // % 3 = 0, the first.
                    val newIndex = (typeIndex + 1) % types.size

                    state.copy(type = types[newIndex])
                }
            }
        }
    }
}
