/*
 * Holds the state for a screen that picks a music list cover. It loads candidate files from
 * ChooseMusicListCoverStore into a StateFlow and tracks a Compose-observed custom flag seeded from
 * the nav key. The chosen result goes to CreateMusicListPickerResultStore. Both loads run on
 * viewModelScope, and each one replaces the whole list. The nav key is passed at creation through
 * the assisted Factory, while the stores are injected.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverResult
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverStore
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPickerResultStore
import com.soltetec.diskpanda.feature.music.api.navigation.ChooseMusicListCoverNavKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChooseMusicListCoverViewModel @AssistedInject constructor(
    @Assisted private val navKey: ChooseMusicListCoverNavKey,
    private val store: ChooseMusicListCoverStore,
    private val pickerResultStore: CreateMusicListPickerResultStore,
) : ViewModel() {

    /**
     * Starts empty, so observers see an empty list until a load finishes, or for good if the key
     * has neither an id nor fids.
     */
    private val _files = MutableStateFlow<List<ChooseMusicListCoverFileItem>>(emptyList())
    val files: StateFlow<List<ChooseMusicListCoverFileItem>> = _files.asStateFlow()

    /**
     * Compose state, so composition rereads it on change; writes go only through updateCustom.
     */
    var custom by mutableStateOf(navKey.custom)
        private set

    /**
     * Read from the nav key on every access; no copy is kept.
     */
    val musicListId: String
        get() = navKey.id

    init {
        // Existing list: load its cover candidates; selected files: load those files
        if (!navKey.id.isBlank()) {
            viewModelScope.launch {
                // update is inline, so this suspending store call runs inside its compare-and-set
                // loop and would run again if a concurrent write raced it.
                _files.update { store.getPlaylistCoverFiles(navKey.id) }
            }
        }
        if (navKey.fids.isNotEmpty()) {
            viewModelScope.launch {
                _files.update { store.getFilesByFids(navKey.fids) }
            }
        }
    }

    fun updateCustom(value: Boolean) {
        custom = value
    }

    /**
     * Only publishes the result; leaving the screen is not done here.
     */
    fun publishCoverResult(result: ChooseMusicListCoverResult) {
        pickerResultStore.publishCover(result)
    }

    @AssistedFactory
    interface Factory {
        fun create(navKey: ChooseMusicListCoverNavKey): ChooseMusicListCoverViewModel
    }
}
