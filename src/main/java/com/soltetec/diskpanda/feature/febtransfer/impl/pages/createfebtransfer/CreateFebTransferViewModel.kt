/*
 * Drives the create-transfer screen by exposing a StateFlow of CreateFebTransferUiState, with the
 * transfer id supplied through the assisted factory. A non-blank id loads the wizard data from the
 * store and ends in Success or Error. A blank id starts directly in an empty Success. A later file
 * selection replaces the stored list and, in Success, overwrites the file summary fields.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferBindingViewModel
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferSelectedFile
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class CreateFebTransferViewModel @AssistedInject constructor(
    private val store: CreateFebTransferStore,
    @Assisted private val id: String,
) : ViewModel(), CreateFebTransferBindingViewModel {

    @AssistedFactory
    interface Factory {
        fun create(id: String): CreateFebTransferViewModel
    }

    private val _uiState = MutableStateFlow<CreateFebTransferUiState>(CreateFebTransferUiState.Loading)
    val uiState: StateFlow<CreateFebTransferUiState> = _uiState.asStateFlow()

    init {
        // A blank id never reaches the store, so the screen opens as an empty Success instead of
        // Loading.
        if (id.isNotBlank()) {
            loadData()
        } else {
            _uiState.update {
                CreateFebTransferUiState.Success(
                    filenameDesc = "",
                    filename = "",
                    fileSize = "",
                    thumb = "",
                    dir = false,
                    fileNum = 0,
                    id = "",
                    links = emptyList()
                )
            }
        }
    }

    private fun loadData() {
        viewModelScope.launch {
            // Resetting to Loading first lets a reload from Error or Success show progress again
            // before the result arrives.
            _uiState.update { CreateFebTransferUiState.Loading }
            // runCatching sends any exception thrown by loadWizard to the Error branch, and a null
            // message becomes an empty string.
            runCatching {
                store.loadWizard(id)
            }.onSuccess { data ->
                _uiState.update {
                    CreateFebTransferUiState.Success(
                        filenameDesc = data.filenameDesc,
                        filename = data.filename,
                        fileSize = data.fileSize,
                        thumb = data.thumb,
                        dir = data.dir,
                        fileNum = data.fileNum,
                        id = data.transferId,
                        links = data.links
                    )
                }
            }.onFailure { e ->
                _uiState.update { CreateFebTransferUiState.Error(e.message ?: "") }
            }
        }
    }

    /**
     * Holds the last applied selection, replaced as a whole on each non-empty apply.
     */
    private val selectedFiles = ArrayList<CreateFebTransferSelectedFile>()

    override fun applySelectedFiles(files: List<CreateFebTransferSelectedFile>) {
        // An empty list leaves both the stored selection and the displayed summary untouched.
        if (files.isEmpty()) return
        viewModelScope.launch {
            selectedFiles.clear()
            selectedFiles.addAll(files)
            val summary = store.summarizeSelection(files)
            // While Loading or Error, the summary is dropped and only the list is kept; id and
            // links are never changed here.
            if (_uiState.value is CreateFebTransferUiState.Success) {
                _uiState.update { old ->
                    (old as CreateFebTransferUiState.Success).copy(
                        filenameDesc = summary.filenameDesc,
                        filename = summary.filename,
                        fileSize = summary.fileSize,
                        thumb = summary.thumb,
                        dir = summary.dir,
                        fileNum = summary.fileNum
                    )
                }
            }
        }
    }

    /**
     * toList returns a copy, so callers cannot change the internal list.
     */
    override val selectFiles: List<CreateFebTransferSelectedFile> get() {
        return selectedFiles.toList()
    }

    override fun reload() {
        loadData()
    }
}
