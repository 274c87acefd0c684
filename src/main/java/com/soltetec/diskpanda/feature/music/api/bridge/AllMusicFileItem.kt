/*
 * Serializable data for one music file: its fid, its names and metadata, the charTitleAz-style
 * strings, and isSelected, which defaults to false.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

@Serializable
data class AllMusicFileItem(
    val fid: Long,
    val fileName: String,
    val title: String,
    val thumb: String,
    val artist: String,
    val album: String,
    val charTitleAz: String,
    val charArtistAz: String,
    val charAlbumAz: String,
    val charDirAz: String,
    val isSelected: Boolean = false
)
