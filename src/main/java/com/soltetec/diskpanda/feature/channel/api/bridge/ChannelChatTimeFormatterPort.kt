/*
 * Formats a millisecond timestamp into chat display text.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface ChannelChatTimeFormatterPort {
    fun formatChatTime(millis: Long): String
}
