/*
 * Immutable per-file record with value equality; every field is non-null, so callers must supply
 * each one.
 */
package com.soltetec.diskpanda.core.model

data class MusicArtistFileEntry(
    val fid: String,
    val title: String,
    val fileName: String,
    val thumb: String,
    val artist: String,
    val album: String,
    val error: Int,
    val downloadStatus: Int
)
