/*
 * Holds one track's details as read-only strings, with lyrics kept as a list of lines.
 */
package com.soltetec.diskpanda.view.vm

/**
 * Equality and copy cover every field, including the lyric list.
 */
data class AudioDetailMusicData(
    val title: String,
    val artist: String,
    val artistCover: String,
    val albumCover: String,
    val albumName: String,
    val releaseTime: String,
    val soundsCape: String,
    val lyric: List<String>,
    val artistId: String,
    val albumId: String,
    val track: String,
    val composer: String,
    val disc: String,
    val genre: String,
    val lyricist: String,
)
