/*
 * Registers the clean-folder picker destination, which wires a Hilt view model, the navigation
 * animation scope and caller-supplied callbacks into one screen. When the user asks to select a
 * folder, the host's picker is started with a callback, and the value it returns goes to the view
 * model.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.ChooseCleanFolderNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ChooseCleanFolderScreen
import com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ChooseCleanFolderViewModel

/**
 * onSelectFolderClick receives a callback and must invoke it with the chosen item; fileItemContent
 * renders each item from its value, a flag and two actions.
 */
fun EntryScope.chooseCleanFolderEntry(
    navigator: Navigator,
    onOpenFiles: (String) -> Unit,
    onSelectFolderClick: ((Any) -> Unit) -> Unit,
    fileItemContent: @Composable (Any, Boolean, () -> Unit, () -> Unit) -> Unit,
) {
    entry<ChooseCleanFolderNavKey> {
        // hiltViewModel scopes this instance to the current entry, so the picker callback and the
        // screen share the same model.
        val model = hiltViewModel<ChooseCleanFolderViewModel>()
        // The animated content scope of this entry is passed on as animatedVisibilityScope.
        val navUi = LocalNavAnimatedContentScope.current
        ChooseCleanFolderScreen(
            animatedVisibilityScope = navUi,
            onBackClick = navigator::goBack,
            onFolderClick = onOpenFiles,
            onSelectFolderClick = {
                // The caller picks a folder and hands it back to the view model
                onSelectFolderClick { selectedFile ->
                    model.setFolder(selectedFile)
                }
            },
            fileItemContent = fileItemContent,
            modifier = Modifier,
            model = model,
        )
    }
}
