/*
 * Holds a single Int status value that defaults to 0 when not set.
 */
package com.soltetec.diskpanda.core.network.music.model

data class MusicFavoriteStatusResponseDto(
    val status: Int = 0
)
