/*
 * Puts the two message-hint platform ports behind one interface. Key dispatch goes to the Nav3
 * dispatch port, and dialogs go to the legacy dialog port, with arguments passed through
 * unchanged. The class holds no state, so each call picks its route on its own.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintLegacyDialogPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintNav3DispatchPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintNavigationPlatformPort
import com.soltetec.diskpanda.feature.channel.api.navigation.MsgHintNavKey
import javax.inject.Inject

internal class ChannelMsgHintNavigationPlatformPortImpl @Inject constructor(
    private val nav3DispatchPlatformPort: ChannelMsgHintNav3DispatchPlatformPort,
    private val legacyDialogPlatformPort: ChannelMsgHintLegacyDialogPlatformPort,
) : ChannelMsgHintNavigationPlatformPort {
    /**
     * Returns exactly what the dispatch port reports. The router shows the legacy dialog only when
     * this is false.
     */
    override fun tryDispatchMsgHint(context: Context, navKey: MsgHintNavKey): Boolean {
        return nav3DispatchPlatformPort.tryDispatchMsgHint(context, navKey)
    }

    /**
     * Null button texts and callbacks stay null on this path, whereas the router turns null texts
     * into empty strings in the nav key.
     */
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
        legacyDialogPlatformPort.showLegacyDialog(
            context = context,
            title = title,
            message = message,
            positiveText = positiveText,
            negativeText = negativeText,
            hideNegative = hideNegative,
            cancelable = cancelable,
            onConfirm = onConfirm,
            onCancel = onCancel,
        )
    }
}
