/*
 * Registers the download-language picker as a destination with bottom-sheet metadata. Its content
 * gets its view model from Hilt and passes it, with a back callback, to
 * ChooseDownloadLanguageScreen.
 */
package com.soltetec.diskpanda.feature.settings.impl.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.settings.api.navigation.ChooseDownloadLanguageNavKey
import com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.ChooseDownloadLanguageScreen
import com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage.ChooseDownloadLanguageViewModel

fun EntryScope.chooseDownloadLanguageEntry(
    navigator: Navigator,
) {
    // bottomSheet() is called with its default arguments, while the app-language entry passes
    // TallContent.
    entry<ChooseDownloadLanguageNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(),
    ) { key ->
        chooseDownloadLanguageContent(navigator, key)
    }
}

@androidx.compose.runtime.Composable
private fun chooseDownloadLanguageContent(
    navigator: Navigator,
    key: ChooseDownloadLanguageNavKey,
) {
    val viewModel: ChooseDownloadLanguageViewModel = hiltViewModel()
    // Keying the bound goBack reference on navigator keeps onBackClick stable across
    // recompositions.
    val onBack = remember(navigator) { navigator::goBack }
    ChooseDownloadLanguageScreen(viewModel = viewModel, onBackClick = onBack)
}
