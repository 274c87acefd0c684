/*
 * Holds one file or folder entry for the music home rows as immutable values. Flags such as isDir
 * and isMusicList are Ints, and size and duration come both raw and as preformatted text.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class MusicHomeFileItem(
    val fid: String,
    val fileName: String,
    val title: String,
    val thumb: String,
    val artist: String,
    val album: String,
    val playCount: Int,
    val isDir: Int,
    val path: String,
    val fileSizeFormat: String,
    val durationFormat: String,
    val showCustomThumb: Int,
    val isMusicList: Int,
    val shareTypeName: String,
    val uid: String,
    val parentId: String,
    val ossFid: String,
    val fileSize: Long
)
