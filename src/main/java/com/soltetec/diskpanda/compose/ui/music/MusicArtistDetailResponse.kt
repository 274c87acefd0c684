/*
 * Shape Gson reads for an artist detail reply, mapping album_list and music_total onto camelCase
 * fields.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.google.gson.annotations.SerializedName

data class MusicArtistDetailResponse(
    val artist: MusicArtist,
    @SerializedName("album_list") val albumList: List<MusicAlbum>,
    @SerializedName("music_total") val musicCount: Int
)
