/*
 * Composable that feeds a Hilt-provided view model's languages into the picker screen, then saves
 * the pick and dismisses.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.bradetro.videoplayer.util.SettingUtils
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.ChooseOpenSubtitleLanguageScreen
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.ChooseOpenSubtitleLanguageViewModel

import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun ChooseOpenSubtitleLanguageOverlay(
    imdbId: String,
    onLanguageChosen: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val viewModel: ChooseOpenSubtitleLanguageViewModel = hiltViewModel()
    // Keyed on the view model, so the list is read once per instance, not on every recomposition.
    val languages = remember(viewModel) { viewModel.languages }

    // On a pick, the code and name are saved joined by "->", then the overlay is dismissed, and
    // only imdbId is passed to onLanguageChosen.
    ChooseOpenSubtitleLanguageScreen(
        languages = languages,
        onLanguageChosen = { code, displayName ->
             SettingUtils.saveLastOpenSubtitleLanguage("$code->$displayName")
             onDismiss()
             onLanguageChosen(imdbId)
        },
        onBack = onDismiss,
        modifier = modifier
    )
}
