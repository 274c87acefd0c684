/*
 * Music library payload: tracks as MusicFileEntity rows plus track, artist and album counts.
 */
package com.soltetec.diskpanda.model

import com.google.gson.annotations.SerializedName
import com.soltetec.diskpanda.db.entity.MusicFileEntity

data class AllMusicResponse(
    val list: List<MusicFileEntity>,
    @SerializedName("track_count") val trackCount: Int,
    @SerializedName("artist_count") val artistCount: Int,
    @SerializedName("album_count") val albumCount: Int
)
