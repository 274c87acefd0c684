/*
 * Registers the out-of-memory destination, showing OutOfMemoryScreen with a Hilt-provided view
 * model whenever an OutOfMemoryNavKey is shown. The close and manage-space actions are wrapped so
 * that onDismissed and the back navigation run before anything else.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.OutOfMemoryNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.outofmemory.OutOfMemoryScreen
import com.soltetec.diskpanda.feature.file.impl.pages.outofmemory.OutOfMemoryViewModel
import compose.EntryScope

/**
 * [onShowing] is called whenever the entry content composes. [onDismissed] is called right before
 * navigating back, both on close and before [onManageSpaceClick] runs.
 */
fun EntryScope.outOfMemoryEntry(
    navigator: Navigator,
    onShowing: () -> Unit = {},
    onDismissed: () -> Unit = {},
    onUpgradeClick: () -> Unit,
    onPurchaseSpaceClick: () -> Unit,
    onManageSpaceClick: () -> Unit,
) {
    entry<OutOfMemoryNavKey> {
        // This is a plain call in the composable body, so it may run again on recomposition and
        // not just once per visit; the callback should tolerate repeated calls.
        onShowing()
        val viewModel: OutOfMemoryViewModel = hiltViewModel()
        // Keyed on its inputs, so the same lambda instance is kept across recompositions until
        // onDismissed or navigator changes.
        val onBack = remember(onDismissed, navigator) {
            {
                onDismissed()
                navigator.goBack()
            }
        }
        // onManageSpaceClick is invoked last, after goBack, so any navigation it starts is issued
        // after this entry's back request.
        val onManageSpaceAction = remember(onDismissed, navigator, onManageSpaceClick) {
            {
                onDismissed()
                navigator.goBack()
                onManageSpaceClick()
            }
        }
        OutOfMemoryScreen(
            viewModel = viewModel,
            onDismiss = onBack,
            onUpgradeClick = onUpgradeClick,
            onPurchaseSpaceClick = onPurchaseSpaceClick,
            onManageSpaceClick = onManageSpaceAction,
        )
    }
}
