/*
 * Loads the files of one music tag from the store and publishes them as a single screen state,
 * together with the sort direction and the item type that are held locally. loadData writes
 * Loading and then Success or Error into a raw result flow. uiState combines that result with the
 * local state, reversing the list when asked and deriving the artist list. It then marks the
 * now-playing file and re-resolves download statuses whenever the platform port signals a refresh.
 * Screen events arrive through onAction, and the first load starts when the ViewModel is
 * constructed.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.core.common.getSuccessData
import com.soltetec.diskpanda.core.common.isSuccess
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicDownloadStatusPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTagDetailStore
import com.soltetec.diskpanda.feature.music.api.navigation.MusicTagDetailNavKey
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class MusicTagDetailViewModel @AssistedInject constructor(
    @Assisted private val navKey: MusicTagDetailNavKey,
    private val store: MusicTagDetailStore,
    private val musicDownloadStatusPlatformPort: MusicDownloadStatusPlatformPort,
) : ViewModel() {

    /**
     * Lets the tag's nav key be supplied at creation time while the store and the port come from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: MusicTagDetailNavKey): MusicTagDetailViewModel
    }

    /**
     * The load result is kept apart from _uiState, so a reload never overwrites the reverse flag
     * or the item type.
     */
    private val _fileResultFlow =
        MutableStateFlow<Result<List<MusicTagDetailFileItem>>>(Result.Loading)

    /**
     * Name and image come straight from the nav key, so the header can show before any files load.
     */
    private val _uiState = MutableStateFlow(
        MusicTagDetailUiState(
            name = navKey.name,
            img = navKey.img,
            playActionUiState = PlayActionUiState(
                count = 0,
                lastPlayFilename = "",
                lastPlayFid = "",
                reverse = false,
                type = LazyMusicItemsType.NORMAL
            ),
            fileResult = Result.Loading,
            artistList = emptyList()
        )
    )

    // Merges the loaded files with the sort order, the now-playing track and the download states.
    val uiState: StateFlow<MusicTagDetailUiState> = combine(
        combine(_uiState, _fileResultFlow) { uiState, fileResult ->
            val newResult = when (fileResult) {
                is Result.Success -> Result.Success(
                    fileResult.data.let {
                        // The reversal is applied to the unreversed source on every emission, so
                        // toggling twice restores the original order. The artist list is built
                        // afterwards, so its order follows the reversal too.
                        if (uiState.playActionUiState.reverse) it.reversed() else it
                    }
                )

                else -> fileResult
            }
            uiState.copy(
                fileResult = newResult,
                artistList = newResult.getSuccessData()?.toArtistList().orEmpty()
            )
        },
        store.observeNowPlayingFid()
    ) { uiState, nowPlayingFid ->
        if (uiState.fileResult.isSuccess()) {
            uiState.copy(
                fileResult = Result.Success(
                    (uiState.fileResult as Result.Success<List<MusicTagDetailFileItem>>).data.map {
                        it.copy(
                            playing = nowPlayingFid != null && it.fid.toString() == nowPlayingFid
                        )
                    }
                )
            )
        } else {
            uiState
        }
    }.combine(musicDownloadStatusPlatformPort.refreshSignals) { uiState, _ ->
        if (uiState.fileResult.isSuccess()) {
            uiState.copy(
                fileResult = Result.Success(
                    (uiState.fileResult as Result.Success<List<MusicTagDetailFileItem>>).data.map { file ->
                        file.copy(
                            downloadStatus = musicDownloadStatusPlatformPort.resolve(
                                fid = file.fid,
                                fidOrg = 0,
                                persistedStatus = file.downloadStatus
                            )
                        )
                    }
                )
            )
        } else {
            uiState
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, _uiState.value)

    var loading: Boolean by mutableStateOf(false)

    init {
        loadData(false)
    }

    private fun loadData(refresh: Boolean) {
        viewModelScope.launch {
            // The result goes back to Loading before each load, so a refresh first shows the
            // loading state and then the new result.
            _fileResultFlow.value = Result.Loading
            runCatching {
                store.loadMusicTagFiles(
                    tagName = navKey.name,
                    refresh = refresh
                )
            }.onSuccess { files ->
                _fileResultFlow.value = Result.Success(files)
            }.onFailure { error ->
                _fileResultFlow.value = Result.Error(error)
            }
        }
    }

    /**
     * Files with artistId 0 are dropped, and distinctBy keeps the first file for each artist; for
     * example, artist ids [5, 0, 5, 7] yield artists 5 and 7.
     */
    private fun List<MusicTagDetailFileItem>.toArtistList(): List<MusicArtistListItem> =
        filter { it.artistId != 0L }
            .distinctBy { it.artistId }
            .map { file ->
                MusicArtistListItem(
                    id = file.artistId.toString(),
                    name = file.artist.orEmpty(),
                    cover = file.artistCover.orEmpty()
                )
            }

    fun onAction(action: MusicTagDetailAction) {
        when (action) {
            MusicTagDetailAction.ToggleReverse -> _uiState.update {
                it.copy(
                    playActionUiState = it.playActionUiState.copy(
                        reverse = !it.playActionUiState.reverse
                    )
                )
            }

            MusicTagDetailAction.RefreshFiles -> loadData(true)
            MusicTagDetailAction.ToggleType -> _uiState.update {
                val types = LazyMusicItemsType.entries
                // Advances to the next entry and wraps at the end; with three types, index 2 goes
                // to (2 + 1) % 3 = 0.
                val newIndex = (types.indexOf(it.playActionUiState.type) + 1) % types.size
                it.copy(
                    playActionUiState = it.playActionUiState.copy(
                        type = types[newIndex]
                    )
                )
            }

            is MusicTagDetailAction.StartDownload -> viewModelScope.launch {
                // Runs in viewModelScope, so the download call is cancelled if the ViewModel is
                // cleared before it finishes.
                store.downloadMusicFiles(action.files)
            }

            MusicTagDetailAction.DownloadClick -> Unit
        }
    }
}
