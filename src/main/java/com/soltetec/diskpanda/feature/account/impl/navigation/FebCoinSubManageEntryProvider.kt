/*
 * Registers the FebCoinSubManageNavKey entry so that it is shown as a bottom sheet, and runs any
 * handler registered under the key's dismissRequestId once the sheet leaves composition. The
 * screen gets a back callback, the shared toast sink, and a callback that calls
 * navigateFebCoinSubDialog on the navigator.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinSubManageDismissHandlers
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinSubManageNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.navigateFebCoinSubDialog
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage.FebCoinSubManageScreen

fun EntryProviderScope<NavKey>.febCoinSubManageEntry(
    navigator: Navigator,
    onToast: (String) -> Unit,
) {
    // The bottomSheet metadata is what BottomSheetSceneStrategy reads to decide that this entry is
    // rendered as a sheet.
    entry<FebCoinSubManageNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(),
    ) { key ->
        // Runs the handler registered for this request once the sheet leaves the composition.
        DisposableEffect(key.dismissRequestId) {
            // Keying the effect on dismissRequestId means a changed id disposes the old effect
            // first, so the previous id's handler runs before the new one is tracked.
            onDispose {
                FebCoinSubManageDismissHandlers.runIfRegistered(key.dismissRequestId)
            }
        }
        FebCoinSubManageScreen(
            remember(navigator) { navigator::goBack },
            onToast,
            remember(navigator) { { navigator.navigateFebCoinSubDialog() } },
        )
    }
}
