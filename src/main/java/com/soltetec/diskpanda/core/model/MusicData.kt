/*
 * Gson-mapped metadata record whose fields are all nullable, so a key absent from the JSON leaves
 * that property null.
 */
package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName

data class MusicData(
    val title: String?,
    val artist: String?,
    val album: String?,
    @SerializedName("artist_cover")
    val artistCover: String?,
    @SerializedName("album_cover")
    val albumCover: String?,
    val release: String?,
    @SerializedName("album_id")
    val albumId: String?,
    @SerializedName("artist_id")
    val artistId: String?,
    val tags: String?,
    val track: String?,
    val composer: String?,
    val disc: String?,
    val genre: String?,
    val lyricist: String?
)
