/*
 * Wraps a single chat share link, which stays null when none is given.
 */
package com.soltetec.diskpanda.core.network.channel.model

data class ChatShareLinkResponseDto(
    val link: String? = null,
)
