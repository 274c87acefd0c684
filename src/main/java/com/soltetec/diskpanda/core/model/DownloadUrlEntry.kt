/*
 * Holds one download entry parsed from JSON with Gson. The snake_case property names are
 * themselves the JSON keys, so renaming one changes which key it reads.
 */
package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON keep these defaults. Only progress can be reassigned after parsing, and isDefault
 * is filled from the JSON key "default" through SerializedName.
 */
data class DownloadUrlEntry(
    val oss_fid: String? = null,
    val quality_oss_fid: String? = null,
    val download_url: String? = null,
    val error: Int = 0,
    val reason: String? = null,
    val path: String? = null,
    val fid: String? = null,
    val file_name: String? = null,
    val thumb: String? = null,
    val from_uid: String? = null,
    val fid_org: String? = null,
    var progress: Long = 0,
    val vip_link: Int = 0,
    val file_size: Long = 0,
    val quality: String? = null,
    val add_time: Long = 0,
    @SerializedName("default")
    val isDefault: Int = 0,
    val select: Boolean = false,
    val hls: Boolean = false,
    val bitrate: String? = null,
    val bit_rate: Int = 0,
    val is_265: Int = 0,
    val is_h265: Int = 0,
    val vip_only: Int = 0,
    val is_hdr: Int = 0,
    val hdr: Int = 0,
    val runtime: Int = 0,
    val imdbId: String? = null,
    val parentImdbId: String? = null,
    val localFile: Boolean = false,
    val share_fid: String? = null,
    val artist_id: Long = 0,
    val artist_cover: String? = null,
    val artist_name: String? = null,
    val fps: Int = 0,
    val quality_list: ArrayList<DownloadQualityUrl>? = null,
    val hls_quality_list: List<DownloadQualityUrl>? = null
)
