/*
 * Describes one audio file (names, thumbnails, location, ids, duration and size), and every field
 * has a default.
 */
package com.soltetec.diskpanda.model

/**
 * Only fid_org, from_uid and sort are var, so only they can change after construction.
 */
data class AudioItem(
    val artist: String? = null,
    val thumb: String? = null,
    val thumb_big: String? = null,
    val file_name: String? = null,
    val path: String? = null,
    val oss_fid: String? = null,
    var fid_org: String? = null,
    var from_uid: String? = null,
    val id: String? = null,
    val runtime: Int = 0,
    val file_size: Long = 0L,
    val filePreviewModel: FilePreviewModel? = null,
    var sort: Int = 0
)
