/*
 * Serializable record of one source audio file's id and tag fields, encoded and decoded by these
 * property names.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class MatchMusicSourceFile(
    val fid: Long,
    val title: String,
    val fileName: String,
    val thumb: String,
    val artist: String,
    val album: String,
    val genre: String
)
