/*
 * Drives a music list detail screen from a store that serves both local data and remote refreshes.
 * Stored detail, local play-action state, the last refresh error and the now-playing fid are
 * combined into one eagerly shared uiState. Another flow adds the store's file count to the
 * play-action state. Both flows read _playActionUiState, so toggling reverse or type updates the
 * play bar and the list together. User actions enter through onAction: some only edit local state,
 * while others launch store calls that set loading and show a toast on failure.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListDetailTopResult
import com.soltetec.diskpanda.feature.music.api.navigation.MusicListDetailNavKey

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class MusicListDetailViewModel @AssistedInject constructor(
    @Assisted private val navKey: MusicListDetailNavKey,
    private val store: MusicListDetailStore,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navKey: MusicListDetailNavKey): MusicListDetailViewModel
    }

    /**
     * A missing or non-numeric id becomes 0L, for example "abc" gives 0. This numeric id feeds the
     * store observers and the download call, while the string id from navKey goes to the refresh,
     * top, remove and delete calls.
     */
    val musicListIdLong = navKey.musicListId.toLongOrNull() ?: 0L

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
     * The store's file count replaces any count written into _playActionUiState, including the one
     * from refreshRemote. Because sharing is eager, collection starts at construction, and the
     * initial value has a count of 0.
     */
    val playActionUiState: StateFlow<PlayActionUiState> = combine(
        _playActionUiState,
        store.observeFileCount(musicListIdLong),
    ) { state, count -> state.copy(count = count) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, _playActionUiState.value)

    /**
     * Each store operation sets loading to true and clears it when it finishes. The deleted flag
     * becomes true only after a successful delete, and nothing here resets it.
     */
    var loading by mutableStateOf(false)
    var deleted by mutableStateOf(false)

    /** The message of the last failed remote refresh, empty while none has failed. */
    private val _refreshError = MutableStateFlow("")

    /**
     * Built in two stages: the inner combine picks Loading, Error or Success from the stored
     * detail, and the outer combine only changes a Success by flagging the playing file.
     */
    val uiState: StateFlow<MusicListDetailUiState> = combine(
        combine(
            store.observeDetail(musicListIdLong),
            _playActionUiState,
            _refreshError,
        ) { info, state, error ->
            // With nothing stored for the list, a failed refresh shows its error instead of
            // loading.
            if (info == null) {
                return@combine if (error.isEmpty()) MusicListDetailUiState.Loading else MusicListDetailUiState.Error(error)
            }
            // Reversing changes only the display order of a copy of the files. The artist list on
            // the next line is always built from the stored order, so its order ignores reverse.
            val displayFiles = if (state.reverse) info.files.reversed() else info.files
            val artistList = toArtistList(info.files)
            MusicListDetailUiState.Success(
                MusicListDetailDisplayData(
                    info = info.copy(files = displayFiles),
                    artistList = artistList,
                )
            )
        },
        store.observeNowPlayingFid(),
    ) { state, nowPlayingFid ->
        // Flag the file whose fid matches the one currently playing.
        when (state) {
            is MusicListDetailUiState.Success -> state.copy(
                data = state.data.copy(
                    info = state.data.info.copy(
                        files = state.data.info.files.map {
                            // The numeric fid is compared as a string, and a null now-playing fid
                            // marks no file as playing.
                            it.copy(
                                playing = nowPlayingFid != null && it.fid.toString() == nowPlayingFid
                            )
                        }
                    )
                )
            )
            else -> state
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MusicListDetailUiState.Loading)

    /**
     * One refresh starts at construction. Each later emission of refreshFlow launches another
     * refresh, and these can overlap.
     */
    init {
        refreshRemote()
        viewModelScope.launch {
            store.refreshFlow.collect { refreshRemote() }
        }
    }

    fun refreshRemote() {
        viewModelScope.launch {
            // A failed refresh leaves the last play fields unchanged; its message is shown only
            // while no detail is stored for the list.
            _refreshError.value = ""
            val result = runCatching { store.refreshRemoteDetail(navKey.musicListId) }
            // When the throwable has no message, its toString() is shown instead, so an Error
            // state never carries an empty string from here.
            result.onFailure { _refreshError.value = it.message ?: it.toString() }
            val update = result.getOrNull()
            if (update != null) {
                _playActionUiState.update { d ->
                    d.copy(
                        count = update.musicCount,
                        lastPlayFilename = update.lastPlayFilename,
                        lastPlayFid = update.lastPlayFid,
                        lastPlayFile = update.lastPlayFile,
                    )
                }
            }
        }
    }

    private fun toggleTop() {
        // Acts only when the screen shows data. The current top value is read before launching, so
        // the store receives the value the user saw.
        val current = uiState.value as? MusicListDetailUiState.Success ?: return
        val currentTop = current.data.info.top
        viewModelScope.launch {
            loading = true

            when (val result = store.setTop(navKey.musicListId, musicListIdLong, currentTop)) {
                is MusicListDetailTopResult.Success -> {
                    // A newTop of 1 means the list is now on top; any other value gets the untop
                    // message. The same rule applies to attemptedTop in the error branch.
                    val msg = if (result.newTop == 1) "Top success" else "UnTop success"
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }

                is MusicListDetailTopResult.Error -> {
                    val msg = if (result.attemptedTop == 1) {
                        "ToTop failed:${result.message}"
                    } else {
                        "UnTop failed:${result.message}"
                    }
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }

            }

            loading = false

        }
    }

    private fun downloadFiles(files: List<MusicListDetailFileItem>) {
        viewModelScope.launch {
            loading = true
            // The failure is caught and shown as a toast, so loading is still cleared afterwards.
            runCatching { store.downloadFiles(musicListIdLong, files) }
                .onFailure {
                    Toast.makeText(
                        context,
                        "Download failed:${it.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            loading = false
        }
    }

    private fun removeMissingFiles() {
        viewModelScope.launch {
            loading = true
            runCatching { store.removeMissingFiles(navKey.musicListId) }
                .onFailure {
                    Toast.makeText(
                        context,
                        "Remove failed:${it.message}",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            loading = false
        }
    }

    private fun deleteMusicList() {
        viewModelScope.launch {
            loading = true
            val result = runCatching { store.deleteMusicList(navKey.musicListId) }
            // The deleted flag is raised only on success. A failure leaves it false and shows a
            // toast instead.
            if (result.isSuccess) {
                deleted = true
            }
            result.onFailure {
                Toast.makeText(
                    context,
                    "Remove failed:${it.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
            loading = false
        }
    }

    fun onAction(action: MusicListDetailAction) {
        when (action) {
            MusicListDetailAction.Refresh -> refreshRemote()
            MusicListDetailAction.ToggleReverse -> _playActionUiState.update {
                it.copy(reverse = !it.reverse)
            }
            MusicListDetailAction.ToggleType -> _playActionUiState.update { state ->
                val values = LazyMusicItemsType.entries
                // Steps to the next enum entry, and the last entry wraps to the first through the
                // modulo. With three entries, index 2 gives (2 + 1) % 3 = 0.
                val next = values[(values.indexOf(state.type) + 1) % values.size]
                state.copy(type = next)
            }
            MusicListDetailAction.RemoveMissingFiles -> removeMissingFiles()
            MusicListDetailAction.ToggleTop -> toggleTop()
            is MusicListDetailAction.StartDownload -> downloadFiles(action.files)
            MusicListDetailAction.DeleteMusicList -> deleteMusicList()
        }
    }

    /**
     * Files with artistId 0 are skipped, and only the first file per artist supplies its name and
     * cover, with nulls becoming empty strings. For ids [5, 0, 5, 7] the result is artists 5 and
     * 7, in that order.
     */
    private fun toArtistList(files: List<MusicListDetailFileItem>): List<MusicArtistListItem> {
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
