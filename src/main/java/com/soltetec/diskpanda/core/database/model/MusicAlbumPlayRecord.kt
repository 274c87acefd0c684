package com.soltetec.diskpanda.core.database.model

/**
 * Play record for one music album, keyed by musicAlbumId; uid defaults to empty, so callers that
 * omit it store an empty owner id.
 */
data class MusicAlbumPlayRecord(
    val musicAlbumId: String,
    val fileName: String,
    val thumb: String,
    val fid: String,
    val fidOrg: String,
    val fileJson: String,
    val uid: String = "",
)
