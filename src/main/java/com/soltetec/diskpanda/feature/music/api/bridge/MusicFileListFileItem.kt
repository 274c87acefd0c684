/*
 * Serializable record for one music file row, keyed by fid, carrying file name, title, thumb,
 * artist and album strings.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class MusicFileListFileItem(
    val fid: String,
    val fileName: String,
    val title: String,
    val thumb: String,
    val artist: String,
    val album: String
)
