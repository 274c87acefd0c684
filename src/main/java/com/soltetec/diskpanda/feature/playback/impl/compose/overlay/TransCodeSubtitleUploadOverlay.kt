/*
 * Shows a subtitle transcode panel and connects it to the shared VideoPlayerSessionBridge. On
 * entry it registers callbacks for preview subtitles and encoding models, then asks the transcode
 * delegate to start with the display name. Incoming models are reordered so that "Full Unicode"
 * comes first, the first model is marked selected, and its first code becomes the active encoding.
 * Picking a language or a code calls onTranscodeWithCode only when the resulting code actually
 * changes. Confirm passes a WaitingTranscodeSubtitle to the delegate for upload and dismisses the
 * panel, unless the preview is empty.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.avery.subtitle.model.Subtitle
import com.bradetro.videoplayer.VideoPlayerInstance
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.bradetro.videoplayer.model.EncodeModel
import com.bradetro.videoplayer.model.WaitingTranscodeSubtitle

@Composable
fun TransCodeSubtitleUploadOverlay(
    displayName: String?,
    thumbUrl: String?,
    previewUrl: String?,
    videoPath: String?,
    operateType: String?,
    onDismiss: () -> Unit,
) {
    TransCodeSubtitleUploadOverlayContent(
        displayName = displayName,
        thumbUrl = thumbUrl,
        previewUrl = previewUrl,
        videoPath = videoPath,
        operateType = operateType,
        onDismiss = onDismiss,
    )
}

@Composable
fun TransCodeSubtitleUploadOverlayContent(
    displayName: String?,
    thumbUrl: String?,
    previewUrl: String?,
    videoPath: String?,
    operateType: String?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val subtitleState = remember { mutableStateOf<List<Subtitle>>(emptyList()) }
    val encodeModelsState = remember { mutableStateOf<List<EncodeModel>>(emptyList()) }
    val selectedIndexState = remember { mutableIntStateOf(0) }
    // "UTF-8" is used until models arrive, and whenever the leading model has no codes.
    val codeState = remember { mutableStateOf("UTF-8") }

    // Keyed on displayName, so a new name disposes the old registration, registers fresh callbacks
    // and restarts the transcode.
    DisposableEffect(displayName) {
        val onSubtitles: (List<Subtitle>) -> Unit = { subtitles ->
            subtitleState.value = subtitles
        }
        val onEncodeModels: (ArrayList<EncodeModel>) -> Unit = { models ->
            onEncodeModelsReceived(encodeModelsState, selectedIndexState, codeState, models)
        }

        VideoPlayerSessionBridge.onTranscodeSubtitles = onSubtitles
        VideoPlayerSessionBridge.onTranscodeEncodeModels = onEncodeModels

        val delegate = VideoPlayerSessionBridge.transcode
        // With no delegate nothing starts, so the preview and model lists stay empty. A null name
        // is sent as an empty string.
        delegate?.onStartTranscode2(displayName ?: "")

        onDispose {
            // The identity check keeps this dispose from clearing callbacks that a newer effect
            // has already installed.
            if (VideoPlayerSessionBridge.onTranscodeSubtitles === onSubtitles) {
                VideoPlayerSessionBridge.onTranscodeSubtitles = null
            }
            if (VideoPlayerSessionBridge.onTranscodeEncodeModels === onEncodeModels) {
                VideoPlayerSessionBridge.onTranscodeEncodeModels = null
            }
        }
    }

    TransCodeSubtitlePanel(
        title = operateType.orEmpty(),
        previewLines = subtitleState.value,
        encodeModels = encodeModelsState.value,
        languageIndex = selectedIndexState.intValue,
        selectedCode = codeState.value,
        onDismiss = onDismiss,
        onConfirm = {
            val subtitles = subtitleState.value
            if (subtitles.isEmpty()) {
                // The panel stays open, so the user can wait for preview lines or dismiss it.
                VideoPlayerInstance.showToast("Current subtitle is invalid")
            } else {
                VideoPlayerSessionBridge.transcode?.onChooseTranscodeSubtitleForUpload(
                    WaitingTranscodeSubtitle(thumbUrl, previewUrl, videoPath, operateType, subtitleState.value),
                )
                onDismiss()
            }
        },
        onLanguageSelected = { index ->
            onEncodeModelSelected(selectedIndexState, encodeModelsState, codeState, index)
        },
        onCodeSelected = { newCode ->
            if (codeState.value != newCode) {
                // The state is updated before re-transcoding, so picking the same code again does
                // nothing.
                codeState.value = newCode
                VideoPlayerSessionBridge.transcode?.onTranscodeWithCode(newCode)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    )
}

internal fun onEncodeModelsReceived(
    encodeModelsState: MutableState<List<EncodeModel>>,
    selectedIndexState: MutableIntState,
    codeState: MutableState<String>,
    models: ArrayList<EncodeModel>,
) {
    // Copies only the list, so reordering leaves the caller's list intact. The EncodeModel objects
    // are shared, so their select flags change in both lists.
    val nextModels = ArrayList(models)
    val fullUnicodeIndex = nextModels.indexOfFirst { it.language == "Full Unicode" }
    // Using > 0 rather than >= 0 means an entry already first (0) or absent (-1) falls through to
    // marking index 0. For example, [A, Full Unicode, B] becomes [Full Unicode, A, B] with Full
    // Unicode selected.
    if (fullUnicodeIndex > 0) {
        val fullUnicode = nextModels.removeAt(fullUnicodeIndex)
        fullUnicode.select = true
        nextModels.add(0, fullUnicode)
    } else if (nextModels.isNotEmpty()) {
        nextModels[0].select = true
    }
    encodeModelsState.value = nextModels
    // The selected model now always sits at index 0.
    selectedIndexState.intValue = 0
    // An empty list, or a first model with no codes, falls back to "UTF-8".
    codeState.value = nextModels.firstOrNull()?.code?.firstOrNull() ?: "UTF-8"
}

internal fun onEncodeModelSelected(
    selectedIndexState: MutableIntState,
    encodeModelsState: MutableState<List<EncodeModel>>,
    codeState: MutableState<String>,
    index: Int,
) {
    if (selectedIndexState.intValue != index) {
        // getOrNull ignores an out-of-range old or new index instead of throwing.
        encodeModelsState.value.getOrNull(selectedIndexState.intValue)?.select = false
        encodeModelsState.value.getOrNull(index)?.select = true
        selectedIndexState.intValue = index
        // If the model is missing or has no codes, the current code is kept, so no re-transcode is
        // requested.
        val newCode = encodeModelsState.value.getOrNull(index)?.code?.firstOrNull() ?: codeState.value
        if (codeState.value != newCode) {
            codeState.value = newCode
            VideoPlayerSessionBridge.transcode?.onTranscodeWithCode(newCode)
        }
    }
}
