/*
 * Adds the share dialog entry, shown through the bottom-sheet scene strategy with the tall-content
 * spec. The key, navigator, bindings and callbacks are handed unchanged to
 * ShareDialogNestedNavHost.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.BottomSheetNavSpec
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.navigation.ShareDialogNavKey

fun EntryProviderScope<NavKey>.shareDialogEntry(
    navigator: Navigator,
    bindings: ShareStackNavBindings,
    onCopyText: (String) -> Unit,
    onShowToast: (String) -> Unit,
) {
    // The metadata tells BottomSheetSceneStrategy to present this entry as a bottom sheet.
    entry<ShareDialogNavKey>(
        metadata = BottomSheetSceneStrategy.bottomSheet(BottomSheetNavSpec.TallContent),
    ) { key ->
        ShareDialogNestedNavHost(
            key,
            navigator,
            bindings,
            onCopyText,
            onShowToast,
            Modifier,
        )
    }
}
