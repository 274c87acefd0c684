/*
 * Shows a confirmation dialog about clearing play history, passing the caller's dismiss and
 * confirm callbacks through unchanged.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.MessageHintDialog

@Composable
fun TheaterRecentListClearDialogContent(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // The same clear label also serves as the dialog's primary button text.
    val confirmText = stringResource(R.string.clear)
    MessageHintDialog(
        message = stringResource(
            R.string.clear_play_history_confirm
        ),
        primary = confirmText,
        onDismiss = onDismiss,
        onConfirm = onConfirm
    )
}
