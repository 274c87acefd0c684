/*
 * Wraps one nullable lyric string that stays null unless set.
 */
package com.soltetec.diskpanda.core.network.music.model

data class MusicLyricSearchPayloadDto(
    val lyric: String? = null
)
