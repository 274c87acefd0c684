/*
 * Supplies fixed sample states for the audio detail screen and renders AudioDetailScreen with
 * them, passing handlers that drop every action so taps do nothing. The two previews differ in
 * whether music data is attached, so the screen can be checked with and without it. Small
 * composables for a close icon and an edit label sit beside them.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyMainText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.view.vm.AudioDetailAction
import com.soltetec.diskpanda.view.vm.AudioDetailMusicData
import com.soltetec.diskpanda.view.vm.AudioDetailUiState
import com.soltetec.diskpanda.view.vm.EditInfoData

/**
 * Draws the blue close mipmap at a fixed 16dp square. It uses the app's own R class rather than
 * the shared resources R imported above.
 */
@Composable
fun renderCloseIcon() = ImmutableImage(
    resId = com.soltetec.diskpanda.R.mipmap.ic_blue_close,
    modifier = Modifier.size(16.dp),
)

// No-op action handler for the preview content.
private fun ignoreTestAction(action: AudioDetailAction) {}

@Composable
fun MusicSuccessPreviewContent() {
    // Sample music data built from positional arguments: mostly placeholder or empty text, one
    // timestamp and a one-item list. The argument order must match the AudioDetailMusicData
    // constructor.
    val musicData = AudioDetailMusicData(
        "test", "test", "", "", "test", "2022-01-01 12:00:00", "test", listOf("test"),
        "", "", "", "", "", "", ""
    )
    // A Success state built positionally from sample strings for size, date, format, bitrate,
    // sample rate and duration. It also holds a filled EditInfoData, two empty lists and the music
    // data above.
    val previewState =
        AudioDetailUiState.Success(
            "",
            "test.mp3",
            FileShareType.EMPTY,
            "1.2MB",
            "2022-01-01",
            "",
            "1",
            "",
            "mp3",
            "2",
            "128kbps",
            "44100Hz",
            "00:00:00",
            "",
            EditInfoData(
                "",
                "test",
                "test",
                "test",
                "test",
            ),
            emptyList(),
            emptyList(),
            musicData
        )
    AudioDetailScreen(previewState, ::ignoreTestAction)
}

/**
 * A separate handler for the empty preview. Like ignoreTestAction, it ignores every action it
 * receives.
 */
private fun ignoreDefaultAction(action: AudioDetailAction) {}

@Composable
fun EmptySuccessPreviewContent() {
    // Takes the same arguments as the music preview, except for a full timestamp in the date
    // position and null in place of music data.
    val previewState =
        AudioDetailUiState.Success(
            "",
            "test.mp3",
            FileShareType.EMPTY,
            "1.2MB",
            "2022-01-01 12:00:00",
            "",
            "1",
            "",
            "mp3",
            "2",
            "128kbps",
            "44100Hz",
            "00:00:00",
            "",
            EditInfoData(
                "",
                "test",
                "test",
                "test",
                "test",
            ),
            emptyList(),
            emptyList(),
            null
        )
    AudioDetailScreen(previewState, ::ignoreDefaultAction)
}

/**
 * Shows the edit label from the shared resources R in body text, with a plain Modifier.
 */
@Composable
fun EditButtonText(it: RowScope) =
    BodyMainText(text = stringResource(R.string.edit), modifier = Modifier)
