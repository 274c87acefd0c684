/*
 * Registers an overlay entry for DownloadRuleHintNavKey whose content, UI state type and actions
 * all come from the caller.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.navigation.DownloadRuleHintNavKey
import compose.EntryScope

fun <T> EntryScope.downloadRuleHintEntry(
    navigator: Navigator,
    uiStateProvider: () -> T,
    overlayContent: @Composable (T, (Boolean) -> Unit, (Boolean) -> Unit) -> Unit,
    onDownloadClick: (String, Boolean) -> Unit,
    onEditClick: (Boolean) -> Unit,
) {
    // Each action runs the caller's callback before going back. The download action also passes
    // the key's requestId along with the isAdhoc flag.
    entry<DownloadRuleHintNavKey>(metadata = emptyMap()) { key ->
        overlayContent(
            uiStateProvider(),
            { isAdhoc ->
                onDownloadClick(key.requestId, isAdhoc)
                navigator.goBack()
            },
            { isAdhoc ->
                onEditClick(isAdhoc)
                navigator.goBack()
            },
        )
    }
}
