/*
 * Adds the navigation entry for opening a shared link and wires its screen to navigation. Each
 * entry gets a view model built from the key's share key and password. Back pops the stack. Save
 * sends the view model's save arguments to a move-file destination, and the stack is popped again
 * once that destination reports a chosen path.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileSaveBundleDto
import com.soltetec.diskpanda.feature.file.api.navigation.moveFileNavKeyShareFiles
import com.soltetec.diskpanda.feature.share.api.navigation.OpenShareNavKey
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareScreen
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareViewModel

fun EntryProviderScope<NavKey>.openShareEntry(
    navigator: Navigator,
    showToast: (String) -> Unit,
) {
    // The view model key joins shareKey and pwd, so each pair gets its own instance. For example,
    // share "a" opened with two different passwords yields two view models.
    entry<OpenShareNavKey> { key ->
        val viewModel = hiltViewModel<OpenShareViewModel, OpenShareViewModel.Factory>(
            key = "open_share_${key.shareKey}_${key.pwd}",
            creationCallback = { factory -> factory.create(key.shareKey, key.pwd) },
        )
        val onBack = remember(navigator) { navigator::goBack }
        // Remembered on viewModel and navigator so OpenShareScreen gets the same lambda across
        // recompositions until either changes.
        val onSave = remember(viewModel, navigator) {
            { navigateToMoveFiles(viewModel, navigator) }
        }
        OpenShareScreen(
            viewModel,
            onBack,
            onSave,
            showToast,
            Modifier,
        )
    }
}

private fun navigateToMoveFiles(viewModel: OpenShareViewModel, navigator: Navigator) {
    // A null saveArgs makes the save tap do nothing.
    val saveArgs = viewModel.saveArgs ?: return
    val navKey = moveFileNavKeyShareFiles(
        saveArgs.shareKey,
        saveArgs.pwd,
        saveArgs.fids,
    ) { path: String ->
        onMoveFileSaved(navigator, MoveFileSaveBundleDto(path = path))
    }
    navigator.navigate(navKey)
}

private fun onMoveFileSaved(navigator: Navigator, dto: MoveFileSaveBundleDto) {
    // Goes back one step after the move-file destination reports a path.
    navigator.goBack()
}
