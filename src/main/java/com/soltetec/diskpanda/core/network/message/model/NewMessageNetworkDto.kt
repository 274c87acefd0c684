/*
 * Holds one new message as a type tag plus untyped JSON details.
 */
package com.soltetec.diskpanda.core.network.message.model

import com.google.gson.JsonObject

data class NewMessageNetworkDto(
    val type: String = "",
    val info: JsonObject? = null
)
