/*
 * Holds a created playlist's id, read from the JSON key playlist_id; it is null when the key is
 * absent.
 */
package com.soltetec.diskpanda.core.network.music.model

import com.google.gson.annotations.SerializedName

data class MusicPlaylistCreateResponseDto(
    @SerializedName("playlist_id")
    val playlistId: String? = null
)
