/*
 * Holds one file's fields for album detail; @Serializable lets kotlinx.serialization generate its
 * encoder and decoder.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class MusicAlbumDetailFileItem(
    val fid: String,
    val fileName: String,
    val title: String,
    val thumb: String,
    val artist: String,
    val album: String,
    val error: Int,
    val downloadStatus: Int,
    val playing: Boolean,
)
