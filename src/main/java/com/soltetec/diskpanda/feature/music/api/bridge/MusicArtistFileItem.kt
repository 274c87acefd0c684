/*
 * A serializable record for one artist file, holding ids, display text and a thumbnail, with error
 * and downloadStatus kept as plain integers.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class MusicArtistFileItem(
    val fid: String,
    val title: String,
    val fileName: String,
    val thumb: String,
    val artist: String,
    val album: String,
    val error: Int,
    val downloadStatus: Int,
)
