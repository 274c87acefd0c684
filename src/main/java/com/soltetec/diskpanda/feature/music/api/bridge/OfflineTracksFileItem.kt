/*
 * Holds one offline track's tags, thumbnail, download and play state, owner and storage details as
 * an immutable value with value-based equality and copy.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class OfflineTracksFileItem(
    val fid: String,
    val fileName: String,
    val title: String,
    val thumb: String,
    val artist: String,
    val album: String,
    val downloadStatus: Int,
    val error: Int,
    val playing: Boolean,
    val uid: String,
    val parentId: String,
    val ossFid: String,
    val fileSize: Long,
    val path: String
)
