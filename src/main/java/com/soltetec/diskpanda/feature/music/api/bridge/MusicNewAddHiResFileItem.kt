/*
 * Serializable record of one music file, with its ids, size, display metadata, download and error
 * codes, local path and a playing flag.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that omits a key yields 0, null or false instead
 * of failing.
 */
@Serializable
data class MusicNewAddHiResFileItem(
    val fid: Long = 0,
    val fileName: String? = null,
    val uid: Long = 0,
    val parentId: Long = 0,
    val ossFid: Long = 0,
    val thumb: String? = null,
    val fileSize: Long = 0,
    val title: String? = null,
    val artist: String? = null,
    val artistId: Long = 0,
    val artistCover: String? = null,
    val album: String? = null,
    val downloadStatus: Int = 0,
    val error: Int = 0,
    val path: String? = null,
    val playing: Boolean = false
)
