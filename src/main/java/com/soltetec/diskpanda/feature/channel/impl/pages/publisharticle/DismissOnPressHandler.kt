/*
 * Builds a pointer-input handler that calls the popup dismiss callback on any tap, ignoring where
 * the tap landed.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler

private fun dismissOnPress(
    onDismissTextStylePopup: () -> Unit,
    offset: Offset
) {
    onDismissTextStylePopup()
}

internal fun dismissOnPressHandler(
    onDismissTextStylePopup: () -> Unit
): PointerInputEventHandler = PointerInputEventHandler {
    // detectTapGestures keeps handling taps in a loop until the pointer input scope is cancelled.
    detectTapGestures { offset ->
        dismissOnPress(onDismissTextStylePopup, offset)
    }
}
