/*
 * One recent-list row: file id, display text, play count, last-open time and a preformatted file
 * time string.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicRecentListFileItem(
    val fid: String,
    val fileName: String,
    val thumb: String,
    val artist: String,
    val album: String,
    val playCount: Int,
    val lastOpenTime: Long,
    val fileTimeFormat: String
)
