/*
 * Data for one playable file. fromUid, artistCover and durationFormat may be null, and mediaIdJson
 * defaults to empty.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicPlayFileItem(
        val fid: String,
        val thumb: String,
        val fileName: String,
        val fromUid: String?,
        val artistCover: String?,
        val durationFormat: String?,
        val mediaIdJson: String = "",
)
