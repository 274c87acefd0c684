/*
 * Holds one shared, observable prompt state: show publishes a state and sets isShowing, update
 * swaps the state but leaves the flag alone, and clear resets both to null and false.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseUploadFileUiState

import kotlinx.coroutines.flow.MutableStateFlow

internal object ChooseUploadFileCoordinator {
    private val _uiState = MutableStateFlow<ChooseUploadFileUiState?>(null)
    val uiState = _uiState

    @Volatile
    var isShowing: Boolean = false
        private set

    fun clear() {
        _uiState.value = null
        isShowing = false
    }

    fun show(state: ChooseUploadFileUiState) {
        _uiState.value = state
        isShowing = true
    }

    fun update(state: ChooseUploadFileUiState) {
        _uiState.value = state
    }
}
