/*
 * Describes one music file entry for tag details: ids, names, artist and album text, download and
 * error state, and a playing flag, each with a default.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

/**
 * The defaults let decoding succeed when keys are absent.
 */
@Serializable
data class MusicTagDetailFileItem(
    val fid: Long = 0L,
    val fileName: String? = null,
    val uid: Long = 0L,
    val parentId: Long = 0L,
    val ossFid: Long = 0L,
    val thumb: String? = null,
    val fileSize: Long = 0L,
    val title: String? = null,
    val artist: String? = null,
    val artistId: Long = 0L,
    val artistCover: String? = null,
    val album: String? = null,
    val downloadStatus: Int = 0,
    val error: Int = 0,
    val path: String? = null,
    val playing: Boolean = false,
)
