/*
 * Drives a screen for choosing where downloads are saved, between internal storage and each
 * mounted SD card, and then confirming the save through the store. Opening the picker builds fresh
 * options and preselects the current path. Taps only move the highlight, and confirming commits
 * the choice to private state, updates the label and emits a one-shot event. Saving reads that
 * committed path and storage flag and shows loading until the store's callback runs.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChooseDownloadPathViewModel @Inject constructor(
    private val store: ChooseDownloadPathStore,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        ChooseDownloadPathUiState(pathLabel = store.resolvePathLabel()),
    )
    val uiState: StateFlow<ChooseDownloadPathUiState> = _uiState.asStateFlow()

    /**
     * The buffered channel holds one-shot events until a collector reads them, and receiveAsFlow
     * hands each event to a single collector.
     */
    private val eventChannel = Channel<ChooseDownloadPathEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Starts at the internal path, so a save without any picker use targets internal storage.
     */
    private var selectedPath: String? = store.getInternalPath()
    /**
     * Becomes true only when index 0 is confirmed, which is always the internal entry in
     * buildPathOptions.
     */
    private var internalStorage = true

    fun confirmSave() {
        val path = selectedPath ?: return
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            // Loading stays true until the store invokes this callback.
            store.confirmSave(internalStorage, path) {
                onConfirmSaveDone()
            }
        }
    }

    fun onConfirmSaveDone() {
        _uiState.update { it.copy(loading = false) }
    }

    fun onCancelClick() {
        viewModelScope.launch { eventChannel.send(ChooseDownloadPathEvent.Dismiss) }
    }

    fun onPathClick() {
        val options = buildPathOptions()
        _uiState.update { state ->
            state.copy(
                showPathPicker = true,
                pathOptions = options,
                selectedPathIndex = resolveSelectedIndex(options),
            )
        }
    }

    fun onPathSelected(index: Int) {
        _uiState.update { state ->
            state.copy(
                selectedPathIndex = index,
                pathOptions = state.pathOptions.mapIndexed { i, dto -> dto.copy(select = i == index) },
            )
        }
    }

    fun onPathPickerDismiss() {
        _uiState.update { it.copy(showPathPicker = false) }
    }

    fun onPathPickerConfirm() {
        val snap = _uiState.value
        // An out-of-range index returns here, leaving the picker open and nothing committed.
        val selected = snap.pathOptions.getOrNull(snap.selectedPathIndex) ?: return
        selectedPath = selected.path
        // For example, confirming index 2 (the second SD card) sets internalStorage to false.
        internalStorage = snap.selectedPathIndex == 0
        _uiState.update { it.copy(pathLabel = selected.title, showPathPicker = false) }
        viewModelScope.launch { eventChannel.send(ChooseDownloadPathEvent.ShowConfirmSave) }
    }

    private fun buildPathOptions(): List<DownloadPathDto> {
        val result = mutableListOf<DownloadPathDto>()
        result.add(
            DownloadPathDto(
                path = store.getInternalPath(),
                title = store.getInternalTitle(),
                size = store.getAvailSpaceSize().byte2FitMemorySize(),
                select = selectedPath == store.getInternalPath(),
            ),
        )
        store.getMountedSDCardPaths().forEach { cardPath ->
            val offlinePath = store.buildSdOfflinePath(cardPath)
            result.add(
                DownloadPathDto(
                    path = offlinePath,
                    title = store.getSDCardTitle(),
                    size = store.getFsAvailableSize(cardPath).byte2FitMemorySize(),
                    select = selectedPath == offlinePath,
                ),
            )
        }
        // A path that is not internal and matches no card marks the first card entry, index 1.
        if (selectedPath == store.getInternalPath()) {
            result.first().select = true
        } else if (result.none { it.select }) {
            // With no mounted cards, getOrNull(1) is null and nothing is marked, so
            // resolveSelectedIndex falls back to 0.
            result.getOrNull(1)?.select = true
        }
        return result
    }

    private fun resolveSelectedIndex(options: List<DownloadPathDto>): Int {
        // A result of -1 (no row marked) maps to 0.
        return options.indexOfFirst { it.select }.takeIf { it >= 0 } ?: 0
    }
}
