/*
 * Chooses and hosts the detail pane for a previewed file according to its preview type, and
 * provides an embedded video player for file details. MetadataDetailPaneHost dispatches on
 * FilePreviewType; music is not drawn here but swaps the current navigation entry for the audio
 * detail destination, passing the file serialized to JSON. FileMetadataDetailEmbeddedPlayer parses
 * that JSON form back into a model, asks the embedded player port from the composition locals for
 * a player Bundle, and shows a spinner until the answer arrives.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.navigation.LocalNavigator
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalMetadataDetailEmbeddedPlayerPort
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.filePreviewModelToJson
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other.OtherNativePreview
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderNativePreviewContent
import com.soltetec.diskpanda.feature.music.api.navigation.AudioDetailActivityRootNavKey
import com.soltetec.diskpanda.feature.playback.impl.pages.playback.EmbeddedVideoPlaybackScreen
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Shows the preview pane matching [previewType]: a reader for text/EPUB, a redirect to the audio
 * detail screen for music, the video detail pane for playable video, and a generic preview otherwise.
 */
@Composable
fun MetadataDetailPaneHost(
    previewType: FilePreviewType,
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    width: Int,
    height: Int,
    localPath: String,
    isLocal: Boolean,
    modifier: Modifier = Modifier,
) {
    when (previewType) {
        FilePreviewType.TEXT, FilePreviewType.EPUB -> ReaderNativePreviewContent(file, previewType, shareFid, fromUid, modifier)

        FilePreviewType.MUSIC -> {
            val navigator = LocalNavigator.current
            // Keyed on the file id so the navigation replacement runs once per file rather than on
            // every recomposition; a different fid in the same slot triggers it again.
            LaunchedEffect(file.fid) {
                navigator.replaceTop(AudioDetailActivityRootNavKey(filePreviewModelToJson(file)))
            }
            // An empty full-size box fills the pane until replaceTop swaps this entry out.
            Box(modifier = modifier.fillMaxSize())
        }

        FilePreviewType.VIDEO_PLAY -> {
            VideoFileDetailPane(file, shareFid, fromUid, width, height, localPath, isLocal, modifier)
        }

        else -> OtherNativePreview(file, shareFid, fromUid, localPath, isLocal, modifier)
    }
}

/**
 * Resolves the embedded player arguments for the file and shows the embedded video player,
 * with a progress indicator while the arguments are loading.
 */
@Composable
fun FileMetadataDetailEmbeddedPlayer(
    fileModelJson: String,
    shareFid: String,
    fromUid: String,
    width: Int,
    height: Int,
    localPath: String,
    isLocal: Boolean,
    modifier: Modifier = Modifier,
) {
    // Parsing is remembered per JSON string, so it reruns only when a different file model
    // arrives.
    val model = remember(fileModelJson) { fileModelJson.toFilePreviewModel() }
    // Both state holders are keyed on the JSON string, so switching files drops the previous
    // file's loading flag and player arguments at once.
    var loading by remember(fileModelJson) { mutableStateOf(true) }
    var playerArgs by remember(fileModelJson) { mutableStateOf<Bundle?>(null) }
    val embeddedPlayerPort = LocalMetadataDetailEmbeddedPlayerPort.current

    // A change to any of these keys cancels the running effect and starts a fresh resolution for
    // the new inputs.
    LaunchedEffect(model.fid, fileModelJson, shareFid, fromUid, isLocal, localPath) {
        loading = true
        // Cleared before resolving so the previous file's arguments are never shown once the new
        // request finishes.
        playerArgs = null
        playerArgs = embeddedPlayerPort.resolveEmbeddedPlayerArgs(
            fileModelJson = fileModelJson,
            shareFid = shareFid,
            fromUid = fromUid,
            isLocal = isLocal,
            localPath = localPath,
        )
        // A null result still ends loading, leaving the fixed-height box empty instead of
        // spinning.
        loading = false
    }

    // The player area has a fixed 200dp height whatever the width and height arguments are.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.Center,
    ) {
        when {
            loading -> {
                CircularProgressIndicator()
            }

            else -> {
                // Copied to a local value so the null check smart-casts; the delegated state
                // property cannot be smart-cast directly.
                val args = playerArgs
                if (args != null) {
                    EmbeddedVideoPlaybackScreen(
                        bundle = args,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
