/*
 * Registers FebCoinSubDialogNavKey as an entry shown through the bottom-sheet scene strategy.
 * While the sheet is composed it holds a disposal hook tied to the key's dismissRequestId, so
 * leaving it hands that id to the shared dismiss-handler registry. The screen's pay-success and
 * back actions both pop the navigator.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinSubDialogDismissHandlers
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinSubDialogNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub.FebCoinSubScreen
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub.FebCoinSubViewModel

fun EntryProviderScope<NavKey>.febCoinSubDialogEntry(
    navigator: Navigator,
    onToast: (String) -> Unit,
) {
    // Marks this entry for the bottom-sheet scene strategy instead of full-screen display.
    val metadata = BottomSheetSceneStrategy.bottomSheet()
    entry<FebCoinSubDialogNavKey>(
        metadata = metadata,
    ) { key ->
        // Run the registered dismiss handler once the dialog leaves composition.
        DisposableEffect(key.dismissRequestId) {
            onDispose {
                FebCoinSubDialogDismissHandlers.runIfRegistered(key.dismissRequestId)
            }
        }

        // The view model is built through its assisted Hilt factory, so its constructor argument
        // is supplied here through create.
        val model = hiltViewModel<FebCoinSubViewModel, FebCoinSubViewModel.Factory> { factory ->
            factory.create("")
        }
        // Both callbacks call goBack, which removes this entry and so triggers the onDispose
        // handler above.
        FebCoinSubScreen(
            paySuccess = navigator::goBack,
            backClick = navigator::goBack,
            onToast = onToast,
            viewModel = model,
        )
    }
}
