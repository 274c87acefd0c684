/*
 * Wraps a lyrics search reply; lyric stays null when the reply omits it.
 */
package com.soltetec.diskpanda.core.network.music.model

data class MusicLyricsSearchResponseDto(
    val lyric: MusicLyricSearchPayloadDto? = null
)
