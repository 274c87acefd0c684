/*
 * A preview of a conversation's latest message: its numeric type, text and file name.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

data class MessageLastMessageDto(
    val messageType: Int,
    val message: String,
    val fileName: String,
)
