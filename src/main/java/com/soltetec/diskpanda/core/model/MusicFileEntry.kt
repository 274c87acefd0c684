package com.soltetec.diskpanda.core.model

/**
 * One music file as the music endpoints return it; property names are the JSON keys. Every field
 * has a default, so absent numbers read as 0 and absent text as null.
 */
data class MusicFileEntry(
    val fid: Long = 0,
    val file_name: String? = null,
    val uid: Long = 0,
    val parent_id: Long = 0,
    val oss_fid: Long = 0,
    val thumb: String? = null,
    val thumb_small: String? = null,
    val thumb_big: String? = null,
    val file_size: Long = 0,
    val add_time: Long = 0,
    val file_create_time: Long = 0,
    val hash: String? = null,
    val hash_type: String? = null,
    val ext: String? = null,
    val fid_org: Long = 0,
    val from_uid: Long = 0,
    val is_collect: Int = 0,
    val title: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val genre: String? = null,
    val quality: String? = null,
    val runtime: Int = 0
)
