/*
 * Wraps an optional new_msg entry with a pending count that defaults to zero.
 */
package com.soltetec.diskpanda.core.network.message.model

import com.google.gson.annotations.SerializedName

data class NewMessageNetworkResponseDto(
    @SerializedName("new_msg")
    val newMessage: NewMessageNetworkDto? = null,
    val pending: Int = 0
)
