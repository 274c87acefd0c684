/*
 * Sends a message-hint navigation key to the shell navigation host using only the caller's
 * context. No Navigator instance is needed.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.core.navigation.navigateTo
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintNav3DispatchPlatformPort
import com.soltetec.diskpanda.feature.channel.api.navigation.MsgHintNavKey
import javax.inject.Inject

/**
 * Always dispatches [navKey] through the shell navigation host and reports success.
 */
internal class ChannelMsgHintNav3DispatchPlatformPortImpl @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
) : ChannelMsgHintNav3DispatchPlatformPort {
    override fun tryDispatchMsgHint(context: Context, navKey: MsgHintNavKey): Boolean {
        // navigateTo is an extension on the host port that takes the context and the key together.
        shellNavigationHostPort.navigateTo(context, navKey)
        return true
    }
}
