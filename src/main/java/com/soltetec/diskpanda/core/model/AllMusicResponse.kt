/*
 * Carries a music listing: its tracks plus track, artist and album totals.
 */
package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName

/**
 * The three counts map from snake_case JSON keys.
 */
data class AllMusicResponse(
    val list: List<MusicFileEntry> = emptyList(),
    @SerializedName("track_count")
    val trackCount: Int = 0,
    @SerializedName("artist_count")
    val artistCount: Int = 0,
    @SerializedName("album_count")
    val albumCount: Int = 0,
)
