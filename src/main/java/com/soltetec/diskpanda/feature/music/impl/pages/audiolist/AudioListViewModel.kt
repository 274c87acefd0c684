/*
 * Holds the state of the audio list page for one navigation key and keeps it in step with a shared
 * store. Creating it marks the page visible, loads the list and starts three collectors. Track
 * updates reload the whole list, info updates patch the title and description, and progress
 * updates move the current-track marker. The private track id, progress and duration fields feed
 * both the reload and the progress paths, and clearing the model marks the page hidden again.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiolist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.widget.Toast
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListStore
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListTrackItem
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListTrackUiItem
import com.soltetec.diskpanda.feature.music.api.navigation.AudioListNavKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AudioListViewModel @AssistedInject constructor(
    @Assisted private val navKey: AudioListNavKey,
    private val store: AudioListStore,
    @ApplicationContext private val context: Context
) : ViewModel() {
    /**
     * The injector supplies the store and context, and the caller passes the navigation key when
     * it creates the model.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: AudioListNavKey): AudioListViewModel
    }

    /**
     * canEdit starts from the store's read-only check and is replaced by the loaded result's flag
     * once loading succeeds.
     */
    private val _uiState = MutableStateFlow(
        AudioListUiState(
            canEdit = !store.isReadOnly(navKey.fileModelJson)
        )
    )
    val uiState: StateFlow<AudioListUiState> = _uiState.asStateFlow()
    /**
     * Shared by the progress collector and updateTracks; while it is empty no row is current,
     * because blank ids are never matched.
     */
    private var currentTrackId: String = ""
    private var progressMs: Long = 0
    private var durationMs: Long = 0

    init {
        store.setPageVisible(true)
        loadAudioList()
        viewModelScope.launch {
            store.observeTrackUpdates().collect {
                loadAudioList()
            }
        }
        viewModelScope.launch {
            store.observeInfoUpdates().collect { update ->
                if (update != null) {
                    _uiState.update {
                        it.copy(
                            title = update.first ?: it.title,
                            desc = update.second ?: it.desc
                        )
                    }
                }
            }
        }
        viewModelScope.launch {
            store.observeProgress().collect {
                val newTrackId = it.first ?: currentTrackId
                // On a track change the duration comes from the matching row of the shown list, or
                // stays unchanged if that id isn't listed; a null id keeps the current track.
                if (newTrackId != currentTrackId) {
                    durationMs = _uiState.value.tracks
                        .firstOrNull { track -> track.id == newTrackId }?.durationMs ?: durationMs
                }
                currentTrackId = newTrackId
                progressMs = it.second
                refreshCurrentMarkers()
            }
        }
    }

    /**
     * Only the current row carries live progress and duration, and every other row gets progress 0
     * but keeps its own duration; e.g. current id "2" at 5,000 ms sets row 2 to 5,000 and the rest
     * to 0.
     */
    private fun refreshCurrentMarkers() {
        _uiState.update { state ->
            state.copy(
                tracks = state.tracks.map { item ->
                    val isCurrent = item.id.isNotBlank() && item.id == currentTrackId
                    item.copy(
                        isCurrent = isCurrent,
                        progressMs = if (isCurrent) progressMs else 0,
                        durationMs = if (isCurrent) durationMs else item.durationMs
                    )
                }
            )
        }
    }

    private fun toUiItem(
        item: AudioListTrackItem,
        isCurrent: Boolean,
        progressMs: Long,
        durationMs: Long
    ): AudioListTrackUiItem {
        return AudioListTrackUiItem(
            id = item.id,
            cover = item.cover,
            name = item.name,
            subtitle = item.subtitle,
            isCurrent = isCurrent,
            progressMs = progressMs,
            durationMs = durationMs
        )
    }

    private fun updateTracks(items: List<AudioListTrackItem>) {
        _uiState.update { state ->
            state.copy(
                tracks = items.map { item ->
                    val isCurrent = item.id.isNotBlank() && item.id == currentTrackId
                    toUiItem(
                        item = item,
                        isCurrent = isCurrent,
                        progressMs = if (isCurrent) progressMs else 0,
                        durationMs = if (isCurrent) durationMs else item.runtimeMs
                    )
                }
            )
        }
    }

    fun loadAudioList() {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            try {
                val result = store.loadAudioList(navKey.fileModelJson, navKey.fromUid)!!
                // These fields are set before updateTracks so the new rows are marked against the
                // loaded current track.
                currentTrackId = result.currentTrackId
                progressMs = result.progressMs
                durationMs = result.durationMs
                _uiState.update {
                    it.copy(
                        title = result.title,
                        desc = result.desc,
                        poster = result.poster,
                        nickname = result.nickname,
                        avatar = result.avatar,
                        trackCountLabel = result.trackCountLabel,
                        loading = false,
                        canEdit = result.canEdit
                    )
                }
                updateTracks(result.tracks)
            } catch (e: Exception) {
                _uiState.update { it.copy(loading = false) }
                Toast.makeText(context, "Load failed:" + e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Undoes the visible flag set in init.
     */
    override fun onCleared() {
        store.setPageVisible(false)
        super.onCleared()
    }
}
