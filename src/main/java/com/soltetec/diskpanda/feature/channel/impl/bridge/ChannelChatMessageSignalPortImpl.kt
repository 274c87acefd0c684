/*
 * Exposes MessageRefreshState to the channel feature. refresh forwards the call, and both signal
 * properties hold the objects MessageRefreshState returned when this instance was constructed.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.common.MessageRefreshState
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatMessageSignalPort
import javax.inject.Inject

class ChannelChatMessageSignalPortImpl @Inject constructor() : ChannelChatMessageSignalPort {
    override fun refresh() {
        MessageRefreshState.refresh()
    }

    override val messageArrived = MessageRefreshState.messageArrived
    override val openOtherChatSignals = MessageRefreshState.openOtherChatSignals
}
