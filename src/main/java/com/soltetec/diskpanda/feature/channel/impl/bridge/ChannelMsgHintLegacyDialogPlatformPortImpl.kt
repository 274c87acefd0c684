/*
 * Shows a message hint as a classic dialog by forwarding every argument, including null button
 * texts and callbacks, to the core showMessageHintDialog helper on the given context.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context

import com.soltetec.diskpanda.core.ui.showMessageHintDialog
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintLegacyDialogPlatformPort
import javax.inject.Inject

internal class ChannelMsgHintLegacyDialogPlatformPortImpl @Inject constructor() : ChannelMsgHintLegacyDialogPlatformPort {
    override fun showLegacyDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String?,
        negativeText: String?,
        hideNegative: Boolean,
        cancelable: Boolean,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?,
    ) {
        // Arguments are passed by name, so the different order of title and message here and in
        // the helper does not swap them.
        context.showMessageHintDialog(
            message = message,
            title = title,
            positiveText = positiveText,
            negativeText = negativeText,
            hideNegative = hideNegative,
            cancelable = cancelable,
            onConfirm = onConfirm,
            onCancel = onCancel,
        )
    }
}
