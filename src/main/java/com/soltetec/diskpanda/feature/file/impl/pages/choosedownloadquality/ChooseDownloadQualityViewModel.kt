/*
 * Backs a screen for choosing the download quality of one file, which is decoded from the nav
 * key's JSON. On creation it launches two store reads: the download path label and the list of
 * qualities. Screen data is exposed through uiState, and one-shot outcomes (toasts, the no-data
 * notice, the chosen quality) go out on the events channel. A successful load caches the download
 * JSON and IMDb ids, and these are copied into the QualitySelected event when a usable quality is
 * clicked.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityResultDto
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityStore
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadQualityUrlDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadQualityNavKey
import com.soltetec.diskpanda.feature.file.impl.bridge.preferredVideoRuntimeSeconds
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChooseDownloadQualityViewModel @AssistedInject constructor(
    @Assisted private val navKey: ChooseDownloadQualityNavKey,
    private val store: ChooseDownloadQualityStore,
) : ViewModel() {

    /**
     * Set once a QualitySelected event is queued and never cleared, so at most one selection is
     * emitted per ViewModel.
     */
    private var selectionSubmitted = false
    val fileItem: FileItemDto = FileItemDto.fromJson(navKey.fileModelJson)
    /**
     * Blank nav values become null here, and orEmpty turns them back into empty strings when
     * calling the store.
     */
    private val shareFid = navKey.shareFid.ifBlank { null }
    private val fromUid = navKey.fromUid.ifBlank { null }

    /**
     * Written only by a Success result; after an Error they stay empty strings.
     */
    private var downloadUrlJson: String = ""
    private var imdbId: String = ""
    private var parentImdbId: String = ""

    private val _uiState = MutableStateFlow(
        ChooseDownloadQualityUiState(fileName = fileItem.fileName),
    )
    val uiState: StateFlow<ChooseDownloadQualityUiState> = _uiState.asStateFlow()

    /**
     * A buffered channel lets send usually proceed without a collector, and receiveAsFlow hands
     * each event to just one collector.
     */
    private val _events = Channel<ChooseDownloadQualityEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Both calls launch separate coroutines, so the label and the qualities may arrive in either
     * order.
     */
    init {
        refreshDownloadPathLabel()
        loadQualities()
    }

    private fun loadQualities() {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            // A zero updateTime falls back to addTime, so updateTime 0 with addTime 5 sends 5;
            // onQualityClick uses the same rule.
            when (
                val result =
                    store.loadQualities(
                        fid = fileItem.fid,
                        fidOrg = fileItem.fidOrg,
                        shareFid = shareFid.orEmpty(),
                        fromUid = fromUid.orEmpty(),
                        updateTime = (fileItem.updateTime.takeIf { it != 0L } ?: fileItem.addTime),
                    )
            ) {
                is ChooseDownloadQualityResultDto.Error -> {
                    // The toast is queued before the list is cleared and loading turned off.
                    _events.send(ChooseDownloadQualityEvent.Toast(result.msg))
                    _uiState.update { it.copy(qualities = emptyList(), loading = false) }
                }

                is ChooseDownloadQualityResultDto.Success -> {
                    downloadUrlJson = result.downloadUrlJson
                    imdbId = result.imdbId
                    parentImdbId = result.parentImdbId
                    _uiState.update { it.copy(qualities = result.qualities, loading = false) }
                }
            }
        }
    }

    fun onQualityClick(item: DownloadQualityUrlDto) {
        if (selectionSubmitted) return
        val url = item.downloadUrl
        // Only a non-blank URL counts as a selection. The flag is set before launching so a quick
        // second tap is dropped at the guard.
        if (!url.isNullOrBlank()) {
            selectionSubmitted = true
            viewModelScope.launch {
                _events.send(
                    ChooseDownloadQualityEvent.QualitySelected(
                        downloadUrlJson = downloadUrlJson,
                        quality = item.quality,
                        downloadUrl = item.downloadUrl ?: "",
                        runtime =
                            preferredVideoRuntimeSeconds(
                                item.runtimeSec,
                                fileItem.runtime.toInt(),
                            ),
                        ossFid = item.ossFid,
                        fileSize = item.fileSize,
                        isHls = item.isHlsQualityList,
                        imdbId = imdbId,
                        parentImdbId = parentImdbId,
                        addTime = (fileItem.updateTime.takeIf { it != 0L } ?: fileItem.addTime),
                    ),
                )
            }
            return
        }
        // Blank URLs do not set the flag, so the user can still pick another quality. Only the
        // exact reason "Traffic exceeds" triggers ShowNoHighData; any other reason gives a generic
        // toast.
        if (item.reason == "Traffic exceeds") {
            viewModelScope.launch { _events.send(ChooseDownloadQualityEvent.ShowNoHighData) }
        } else {
            viewModelScope.launch { _events.send(ChooseDownloadQualityEvent.Toast("Download url is empty")) }
        }
    }

    /**
     * Public, so it can run again after init; each call starts a fresh read and changes only
     * downloadPathLabel.
     */
    fun refreshDownloadPathLabel() {
        viewModelScope.launch {
            val label = store.getDownloadPathLabel()
            _uiState.update { it.copy(downloadPathLabel = label) }
        }
    }

    /**
     * The nav key is passed in at creation, while the store comes from dependency injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: ChooseDownloadQualityNavKey): ChooseDownloadQualityViewModel
    }
}
