/*
 * Drives the new-added or hi-res music page from one service type string given at creation. A
 * private flow holds user choices such as sort direction and display mode. That flow is combined
 * with the store's file and cover flows into the public page state, which reverses the files on
 * demand and derives the artists. Actions from the screen change the private flow, start a store
 * refresh or launch a download. refreshData also runs once on construction and sets the loading
 * flag around the store call.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.newaddhires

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
import com.android.resources.R
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResArtistItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicNewAddHiResType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class MusicNewAddHiResViewModel @AssistedInject constructor(
    @Assisted private val serviceType: String,
    private val store: MusicNewAddHiResStore,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Compose state read by the screen; it is true only while a refreshData coroutine is between
     * its start and its finally block.
     */
    var loading by mutableStateOf(false)

    /**
     * Any service type other than the hi-res one, including an unknown string, falls back to
     * NEW_ADDED.
     */
    val type = if (serviceType == MusicNewAddHiResType.HI_RES.serviceType) {
        MusicNewAddHiResType.HI_RES
    } else {
        MusicNewAddHiResType.NEW_ADDED
    }

    /**
     * Holds only the user-controlled settings. The combine below overwrites its filesResult,
     * artistList, count and cover each time it emits.
     */
    private val _uiState = MutableStateFlow(
        MusicNewAddHiResUiState(
            filesResult = Result.Loading,
            artistList = emptyList(),
            topActionData = PlayActionUiState(
                count = 0,
                lastPlayFilename = "",
                lastPlayFid = "",
                reverse = false,
                type = LazyMusicItemsType.NORMAL
            ),
            type = type,
            cover = ""
        )
    )

    /**
     * Emits only after all three flows have produced a value, so until then subscribers see
     * initialValue with Loading. Lazily starts collecting at the first subscriber and keeps
     * collecting for the life of viewModelScope.
     */
    val uiState: StateFlow<MusicNewAddHiResUiState> = combine(
        _uiState,
        store.getMusicFilesFlow(type.serviceType),
        store.getCoverFlow(type.serviceType)
    ) { state, files, cover ->
        val sortedFiles = if (state.topActionData.reverse) files.reversed() else files
        // Artists and count come from the unsorted list, so reversing changes only the file order.
        // For example, files [a, b, c] with reverse set give Success([c, b, a]) and count 3.
        state.copy(
            filesResult = Result.Success(sortedFiles),
            artistList = getArtistListItem(files),
            topActionData = state.topActionData.copy(count = files.size),
            cover = cover,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = MusicNewAddHiResUiState(
            filesResult = Result.Loading,
            artistList = emptyList(),
            topActionData = PlayActionUiState(
                count = 0,
                lastPlayFilename = "",
                lastPlayFid = "",
                reverse = false,
                type = LazyMusicItemsType.NORMAL
            ),
            type = type,
            cover = "",
        )
    )

    init {
        refreshData()
    }

    /**
     * Drops items whose artistId is 0, then keeps the first file seen for each artistId in list
     * order. For artist ids [5, 0, 5, 7] the result is artists 5 and 7. A null artist name or
     * cover becomes an empty string.
     */
    private fun getArtistListItem(files: List<MusicNewAddHiResFileItem>): List<MusicNewAddHiResArtistItem> {
        //过滤artistId为0的文件项目
        val mapFiles = files.filter {
            it.artistId != 0L
        }
        //根据artistId去重
        val distinctBy = mapFiles.distinctBy { it.artistId }
        return distinctBy.map {
            MusicNewAddHiResArtistItem(
                id = it.artistId,
                name = it.artist ?: "",
                cover = it.artistCover ?: ""
            )
        }
    }

    fun onAction(action: MusicNewAddHiResAction) {
        when (action) {
            is MusicNewAddHiResAction.ToggleSort -> {
                val newState = !_uiState.value.topActionData.reverse
                // Flipping reverse makes the combine re-emit with the same files in the opposite
                // order.
                _uiState.update { state ->
                    state.copy(topActionData = state.topActionData.copy(reverse = newState))
                }
            }

            MusicNewAddHiResAction.RefreshData -> {
                refreshData()
            }

            MusicNewAddHiResAction.Back -> {

            }

            is MusicNewAddHiResAction.ItemClick -> {

            }

            MusicNewAddHiResAction.ToggleType -> {
                // Cycles through every LazyMusicItemsType in declaration order. The modulo wraps
                // the last entry back to the first: with three entries, index 2 becomes (2 + 1) %
                // 3 = 0.
                val items = LazyMusicItemsType.entries.toTypedArray()
                val index = items.indexOf(_uiState.value.topActionData.type)
                val nextIndex = (index + 1) % items.size
                _uiState.update { state ->
                    state.copy(
                        topActionData = state.topActionData.copy(type = items[nextIndex])
                    )
                }
            }

            is MusicNewAddHiResAction.StartDownload -> {
                viewModelScope.launch {
                    // A failed download does not propagate. The exception message is put into the
                    // load_failed_s string and shown as a short toast through the application
                    // context.
                    try {
                        store.downloadMusicFiles(action.files)
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.load_failed_s, e.message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            }

            // The remaining actions are handled by the screen, which navigates or plays directly.
            else -> Unit
        }
    }

    /**
     * Launches the store refresh for this page's service type and returns without waiting.
     * Exceptions are only printed, and finally clears loading whether the call succeeds or throws.
     */
    fun refreshData() {
        viewModelScope.launch {
            loading = true
            try {
                store.refreshData(type.serviceType)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                loading = false
            }
        }
    }

    /**
     * Hilt supplies store and context, so the caller passes only serviceType when creating the
     * ViewModel.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            serviceType: String
        ): MusicNewAddHiResViewModel
    }

}
