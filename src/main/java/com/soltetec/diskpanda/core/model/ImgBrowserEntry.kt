/*
 * Immutable value describing one image entry: ids, name, download and thumbnail links, size, time
 * and sharing flag.
 */
package com.soltetec.diskpanda.core.model

/**
 * All properties have defaults, so absent strings stay null and numbers zero.
 */
data class ImgBrowserEntry(
    val oss_fid: String? = null,
    val path: String? = null,
    val fid: String? = null,
    val file_name: String? = null,
    val download_url: String? = null,
    val error: Int = 0,
    val hash: String? = null,
    val thumb: String? = null,
    val add_time: Long = 0L,
    val file_size: Long = 0L,
    val thumb_big: String? = null,
    val thumb_small: String? = null,
    val parent_id: String? = null,
    val fid_org: String? = null,
    val from_uid: String? = null,
    val uid: String? = null,
    val is_shared: Int = 0
)
