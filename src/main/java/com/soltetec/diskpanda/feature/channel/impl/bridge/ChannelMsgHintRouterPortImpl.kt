/*
 * Opens a message-hint confirmation by choosing between a navigation destination and a classic
 * dialog. Each call builds a nav key with a fresh request id and registers the confirm and cancel
 * callbacks under that id before any route is chosen. If the navigator's current sub-stack is a
 * playback overlay, the legacy dialog is shown instead. Otherwise the navigator is used when one
 * is given. With no navigator, the platform dispatch runs, and the dialog is shown only if
 * dispatch reports false.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintNavigationPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.MsgHintPendingHandlers
import com.soltetec.diskpanda.feature.channel.api.navigation.MsgHintNavKey
import com.soltetec.diskpanda.feature.channel.api.navigation.buildMsgHintNavKey
import com.soltetec.diskpanda.feature.playback.api.navigation.isPlaybackStackOverlayKey

import java.util.UUID
import javax.inject.Inject

@Suppress("LongParameterList")
internal class ChannelMsgHintRouterPortImpl @Inject constructor(
    private val navigationPlatformPort: ChannelMsgHintNavigationPlatformPort,
) : ChannelMsgHintRouterPort {
    override fun open(
        context: Context,
        message: String,
        title: String,
        positiveText: String?,
        negativeText: String?,
        hideNegative: Boolean,
        cancelable: Boolean,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        navigator: Navigator?,
    ) {
        // A new random id per call keeps the handlers of two hints open at once separate.
        val requestId = UUID.randomUUID().toString()
        // The key cannot hold nulls for the button texts, so null becomes "". The dialog paths
        // below still receive the original nulls.
        val navKey: MsgHintNavKey = buildMsgHintNavKey(
            title = title,
            message = message,
            positiveText = positiveText ?: "",
            negativeText = negativeText ?: "",
            hideNegative = hideNegative,
            cancelable = cancelable,
            requestId = requestId,
        )
        // Registration happens before every branch, so it also occurs when the legacy dialog ends
        // up taking the callbacks directly.
        MsgHintPendingHandlers.register(requestId, MsgHintPendingHandlers.Handlers(onConfirm, onCancel))

        if (navigator != null) {
            val sub = navigator.currentSubStackKeyOrNull()
            // A hint over a playback overlay sub-stack is shown as a dialog rather than pushed
            // onto the navigator.
            if (sub != null && sub.isPlaybackStackOverlayKey()) {
                navigationPlatformPort.showLegacyDialog(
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
                return
            }
        }

        // With a navigator and no overlay, the key is pushed and platform dispatch is skipped.
        if (navigator != null) {
            navigator.navigate(navKey)
            return
        }

        // This step is reached only when no navigator was passed.
        val dispatched = navigationPlatformPort.tryDispatchMsgHint(context, navKey)
        if (!dispatched) {
            navigationPlatformPort.showLegacyDialog(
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

    /**
     * Title, button texts, cancelable and onCancel take the interface defaults. hideNegative true
     * leaves only the confirm button.
     */
    override fun openMobileDataConfirm(context: Context, message: String, onConfirm: () -> Unit) {
        open(
            context = context,
            message = message,
            hideNegative = true,
            onConfirm = onConfirm,
        )
    }
}
