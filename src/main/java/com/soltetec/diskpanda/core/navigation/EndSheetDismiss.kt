/*
 * Carries an optional end-sheet dismiss action through composition and builds a back action that
 * prefers it over the navigator's back.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalEndSheetDismiss = staticCompositionLocalOf<(() -> Unit)?> { null }

@Composable
internal fun rememberEndSheetBackHandler(navigator: Navigator): () -> Unit {
    val dismiss = LocalEndSheetDismiss.current
    // Keyed on both inputs, so the action is rebuilt when the navigator or the provided dismiss
    // changes.
    return remember(navigator, dismiss) {
        {
            if (dismiss != null) {
                dismiss.invoke()
            } else {
                navigator.goBack()
            }
        }
    }
}
