/*
 * Gson maps the artist, its album list and music total from snake_case JSON keys.
 */
package com.soltetec.diskpanda.model

import com.google.gson.annotations.SerializedName

data class MusicArtistDetailResponse(
    val artist: MusicArtist,
    @SerializedName("album_list")
    val albumList: List<MusicAlbum>,
    @SerializedName("music_total")
    val musicCount: Int,
)
