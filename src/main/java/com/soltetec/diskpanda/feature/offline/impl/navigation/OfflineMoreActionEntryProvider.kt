/*
 * Registers the more-action page as a bottom-sheet entry and provides a composable wrapper around
 * the offline file delete dialog. Callers can pass that wrapper in as the page's dialog content.
 */
package com.soltetec.diskpanda.feature.offline.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineDeleteConfirmationState
import com.soltetec.diskpanda.feature.offline.impl.components.OfflineFileDeleteDialog
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineMoreActionNavKey
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineMoreActionScreen

/**
 * Passes the confirmation state and both callbacks unchanged to OfflineFileDeleteDialog.
 */
@Composable
fun offlineMoreActionDeleteDialogContent(
    state: OfflineDeleteConfirmationState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    OfflineFileDeleteDialog(
        state = state,
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}

/**
 * deleteDialogContent defaults to a lambda that draws nothing. Callers must supply content for a
 * delete dialog to appear through this entry.
 */
fun EntryScope.offlineMoreActionEntry(
    navigator: Navigator,
    onDownloadSubtitleClick: (String) -> Unit,
    deleteDialogContent: @Composable (() -> Unit) -> Unit = {},
) {
    /** 标记为底部 sheet 路由 */
    val metadata = BottomSheetSceneStrategy.bottomSheet()
    // The screen's arguments are positional, so their order must match OfflineMoreActionScreen's
    // parameters. The subtitle callback forwards the key's offlineFileJson, not the value the
    // screen passes in.
    entry<OfflineMoreActionNavKey>(
        metadata = metadata,
    ) { key ->
        OfflineMoreActionScreen(
            key.offlineFileJson,
            navigator::goBack,
            { json ->
                onDownloadSubtitleClick(key.offlineFileJson)
            },
            deleteDialogContent,
        )
    }
}
