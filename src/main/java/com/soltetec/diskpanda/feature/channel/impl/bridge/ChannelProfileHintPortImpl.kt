/*
 * Opens a profile confirmation through the message-hint router, always supplying a navigator.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileHintPort
import javax.inject.Inject

internal class ChannelProfileHintPortImpl @Inject constructor(
    private val msgHintRouterPort: ChannelMsgHintRouterPort,
) : ChannelProfileHintPort {
    override fun openConfirm(
        activity: Activity,
        navigator: Navigator,
        message: String,
        onConfirm: () -> Unit,
    ) {
        // Because a non-null navigator is passed, the router shows either the legacy dialog over a
        // playback overlay or pushes the key. It never uses platform dispatch.
        msgHintRouterPort.open(
            context = activity,
            message = message,
            onConfirm = onConfirm,
            navigator = navigator,
        )
    }
}
