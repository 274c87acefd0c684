/*
 * Holds one search result's metadata as strings that all default to empty, so a missing field
 * reads as "" rather than null; the JSON key release_date maps to releaseDate.
 */
package com.soltetec.diskpanda.core.network.music.model

import com.google.gson.annotations.SerializedName

data class MusicSearchInfoDto(
    val title: String = "",
    val cover: String = "",
    val artist: String = "",
    val album: String = "",
    val composer: String = "",
    val lyricist: String = "",
    val genre: String = "",
    @SerializedName("release_date")
    val releaseDate: String = "",
    val disc: String = "",
    val track: String = "",
    val fid: String = ""
)
