package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.bradetro.videoplayer.util.SettingUtils
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.ChooseOpenSubtitleLanguageScreen
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.opensubtitle.ChooseOpenSubtitleLanguageViewModel

import org.koin.compose.viewmodel.koinViewModel

@Composable
fun ChooseOpenSubtitleLanguageOverlay(
    imdbId: String,
    onLanguageChosen: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val viewModel: ChooseOpenSubtitleLanguageViewModel = koinViewModel()
    // Languages are fetched once per view model instance, so recomposition does not call
    // getLanguages again.
    val languages = remember(viewModel) { viewModel.getLanguages() }

    ChooseOpenSubtitleLanguageScreen(
        languages = languages,
        onLanguageSelect = { code, displayName ->
             SettingUtils.saveLastOpenSubtitleLanguage("$code->$displayName")
             onDismiss()
             onLanguageChosen(imdbId)
        },
        onDismiss = onDismiss,
        modifier = modifier
    )
}
