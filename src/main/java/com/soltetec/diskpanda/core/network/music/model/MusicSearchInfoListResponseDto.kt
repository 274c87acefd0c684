/*
 * Wraps search results; a null list means the reply carried none.
 */
package com.soltetec.diskpanda.core.network.music.model

data class MusicSearchInfoListResponseDto(
    val list: List<MusicSearchInfoDto>? = null
)
