/*
 * Runs a subtitle transcoding panel for one video and connects it to the player through
 * VideoPlayerSessionBridge callbacks. When the overlay enters composition, it registers handlers
 * for preview subtitle lines and encode models, then asks the bridge's transcode to start.
 * Incoming models pass through onEncodeModelsLoaded, which reorders them and preselects one.
 * Language picks go through onEncodeIndexChanged, and a changed code triggers a re-transcode so
 * the preview follows it. Confirming hands the preview lines back to the bridge and dismisses.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.avery.subtitle.model.Subtitle
import com.bradetro.videoplayer.VideoPlayerInstance
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.bradetro.videoplayer.model.EncodeModel

/**
 * Passes every argument unchanged to TransCodeSubtitleOverlayContent.
 */
@Composable
fun TransCodeSubtitleOverlay(
    hashCode: String?,
    videoUri: String?,
    videoPath: String?,
    videoName: String?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    TransCodeSubtitleOverlayContent(
        hashCode = hashCode,
        videoUri = videoUri,
        videoPath = videoPath,
        videoName = videoName,
        onDismiss = onDismiss,
        modifier = modifier
    )
}

@Composable
fun TransCodeSubtitleOverlayContent(
    hashCode: String?,
    videoUri: String?,
    videoPath: String?,
    videoName: String?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    var subtitles by remember { mutableStateOf<List<Subtitle>>(emptyList()) }
    // The raw state holders are kept so the top-level helper functions can read and write the same
    // state that the delegated vars use.
    val encodeModelsState = remember { mutableStateOf<List<EncodeModel>>(emptyList()) }
    var encodeModels by encodeModelsState
    val selectedEncodeIndexState = remember { mutableIntStateOf(0) }
    var selectedEncodeIndex by selectedEncodeIndexState
    // "UTF-8" stays in effect until models arrive, and again if the first model has no codes.
    val selectedCodeState = remember { mutableStateOf("UTF-8") }
    var selectedCode by selectedCodeState

    // A change of hashCode or videoName disposes the old handlers and starts a new transcode. Null
    // values are sent as empty strings.
    DisposableEffect(hashCode, videoName) {
        val subtitlesHandler: (List<Subtitle>) -> Unit = { list ->
            subtitles = list
        }
        val encodeHandler: (ArrayList<EncodeModel>) -> Unit = { models ->
            onEncodeModelsLoaded(encodeModelsState, selectedEncodeIndexState, selectedCodeState, models)
        }
        // The handlers are installed before the start request, so a result delivered during that
        // call already finds them.
        VideoPlayerSessionBridge.onTranscodeSubtitles = subtitlesHandler
        VideoPlayerSessionBridge.onTranscodeEncodeModels = encodeHandler
        VideoPlayerSessionBridge.transcode?.onStartTranscode(hashCode.orEmpty(), videoName.orEmpty())
        onDispose {
            // Only clear the handlers if they were not replaced in the meantime
            if (VideoPlayerSessionBridge.onTranscodeSubtitles === subtitlesHandler) {
                VideoPlayerSessionBridge.onTranscodeSubtitles = null
            }
            if (VideoPlayerSessionBridge.onTranscodeEncodeModels === encodeHandler) {
                VideoPlayerSessionBridge.onTranscodeEncodeModels = null
            }
        }
    }

    TransCodeSubtitlePanel(
        title = videoName.orEmpty(),
        previewLines = subtitles,
        encodeModels = encodeModels,
        languageIndex = selectedEncodeIndex,
        selectedCode = selectedCode,
        onDismiss = onDismiss,
        onConfirm = {
            if (subtitles.isEmpty()) {
                // With no preview lines, the panel stays open and nothing is sent.
                VideoPlayerInstance.showToast("Current subtitle is invalid")
            } else {
                VideoPlayerSessionBridge.transcode?.onChooseTranscodeSubtitle(videoUri.orEmpty(), videoPath.orEmpty(), subtitles)
                onDismiss()
            }
        },
        onLanguageSelected = { index ->
            onEncodeIndexChanged(selectedEncodeIndexState, encodeModelsState, selectedCodeState, index)
        },
        onCodeSelected = { code ->
            if (selectedCode != code) {
                selectedCode = code
                VideoPlayerSessionBridge.transcode?.onReTranscode(code)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
    )
}

internal fun onEncodeModelsLoaded(
    encodeModelsState: MutableState<List<EncodeModel>>,
    selectedEncodeIndexState: MutableIntState,
    selectedCodeState: MutableState<String>,
    models: ArrayList<EncodeModel>,
) {
    var encodeModels by encodeModelsState
    var selectedEncodeIndex by selectedEncodeIndexState
    var selectedCode by selectedCodeState
    val mutableModels = models.toMutableList()
    // "Full Unicode" is moved to the front and preselected; otherwise the first model is preselected
    val fullUnicodeIndex = mutableModels.indexOfFirst { it.language == "Full Unicode" }
    // The check is > 0, so a match at index 0 falls to the else branch, which selects that same
    // model. For example, [A, Full Unicode, B] becomes [Full Unicode, A, B] with Full Unicode
    // marked selected. Select flags already set on other models are not cleared here.
    if (fullUnicodeIndex > 0) {
        val fullUnicodeModel = mutableModels.removeAt(fullUnicodeIndex)
        fullUnicodeModel.select = true
        mutableModels.add(0, fullUnicodeModel)
    } else if (mutableModels.isNotEmpty()) {
        mutableModels[0].select = true
    }
    encodeModels = mutableModels
    selectedEncodeIndex = 0
    // This takes the first code of the first model, or "UTF-8" when there are no models or that
    // model has no codes. No re-transcode is requested here.
    selectedCode = mutableModels.firstOrNull()?.code?.firstOrNull() ?: "UTF-8"
}

internal fun onEncodeIndexChanged(
    selectedEncodeIndexState: MutableIntState,
    encodeModelsState: MutableState<List<EncodeModel>>,
    selectedCodeState: MutableState<String>,
    index: Int,
) {
    val encodeModels by encodeModelsState
    var selectedEncodeIndex by selectedEncodeIndexState
    var selectedCode by selectedCodeState
    // Re-picking the current index is a no-op. getOrNull ignores out-of-range indexes instead of
    // throwing. For example, moving from 0 to 2 unmarks model 0, marks model 2 and takes its first
    // code, and onReTranscode runs only if that code differs.
    if (selectedEncodeIndex != index) {
        encodeModels.getOrNull(selectedEncodeIndex)?.select = false
        encodeModels.getOrNull(index)?.select = true
        selectedEncodeIndex = index
        // If the newly chosen model has no codes, the previous code is kept. When the code
        // changes, onReTranscode is called so the preview matches the selected code.
        val previousCode = selectedCode
        selectedCode = encodeModels.getOrNull(index)?.code?.firstOrNull() ?: selectedCode
        if (selectedCode != previousCode) {
            VideoPlayerSessionBridge.transcode?.onReTranscode(selectedCode)
        }
    }
}
