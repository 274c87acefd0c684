/*
 * Chat events: refresh messages, or open another chat given toUid and username.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat

sealed interface ChatEffect {
    object RefreshMessage: ChatEffect
    data class OpenOtherChat(val toUid: String, val username: String): ChatEffect
}
