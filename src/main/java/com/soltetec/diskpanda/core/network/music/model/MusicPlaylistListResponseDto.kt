/*
 * Wraps a list of playlists; callers must handle a null list.
 */
package com.soltetec.diskpanda.core.network.music.model

import com.soltetec.diskpanda.model.MusicList

data class MusicPlaylistListResponseDto(
    val list: List<MusicList>? = null
)
