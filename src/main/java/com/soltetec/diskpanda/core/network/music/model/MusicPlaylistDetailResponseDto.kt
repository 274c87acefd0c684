/*
 * Wraps one playlist's detail; playlist stays null when the reply omits it.
 */
package com.soltetec.diskpanda.core.network.music.model

import com.soltetec.diskpanda.model.MusicList

data class MusicPlaylistDetailResponseDto(
    val playlist: MusicList? = null
)
