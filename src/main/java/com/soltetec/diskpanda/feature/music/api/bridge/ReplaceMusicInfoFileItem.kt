/*
 * Holds a music file's shown tags and thumbnail, plus whether it is selected.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class ReplaceMusicInfoFileItem(
    val thumb: String,
    val fileName: String,
    val title: String,
    val artist: String,
    val album: String,
    val isSelected: Boolean,
)
