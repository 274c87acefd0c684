/*
 * Drives a cover-picking screen by exposing UI state (preset covers, loading flag, preview path)
 * as a StateFlow and one-shot commands (toasts, pickers, crop launches, dismiss) through a
 * buffered channel read as a Flow. Preset covers go to a preview and are uploaded on confirm.
 * Local images and files from store.downloadFebBoxFile first go through a crop step, and their
 * crop output URI is kept in cropOutputUri. The UI then passes the cropped URI to onCropSuccess,
 * and every upload runs through uploadFile, which wraps store.uploadChannelBg with the loading
 * flag and reports the outcome as events.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.subcover

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.resources.R
import com.soltetec.diskpanda.feature.channel.api.bridge.SubCoverStore
import java.io.File
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class SubCoverViewModel @Inject constructor(private val store: SubCoverStore) : ViewModel() {

    private val _uiState = MutableStateFlow(SubCoverUiState())
    val uiState: StateFlow<SubCoverUiState> = _uiState.asStateFlow()

    /**
     * Buffered so events sent while nothing collects are held, and receiveAsFlow hands each event
     * to only one collector.
     */
    private val eventChannel = Channel<SubCoverEvent>(Channel.BUFFERED)
    val events: Flow<SubCoverEvent> = eventChannel.receiveAsFlow()

    /**
     * Set before each LaunchCrop event so the screen can read where the crop result will be
     * written, and nothing here clears it.
     */
    var cropOutputUri: Uri? = null

    init {
        loadPresetCovers()
    }

    private fun loadPresetCovers() {
        viewModelScope.launch {
            // Failures are dropped silently, so presetCovers keeps its default from
            // SubCoverUiState.
            runCatching { store.getPresetCovers() }
                .onSuccess { bgs -> _uiState.update { it.copy(presetCovers = bgs) } }
        }
    }

    private fun uploadFile(uri: Uri) {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            try {
                val url = store.uploadChannelBg(uri)
                // A blank URL counts as a failure and gets the failure toast with an empty detail
                // argument.
                if (url.isNotBlank()) {
                    eventChannel.send(SubCoverEvent.Toast(R.string.sub_cover_updated))
                    eventChannel.send(SubCoverEvent.UploadSuccess(url))
                } else {
                    eventChannel.send(SubCoverEvent.Toast(R.string.sub_cover_update_failed_s, ""))
                }
            } catch (e: Throwable) {
                eventChannel.send(
                    SubCoverEvent.Toast(R.string.sub_cover_update_failed_s, e.message ?: "")
                )
            }
            // Reached after either the success or the caught-failure path, so the loading flag set
            // above is cleared again.
            _uiState.update { it.copy(loading = false) }
        }
    }

    fun onLocalImageSelected(path: String, cacheDir: File) {
        // Named by the current millisecond so that repeated crops write to different files.
        val file = File(cacheDir, "${System.currentTimeMillis()}.jpg")
        val outputUri = Uri.fromFile(file)
        viewModelScope.launch {
            cropOutputUri = outputUri
            // Paths that start with "/" become file URIs, and anything else, such as a content URI
            // string, is parsed as it is.
            val inputUri = if (path.startsWith("/")) Uri.fromFile(File(path)) else Uri.parse(path)
            eventChannel.send(SubCoverEvent.LaunchCrop(inputUri, outputUri))
        }
    }

    fun onLocalImageClick() {
        viewModelScope.launch { eventChannel.send(SubCoverEvent.PickLocalImage) }
    }

    fun onFebBoxImageClick() {
        viewModelScope.launch { eventChannel.send(SubCoverEvent.PickFebBoxImage) }
    }

    fun onFebBoxFileSelected(
        fid: String, fidOrg: String?, fromUid: String?, parentFidOrg: String?, parentFromUid: String?,
    ) {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            try {
                val downloadUrl =
                    store.downloadFebBoxFile(fid, fidOrg.orEmpty(), fromUid.orEmpty(), parentFidOrg.orEmpty(), parentFromUid.orEmpty())
                val path = downloadUrl.path ?: ""
                // The crop output goes beside the downloaded file when the URI has a non-blank
                // path, and otherwise goes under /tmp.
                val parentFile = if (path.isNotBlank()) File(path).parentFile else null
                val file = File(parentFile ?: File("/tmp"), "${System.currentTimeMillis()}.jpg")
                val outputUri = Uri.fromFile(file)
                cropOutputUri = outputUri
                eventChannel.send(SubCoverEvent.LaunchCrop(downloadUrl, outputUri))
            } catch (e: Throwable) {
                // Any failure in the download or in building the output URI shows this toast with
                // no detail.
                eventChannel.send(SubCoverEvent.Toast(R.string.sub_cover_no_download_url))
            }
            _uiState.update { it.copy(loading = false) }
        }
    }

    fun onPresetCoverClick(path: String) {
        // Only opens the preview, and the upload waits for onPreviewConfirm.
        _uiState.update { it.copy(previewPath = path) }
    }

    fun onPreviewConfirm(path: String) {
        // Clears the preview before the upload starts so the preview closes at once.
        _uiState.update { it.copy(previewPath = null) }
        val inputUri = if (path.startsWith("/")) Uri.fromFile(File(path)) else Uri.parse(path)
        uploadFile(inputUri)
    }

    fun onPreviewDismiss() {
        _uiState.update { it.copy(previewPath = null) }
    }

    fun onCropSuccess(outputUri: Uri) {
        // The cropped file is uploaded with no further preview.
        uploadFile(outputUri)
    }

    fun onCancelClick() {
        viewModelScope.launch { eventChannel.send(SubCoverEvent.Dismiss) }
    }
}
