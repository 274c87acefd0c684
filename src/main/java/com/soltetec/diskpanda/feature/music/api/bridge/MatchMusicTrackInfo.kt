/*
 * Serializable track metadata in which title, cover, artist and album are required and every other
 * field defaults to an empty string.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

/**
 * The fields with defaults may be left out of input being decoded.
 */
@Serializable
data class MatchMusicTrackInfo(
    val title: String,
    val cover: String,
    val artist: String,
    val album: String,
    val composer: String = "",
    val lyricist: String = "",
    val genre: String = "",
    val releaseDate: String = "",
    val disc: String = "",
    val track: String = "",
    val fid: String = ""
)
