/*
 * Immutable data class holding one offline track's metadata, download state and storage location;
 * equality compares all fourteen properties.
 */
package com.soltetec.diskpanda.core.model

data class OfflineTracksFileEntry(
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
