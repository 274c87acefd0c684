/*
 * Shows a message dialog from any Context by adding a full-window ComposeView to the activity's
 * decor view and composing the dialog into it. showMessageHintDialog builds that host view and
 * passes it, along with the decor view, through a themed wrapper to the content composable. On
 * dismissal, the content hides the dialog and removes the host view itself, so each call owns one
 * view that lasts only until the dialog is dismissed.
 */
package com.soltetec.diskpanda.core.ui

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.soltetec.diskpanda.core.designsystem.FebTheme

@Composable
private fun MessageHintDialogContent(
    message: String,
    title: String,
    anchorView: ViewGroup,
    composeView: ComposeView,
    hideNegative: Boolean,
    cancelable: Boolean,
    positiveText: String?,
    negativeText: String?,
    onConfirm: (() -> Unit)?,
    onCancel: (() -> Unit)?,
) {
    // The remembered flag survives recomposition, so after dismissal nothing is drawn, even before
    // the view removal takes effect.
    val shouldShow = remember { mutableStateOf(true) }
    if (!shouldShow.value) return
    // Null button texts become empty strings and null callbacks become no-op lambdas, so the
    // dialog always receives non-null values.
    MessageHintDialog(
        message = message,
        title = title,
        // Hides the dialog and detaches the host view from the window
        onDismiss = { shouldShow.value = false; anchorView.removeView(composeView) },
        onCancel = { onCancel?.invoke() },
        hideCancel = hideNegative,
        cancelable = cancelable,
        primary = positiveText ?: "",
        secondary = negativeText ?: "",
        onConfirm = { onConfirm?.invoke() },
    )
}

@Composable
private fun ThemedMessageHintDialogContent(
    message: String,
    title: String,
    anchorView: ViewGroup,
    composeView: ComposeView,
    hideNegative: Boolean,
    cancelable: Boolean,
    positiveText: String?,
    negativeText: String?,
    onConfirm: (() -> Unit)?,
    onCancel: (() -> Unit)?,
) {
    FebTheme {
        MessageHintDialogContent(
            message = message,
            title = title,
            anchorView = anchorView,
            composeView = composeView,
            hideNegative = hideNegative,
            cancelable = cancelable,
            positiveText = positiveText,
            negativeText = negativeText,
            onConfirm = onConfirm,
            onCancel = onCancel,
        )
    }
}

fun Context.showMessageHintDialog(
    message: String,
    title: String = "",
    positiveText: String? = null,
    negativeText: String? = null,
    hideNegative: Boolean = false,
    cancelable: Boolean = true,
    onConfirm: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null
) {
    // If no activity can be found, the call returns without showing anything.
    val activity = getActivity() ?: (this as? Activity) ?: return
    // Without a window or a ViewGroup decor view, there is nowhere to attach the host, so the
    // dialog is skipped.
    val anchorView = activity.window?.decorView as? ViewGroup ?: return
    val composeView = ComposeView(activity)
    composeView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    // This strategy disposes the composition once onDismiss detaches the view, so it does not
    // outlive its host.
    composeView.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
    )
    // Each call adds a separate view, so two calls stack two independent dialogs.
    anchorView.addView(composeView)
    composeView.setContent {
        ThemedMessageHintDialogContent(
            message = message,
            title = title,
            anchorView = anchorView,
            composeView = composeView,
            hideNegative = hideNegative,
            cancelable = cancelable,
            positiveText = positiveText,
            negativeText = negativeText,
            onConfirm = onConfirm,
            onCancel = onCancel,
        )
    }
}
