/*
 * Holds a list of discovery sections; the list stays null unless set.
 */
package com.soltetec.diskpanda.core.network.music.model

data class MusicDiscoveryListResponseDto(
    val list: List<MusicDiscoverySectionDto>? = null
)
