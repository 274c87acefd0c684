/*
 * An immutable holder of a track's tag and cover fields, all kept as non-null strings.
 */
package com.soltetec.diskpanda.core.data.music.model

data class MusicCoverMetadata(
    val title: String,
    val cover: String,
    val artist: String,
    val album: String,
    val composer: String,
    val lyricist: String,
    val genre: String,
    val releaseDate: String,
    val disc: String,
    val track: String,
)
