/*
 * Merges the store's files, cover and title with a local play-action state into one page state,
 * reversing the file list when sorting is toggled and deriving the artist list and item count from
 * that list. User actions enter through onAction. Refresh and download each launch a coroutine on
 * the view model scope, and they share a counter that drives the loading flag. A failure other
 * than cancellation shows a short toast instead of changing the page state.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.station

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationStore

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * MusicStation 页面状态编排。
 */
class MusicStationViewModel @Inject constructor(
    private val store: MusicStationStore,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    /**
     * Compose state for the UI, true while at least one refresh or download coroutine is running.
     */
    var loading by mutableStateOf(false)

    /**
     * Changed only inside viewModelScope coroutines, which resume on the main dispatcher, so the
     * increments and decrements do not race.
     */
    private var activeLoads = 0

    /**
     * Holds the sort direction and display type; the count here stays 0 because uiState replaces
     * it with the current list size.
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
     * Eagerly starts collecting at construction and keeps going for the view model's lifetime.
     * combine emits only after all four flows have emitted once, so the initial Loading value is
     * shown until then.
     */
    val uiState: StateFlow<MusicStationUiState> =
        combine(
            store.filesFlow,
            store.coverFlow,
            store.observeStationTitle(),
            _playActionUiState,
        ) { files, cover, stationTitle, playAction ->
            val list = if (playAction.reverse) files?.reversed() else files
            // A null list means the files are not known yet, so the page stays in Loading.
            MusicStationUiState(
                filesResult = if (list == null) Result.Loading else Result.Success(list),
                artistList = toArtistList(list.orEmpty()),
                topActionData = playAction.copy(count = list?.size ?: 0),
                cover = cover.orEmpty(),
                title = stationTitle,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = MusicStationUiState(
                filesResult = Result.Loading,
                artistList = emptyList(),
                topActionData = _playActionUiState.value,
                cover = "",
                title = "",
            ),
        )

    fun onAction(action: MusicStationAction) {
        when (action) {
            MusicStationAction.RefreshData -> refreshData()
            is MusicStationAction.StartDownload -> downloadFiles(action.files)
            MusicStationAction.ToggleSort -> {
                _playActionUiState.update { it.copy(reverse = !it.reverse) }
            }
            MusicStationAction.ToggleType -> {
                _playActionUiState.update { current ->
                    val values = LazyMusicItemsType.entries
                    // The type cycles and wraps around, e.g. with three entries the one at index 2
                    // gives (2+1)%3 = 0, the first entry.
                    val nextIndex = (values.indexOf(current.type) + 1) % values.size
                    current.copy(type = values[nextIndex])
                }
            }
        }
    }

    private fun downloadFiles(files: List<MusicStationFileItem>) {
        viewModelScope.launch {
            // A shared flag for download and refresh. When both overlap, it stays set until the
            // last one finishes.
            activeLoads++
            loading = true
            try {
                store.downloadFiles(files)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                Toast.makeText(context, "Download failed:${error.message}", Toast.LENGTH_SHORT).show()
            } finally {
                activeLoads--
                loading = activeLoads > 0
            }
        }
    }

    private fun refreshData() {
        viewModelScope.launch {
            activeLoads++
            loading = true
            try {
                store.refresh()
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                Toast.makeText(context, "Load failed:${error.message}", Toast.LENGTH_SHORT).show()
            } finally {
                activeLoads--
                loading = activeLoads > 0
            }
        }
    }

    /**
     * Files with artistId 0 are dropped. distinctBy keeps the first file for each id, so the
     * artist order follows the file list, including when it is reversed. Missing names and covers
     * become empty strings.
     */
    private fun toArtistList(files: List<MusicStationFileItem>): List<MusicArtistListItem> {
        return files
            .filter { it.artistId != 0L }
            .distinctBy { it.artistId }
            .map {
                MusicArtistListItem(
                    id = it.artistId.toString(),
                    name = it.artist ?: "",
                    cover = it.artistCover ?: "",
                )
            }
    }
}
