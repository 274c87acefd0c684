/*
 * Holds one music file's record as an immutable value: its ids, thumbnails, hash, track metadata,
 * and local download progress and playing flag.
 */
package com.soltetec.diskpanda.core.database.model.music

/**
 * Every property has a default (zero, null or false), so an instance can be built with no
 * arguments. Because the class is immutable, changing a field such as downloadSize or playing
 * means making a new instance with copy.
 */
data class OfflineMusicFile(
    val fid: Long = 0L,
    val fileName: String? = null,
    val uid: Long = 0L,
    val parentId: Long = 0L,
    val ossFid: Long = 0L,
    val thumb: String? = null,
    val thumbSmall: String? = null,
    val thumbBig: String? = null,
    val fileSize: Long = 0L,
    val addTime: Long = 0L,
    val fileCreateTime: Long = 0L,
    val hash: String? = null,
    val hashType: String? = null,
    val fidOrg: Long = 0L,
    val fromUid: Long = 0L,
    val isCollect: Int = 0,
    val title: String? = null,
    val artist: String? = null,
    val artistId: Long = 0L,
    val artistCover: String? = null,
    val album: String? = null,
    val genre: String? = null,
    val quality: String? = null,
    val runtime: Int = 0,
    val shareFid: Long = 0L,
    val downloadStatus: Int = 0,
    val downloadSize: Long = 0L,
    val error: Int = 0,
    val path: String? = null,
    val playing: Boolean = false,
)
