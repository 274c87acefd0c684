/*
 * Models each chat list row as either a time label carrying display text or a message paired with
 * whether it is self-sent.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.chat

import androidx.compose.runtime.Stable
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMessageDto

@Stable
sealed interface ChatListItem {
    @Stable
    data class Time(
        val text: String,
    ): ChatListItem

    @Stable
    data class MessageItem(
        val message: ChannelMessageDto,
        val isSelf: Boolean,
    ): ChatListItem
}
