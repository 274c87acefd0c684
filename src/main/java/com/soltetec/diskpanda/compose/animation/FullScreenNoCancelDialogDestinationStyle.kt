/*
 * Declares dialog destination styles with caller-given properties or, through the companion
 * Default, a full-width dialog that users cannot dismiss themselves.
 */
package com.soltetec.diskpanda.compose.animation

import androidx.compose.ui.window.DialogProperties
import com.ramcosta.composedestinations.spec.DestinationStyle

class FullScreenNoCancelDialogDestinationStyle(
    override val properties: DialogProperties,
) : DestinationStyle.Dialog() {
    companion object Default: DestinationStyle.Dialog() {
        /**
         * Back press and taps outside the dialog do not close it, so closing has to come from the
         * dialog's content or from navigation.
         */
        private val defaultProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
        override val properties: DialogProperties
            get() = defaultProperties
    }
}
