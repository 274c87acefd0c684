/*
 * Declares dialog destination styles whose properties are either passed in or, through the
 * companion Default, fixed to a full-width dialog.
 */
package com.soltetec.diskpanda.compose.animation

import androidx.compose.ui.window.DialogProperties
import com.ramcosta.composedestinations.spec.DestinationStyle

class FullScreenDialogDestinationStyle(
    override val properties: DialogProperties
): DestinationStyle.Dialog() {
    companion object Default: DestinationStyle.Dialog() {
        /**
         * Turning off usePlatformDefaultWidth lets the dialog span the screen width rather than
         * the platform's default dialog width.
         */
        private val defaultProperties = DialogProperties(usePlatformDefaultWidth = false)
        override val properties: DialogProperties
            get() = defaultProperties
    }
}
