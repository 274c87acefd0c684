/*
 * Registers the hidden-files destination: an entry for HideFileNavKey renders HideFileScreen,
 * where back pops the navigator and open-file and toast requests go to callbacks supplied by the
 * caller.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.HideFileNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileScreen

fun EntryScope.hideFileEntry(
    navigator: Navigator,
    onOpenFile: (Any) -> Unit,
    onToast: (String) -> Unit
) {
    entry<HideFileNavKey> { key ->
        hideFileContent(navigator, onOpenFile, onToast, key)
    }
}

@Composable
internal fun hideFileContent(
    navigator: Navigator,
    onOpenFile: (Any) -> Unit,
    onToast: (String) -> Unit,
    key: HideFileNavKey,
) {
    // The caller's onOpenFile takes a non-null Any, so the screen's nullable model is narrowed
    // with let before it is passed on.
    HideFileScreen(
        onBackClick = navigator::goBack,
        // A row without an original model has nothing to open.
        onOpenFile = { model -> model?.let(onOpenFile) },
        onToast = onToast
    )
}
