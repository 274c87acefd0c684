/*
 * Holds one music file's fields (ids, size, timestamps, thumbnails, hash, tags and runtime) as an
 * immutable value with generated equality and copy.
 */
package com.soltetec.diskpanda.core.data.music.model

/**
 * Every property defaults to 0 or null, so MusicFileRecord() builds a record with fid 0 and
 * fileName null, and copy() can change single fields.
 */
data class MusicFileRecord(
    val fid: Long = 0,
    val fileName: String? = null,
    val uid: Long = 0,
    val parentId: Long = 0,
    val ossFid: Long = 0,
    val thumb: String? = null,
    val thumbSmall: String? = null,
    val thumbBig: String? = null,
    val fileSize: Long = 0,
    val addTime: Long = 0,
    val fileCreateTime: Long = 0,
    val hash: String? = null,
    val hashType: String? = null,
    val ext: String? = null,
    val fidOrg: Long = 0,
    val fromUid: Long = 0,
    val isCollect: Int = 0,
    val title: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val genre: String? = null,
    val quality: String? = null,
    val runtime: Int = 0
)
