package com.soltetec.diskpanda.feature.offline.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineDeleteConfirmationState
import com.soltetec.diskpanda.feature.offline.impl.components.OfflineFileDeleteDialog

/**
 * Thin composable wrapper that forwards the confirmation state and both callbacks unchanged to the
 * delete dialog.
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
