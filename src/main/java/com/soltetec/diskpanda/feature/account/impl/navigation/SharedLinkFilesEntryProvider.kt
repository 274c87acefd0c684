/*
 * Registers how SharedLinkFilesNavKey is rendered by handing the key and the caller's callbacks to
 * an internal composable, which builds SharedLinkFilesScreen.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.account.api.bridge.AccountSharedLinkFileItem
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.SharedLinkFilesNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.sharedlinkfiles.SharedLinkFilesScreen

/**
 * SharedLinkFiles entry provider function for Navigation 3.
 * This function defines how to render the SharedLinkFilesNavKey.
 */
fun EntryProviderScope<NavKey>.sharedLinkFilesEntry(
    navigator: Navigator,
    onItemClick: (AccountSharedLinkFileItem) -> Unit,
    showToast: (String) -> Unit
) {
    // The destination key is forwarded along with the navigator and callbacks.
    entry<SharedLinkFilesNavKey> { key ->
        sharedLinkFilesScreenEntry(navigator, onItemClick, showToast, key)
    }
}

/**
 * Marked internal, so other code in this module can render the same screen outside the entry DSL.
 */
@Composable
internal fun sharedLinkFilesScreenEntry(
    navigator: Navigator,
    onItemClick: (AccountSharedLinkFileItem) -> Unit,
    showToast: (String) -> Unit,
    key: SharedLinkFilesNavKey,
) {
    // Back pops through the navigator, and item clicks and toasts go to the caller's lambdas
    // unchanged.
    SharedLinkFilesScreen(onBackClick = navigator::goBack, onItemClick = onItemClick, showToast = showToast)
}
