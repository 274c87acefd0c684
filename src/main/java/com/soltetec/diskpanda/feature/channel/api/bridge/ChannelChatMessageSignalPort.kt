/*
 * Offers a refresh call plus two SharedFlows of string pairs that collectors subscribe to.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import kotlinx.coroutines.flow.SharedFlow

interface ChannelChatMessageSignalPort {
    fun refresh()
    val messageArrived: SharedFlow<Pair<String, String>>
    val openOtherChatSignals: SharedFlow<Pair<String, String>>
}
