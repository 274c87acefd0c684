/*
 * Holds the publish-file selection, seeded once from the navigation key, and exposes it as a
 * StateFlow. One-shot requests such as opening the file picker go out through a buffered channel.
 * The screen changes the list through removeFile and updateFiles, and can read it at any time
 * through currentFiles.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto
import com.soltetec.diskpanda.feature.channel.api.navigation.ChoosePublishFilesNavKey
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel(assistedFactory = ChoosePublishFilesViewModel.Factory::class)
class ChoosePublishFilesViewModel @AssistedInject constructor(
    @Assisted private val navKey: ChoosePublishFilesNavKey,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navKey: ChoosePublishFilesNavKey): ChoosePublishFilesViewModel
    }

    /**
     * Only the initial state comes from navKey; later changes never write back to it.
     */
    private val _uiState = MutableStateFlow(
        ChoosePublishFilesUiState(
            sendCopy = navKey.sendCopy,
            files = navKey.selectedFiles,
        ),
    )
    val uiState: StateFlow<ChoosePublishFilesUiState> = _uiState.asStateFlow()

    /**
     * The buffer lets send finish before the UI starts collecting. receiveAsFlow hands each event
     * to only one collector, so events are consumed rather than replayed.
     */
    private val eventChannel = Channel<ChoosePublishFilesEvent>(Channel.BUFFERED)
    val events: Flow<ChoosePublishFilesEvent> = eventChannel.receiveAsFlow()

    /** Whether the file picker should be opened automatically. */
    val autoOpenPicker = navKey.autoOpenPicker

    init {
        // The picker opens by itself only when requested and nothing is selected yet. A key that
        // already carries files skips it.
        if (navKey.autoOpenPicker && _uiState.value.files.isEmpty()) {
            viewModelScope.launch {
                eventChannel.send(ChoosePublishFilesEvent.OpenFilePicker)
            }
        }
    }

    /**
     * Returns the current file list.
     */
    fun currentFiles(): List<ChannelFilePreviewDto> = _uiState.value.files

    /** Requests the file picker to be opened. */
    fun onAddClick() {
        viewModelScope.launch {
            eventChannel.send(ChoosePublishFilesEvent.OpenFilePicker)
        }
    }

    /** Removes the file at [index] from the current list. */
    fun removeFile(index: Int) {
        // Removal is by position, not equality, so duplicate files are told apart. For [a, b, c]
        // and index 1, the result is [a, c]. An index outside 0 until size matches no element, and
        // the list stays the same.
        _uiState.update { it.copy(files = it.files.filterIndexed { i, _ -> i != index }) }
    }

    /**
     * Replaces the file list.
     */
    fun updateFiles(files: List<ChannelFilePreviewDto>) {
        _uiState.update { it.copy(files = files) }
    }
}
