package com.soltetec.diskpanda.feature.channel.api.bridge

import kotlinx.coroutines.flow.j_2

/**
 * Chat refresh trigger plus signal streams for new messages and switching chats.
 */
interface ChannelChatMessageSignalPort {
    fun refresh()
    val messageArrived: j_2
    val openOtherChatSignals: j_2
}
