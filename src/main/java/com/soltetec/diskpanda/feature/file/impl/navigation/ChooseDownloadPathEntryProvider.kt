/*
 * Registers the download-path picker as a dialog entry and renders its screen with a view model
 * from Hilt.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.scene.DialogSceneStrategy
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadPathNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathScreen
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathViewModel

/**
 * The dialog metadata makes the picker appear above the current screen rather than replacing it.
 */
fun EntryScope.chooseDownloadPathEntry(navigator: Navigator) {
    // Entry metadata comes from DialogSceneStrategy.dialog().
    entry<ChooseDownloadPathNavKey>(
        metadata = DialogSceneStrategy.dialog(),
    ) { key ->
        renderChooseDownloadPathEntry(navigator, key)
    }
}

@Composable
internal fun renderChooseDownloadPathEntry(
    navigator: Navigator,
    key: ChooseDownloadPathNavKey,
) {
    // Dismissing calls navigator.goBack, so the picker leaves the stack and returns nothing to the
    // caller.
    ChooseDownloadPathScreen(
        viewModel = hiltViewModel<ChooseDownloadPathViewModel>(),
        onDismiss = navigator::goBack,
    )
}
