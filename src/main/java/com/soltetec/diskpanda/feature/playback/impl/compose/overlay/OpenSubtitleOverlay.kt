/*
 * Shows the subtitle search screen as an overlay for one title, season and episode. A Hilt
 * ViewModel is built through its assisted Factory and passed, with the caller's callbacks, to
 * OpenSubtitleScreen. While the overlay is composed, a listener on VideoPlayerSessionBridge calls
 * onDismiss once a transcode subtitle is chosen. The listener is removed again when the overlay
 * leaves composition.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradetro.videoplayer.VideoPlayerInstance
import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.OpenSubtitleScreen
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.OpenSubtitleViewModel

@Composable
internal fun OpenSubtitleOverlay(
    imdbId: String,
    season: Int,
    episode: Int,
    onDismiss: () -> Unit,
    onOpenTranscode: (url: String, language: String, subLanguageId: String, fileName: String) -> Unit,
    onShowExtendedLanguagePicker: (languageCode: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The ViewModel is keyed by imdbId, season and episode, so each season and episode of the same
    // imdbId gets its own ViewModel.
    val viewModel: OpenSubtitleViewModel = hiltViewModel(
        key = "open_subtitle_${imdbId}_${season}_$episode",
        creationCallback = { factory: OpenSubtitleViewModel.Factory ->
            factory.create(imdbId, season, episode)
        },
    )

    // 选中转码字幕后关闭浮层
    DisposableEffect(imdbId) {
        // The lambda is kept in one val so that the same instance is passed to both add and
        // remove. The effect restarts only when imdbId changes, so it keeps the onDismiss captured
        // at that start.
        val transcodeDismiss = { onDismiss() }
        VideoPlayerSessionBridge.addOnTranscodeSubtitleChosenListener(transcodeDismiss)
        onDispose {
            VideoPlayerSessionBridge.removeOnTranscodeSubtitleChosenListener(transcodeDismiss)
        }
    }

    // Toasts from the screen go straight to the player instance, not through the caller.
    OpenSubtitleScreen(
        viewModel = viewModel,
        onOpenTranscode = onOpenTranscode,
        onShowExtendedLanguagePicker = onShowExtendedLanguagePicker,
        onShowToast = VideoPlayerInstance::showToast,
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    )
}
