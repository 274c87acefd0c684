/*
 * Wraps screen content in a centered Box and overlays a modal progress dialog, but only once
 * loading has stayed true for a full second. LoadingDialogContainer keeps its own visibility
 * state, driven by a LaunchedEffect keyed on loading. Each change of loading restarts that effect
 * and cancels any pending delay. The private LoadingDialog hosts LoadingCircularProgressIndicator
 * in a Dialog whose window it centers and lightly dims. loadingIndicatorContent is a separate
 * spinner drawn on its own panel.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import android.view.Gravity
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import kotlinx.coroutines.delay

/**
 * Draws a translucent white spinner on a half-transparent black rounded panel, with 30dp of
 * padding setting the panel size around the spinner.
 */
@Composable
fun loadingIndicatorContent() {
    Box(
        modifier = Modifier
            .background(Color.Black.copy(0.5f), shape = RoundedCornerShape(8.dp))
            .padding(30.dp), contentAlignment = Alignment.TopStart
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Color.White.copy(alpha = 0.8f)
        )
    }
}

@Composable
fun LoadingCircularProgressIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier,
        color = MaterialTheme.colorScheme.primary,
    )
}

@Composable
private fun LoadingDialog(onDismissRequest: () -> Unit) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false
        )
    ) {
        // Inside Dialog content, the composed view's parent provides the dialog window, so this
        // lookup only works when called within a Dialog.
        val dialogWindowProvider = LocalView.current.parent as DialogWindowProvider
        val window = dialogWindowProvider.window
        window.setGravity(Gravity.CENTER)
        // A light dim of 0.1 leaves the content beneath mostly visible.
        window.setDimAmount(0.1F)
        LoadingCircularProgressIndicator()
    }
}

@Composable
fun LoadingDialogContainer(
    loading: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // This starts false, so even a loading that is true at first waits the full second before
    // the dialog appears.
    var visibility by remember { mutableStateOf(false) }
    // The dialog appears only if loading lasts longer than one second; hiding is immediate.
    LaunchedEffect(key1 = loading) {
        if (!loading) {
            visibility = false
        } else {
            // Example: if loading turns true and then false after 600 ms, this delay is cancelled,
            // so visibility never becomes true and no dialog flashes.
            delay(1000)
            visibility = true
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        content()
        // A back press calls onDismiss, but the dialog stays until the caller sets loading to
        // false, because only that clears visibility.
        if (visibility) {
            LoadingDialog(
                onDismissRequest = onDismiss
            )
        }
    }
}
