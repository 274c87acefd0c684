/*
 * Drives one file's download for the open-with-app page and maps the store's download state into
 * OpenWithAppUiState. The file is parsed from the navigation key's JSON, and init starts the
 * download at once, which also launches a collector in viewModelScope. Apart from startDownload's
 * reset to Loading, that collector is the only writer of uiState.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.openwithapp

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppStore
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.OpenWithAppNavKey
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * OpenWithApp ViewModel.
 * 驱动下载生命周期，所有下载操作通过 [OpenWithAppStore] 代理。
 */
@HiltViewModel(assistedFactory = OpenWithAppViewModel.Factory::class)
class OpenWithAppViewModel @AssistedInject constructor(
    @Assisted private val navKey: OpenWithAppNavKey,
    private val store: OpenWithAppStore,
) : ViewModel() {

    /**
     * Parsed once from the nav key and declared above init, so it is ready when startDownload
     * reads fid, path and the other fields.
     */
    val fileItem: FileItemDto = FileItemDto.fromJson(navKey.fileModelJson)

    @AssistedFactory
    fun interface Factory { fun create(navKey: OpenWithAppNavKey): OpenWithAppViewModel }

    /**
     * Also initialised above init, because init writes Loading to it through startDownload.
     */
    private val _uiState = MutableStateFlow<OpenWithAppUiState>(OpenWithAppUiState.Loading)
    val uiState: StateFlow<OpenWithAppUiState> = _uiState.asStateFlow()

    /**
     * Declared before init, so the collector started from init is kept here and not reset to null.
     */
    private var observeJob: Job? = null

    init {
        startDownload()
    }

    private fun observeDownload() {
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            store.downloadState.collect { state ->
                val errorMsg = state.errorMsg
                // An error message wins over any progress values in the same state.
                if (errorMsg != null) {
                    _uiState.value = OpenWithAppUiState.Error(errorMsg)
                } else if (state.maxProgress == 0L && state.progress == 0L) {
                    // Reached when both progress and maxProgress are 0; maxProgress 1024 with
                    // progress 0 maps to Downloading instead.
                    _uiState.value = OpenWithAppUiState.Loading
                } else {
                    _uiState.value = OpenWithAppUiState.Downloading(
                        progress = state.progress,
                        maxProgress = state.maxProgress,
                        downloadSize = state.downloadSize,
                        fileSize = state.fileSize,
                        status = state.status,
                        isComplete = state.isComplete,
                        localPath = state.localPath,
                        fileName = state.fileName,
                    )
                }
            }
        }
    }

    private fun startDownload() {
        // Clears any earlier Error or Downloading, so a refresh shows Loading until the collector
        // maps a new state.
        _uiState.value = OpenWithAppUiState.Loading
        store.startDownload(
            fid = fileItem.fid,
            path = fileItem.path,
            fileName = fileItem.fileName,
            fileSize = fileItem.fileSize,
            addTime = fileItem.addTime,
            thumb = fileItem.thumb,
        )
        // Each call cancels the earlier collector before starting a new one, so after refresh()
        // only one collector writes the state.
        observeDownload()
    }

    /**
     * Reruns the full start: Loading reset, store start call and a fresh collector.
     */
    fun refresh() = startDownload()

    /**
     * Pause, resume and delete only call the store with the file's fid; none of them writes
     * uiState itself.
     */
    fun pauseDownload() = store.pauseDownload(fileItem.fid)

    fun resumeDownload() = store.resumeDownload(fileItem.fid)

    fun deleteDownload(onDismiss: () -> Unit) = store.deleteDownload(fileItem.fid, onDismiss)
}
