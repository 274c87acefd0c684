/*
 * Wraps channel messages, and message_list stays null when the response omits it.
 */
package com.soltetec.diskpanda.core.network.channel.model

data class ChannelMessageListResponseDto(
    val message_list: List<ChannelMessageNetworkDto>? = null
)
