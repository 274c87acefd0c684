/*
 * Wraps a plain string list from a search reply; it stays null when omitted.
 */
package com.soltetec.diskpanda.core.network.music.model

data class MusicSearchStringListResponseDto(
    val list: List<String>? = null
)
