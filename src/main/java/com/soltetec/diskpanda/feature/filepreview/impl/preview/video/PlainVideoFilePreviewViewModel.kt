/*
 * Holds the transcode status for one previewed file and loads it once when the view model is
 * created. Start and queue-jump requests go through the video extras port, and each request is
 * followed by a status reload. Every action needs a non-blank fid and a non-blank uid from
 * getRealUid; if either is missing, the action does nothing.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.core.model.TranscodeStatus
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailVideoExtrasPort
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.launch
import javax.inject.Inject

class PlainVideoFilePreviewViewModel @AssistedInject constructor(
    @Assisted private val file: FilePreviewModel,
    private val videoExtrasPort: FileDetailVideoExtrasPort,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(file: FilePreviewModel): PlainVideoFilePreviewViewModel
    }

    /**
     * Compose state read by the UI; it stays null until the first load completes, and also when
     * the load is skipped.
     */
    var transcodeStatus by mutableStateOf<TranscodeStatus?>(null)
        private set

    init {
        reloadTranscodeStatus()
    }

    fun reloadTranscodeStatus() {
        val fid = file.fid.orEmpty()
        val uid = getRealUid(file.uid, file.from_uid)
        // When ids are missing, the status keeps its previous value, which is null if it was never
        // loaded.
        if (fid.isBlank() || uid.isBlank()) return
        viewModelScope.launch {
            // Each reload launches its own coroutine, so overlapping reloads can finish in any
            // order, and the last one to finish wins.
            transcodeStatus = videoExtrasPort.loadTranscodeStatus(fid, uid)
        }
    }

    fun startTranscode() {
        val fid = file.fid.orEmpty()
        val uid = getRealUid(file.uid, file.from_uid)
        if (fid.isBlank() || uid.isBlank()) return
        viewModelScope.launch {
            // Failures are ignored; the status is reloaded either way.
            runCatching { videoExtrasPort.requestVideoTranscode(fid, uid, revolve = 1) }
            // The reload starts a separate coroutine, so this launch finishes before the new
            // status arrives.
            reloadTranscodeStatus()
        }
    }

    fun jumpTranscodeQueue() {
        val fid = file.fid.orEmpty()
        val uid = getRealUid(file.uid, file.from_uid)
        if (fid.isBlank() || uid.isBlank()) return
        viewModelScope.launch {
            // As in startTranscode, errors from the queue jump are dropped and the status is
            // refreshed afterwards.
            runCatching { videoExtrasPort.jumpTranscodeQueue(fid, uid) }
            reloadTranscodeStatus()
        }
    }
}
